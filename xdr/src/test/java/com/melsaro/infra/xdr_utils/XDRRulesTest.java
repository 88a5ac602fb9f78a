/*
 * Checks the byte layout of the XDR rules on exact bytes: big-endian ints, zero padding on
 * strings, flags on optional struct fields, and an XDRException on input that is cut short.
 */
package com.melsaro.infra.xdr_utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import com.melsaro.infra.xdr.XDRException;
import com.melsaro.infra.xdr.XDRMarshaller;
import com.melsaro.infra.xdr.XDRMemInputStream;
import com.melsaro.infra.xdr.XDROutputStream;
import com.melsaro.infra.xdr.XDRString;
import com.melsaro.infra.xdr.XDRint;
import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import org.junit.Test;

public class XDRRulesTest {

    @Test
    public void intIsBigEndianAndStringIsPaddedToFourBytes() throws Exception {
        assertArrayEquals(new byte[] { 1, 2, 3, 4 }, new XDRint(0x01020304).encode());
        // Five bytes need (4 - 5 % 4) % 4 = 3 zeros of padding, so the string takes 4 + 5 + 3 = 12
        // bytes.
        assertArrayEquals(new byte[] { 0, 0, 0, 5, 'a', 'b', 'c', 'd', 'e', 0, 0, 0 },
                new XDRString("abcde").encode());
    }

    @Test
    public void unsetOptionalFieldIsAZeroFlagAndDecodesToNull() throws Exception {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        // The null field writes only its 0 flag, and the set field writes flag 1 then 7, giving
        // the 12 bytes checked below.
        XDROptStructGenericMarshaller.genericEncode(new XDROutputStream(buf),
                new XDRMarshaller[] { null, new XDRint(7) });
        byte[] bytes = buf.toByteArray();
        assertArrayEquals(new byte[] { 0, 0, 0, 0, 0, 0, 0, 1, 0, 0, 0, 7 }, bytes);

        // genericDecode calls decode on the objects already in the array, so each slot must hold
        // an empty XDRint first; a 0 flag then sets the slot to null.
        XDRMarshaller[] fields = { new XDRint(), new XDRint() };
        XDROptStructGenericMarshaller.genericDecode(new XDRMemInputStream(bytes), fields);
        assertNull(fields[0]);
        assertEquals(7, ((XDRint)fields[1]).get());
    }

    @Test
    public void truncatedInputRaisesXDRException() throws Exception {
        // "abcdef" encodes to 4 + 6 + 2 = 12 bytes; with the last byte dropped, the two-byte
        // padding read finds only one byte, so readFully fails and the stream turns that into
        // XDRException.
        byte[] bytes = new XDRString("abcdef").encode();
        XDRString s = new XDRString();
        assertThrows(XDRException.class,
                () -> s.decode(new XDRMemInputStream(Arrays.copyOf(bytes, bytes.length - 1))));
    }
}

package com.melsaro.infra.xdr;

import java.nio.charset.StandardCharsets;

/**
 * An XDR string: its length as an int, then its UTF-8 bytes, zero-padded to a multiple of 4.
 */
public class XDRString implements XDRMarshaller {

    private String value;

    public XDRString() {
    }

    public XDRString(String value) {
        this.value = value;
    }

    public String get() {
        return value;
    }

    public void encode(XDROutputStream s) throws XDRException {
        byte[] b = value.getBytes(StandardCharsets.UTF_8);
        // The length is the UTF-8 byte count, not the char count; "é" is 2 bytes. "C" takes 8
        // bytes: length 1, one byte, 3 zeros.
        s.writeInt(b.length);
        s.writeOpaque(b);
    }

    public void decode(XDRInputStream s) throws XDRException {
        // The length is read first, as Java evaluates the argument before readOpaque runs.
        value = new String(s.readOpaque(s.readInt()), StandardCharsets.UTF_8);
    }
}

package com.melsaro.infra.xdr_utils;

import com.melsaro.infra.xdr.XDRException;
import com.melsaro.infra.xdr.XDRInputStream;
import com.melsaro.infra.xdr.XDRMarshaller;
import com.melsaro.infra.xdr.XDROutputStream;
import com.melsaro.infra.xdr.XDRint;

/**
 * Encodes a struct's fields in order, each as XDR optional data:
 * a 4-byte flag, 0 for an unset (null) field, or 1 followed by the field's value.
 */
public class XDROptStructGenericMarshaller {

    public static void genericEncode(XDROutputStream s, XDRMarshaller[] fields) throws XDRException {
        for (XDRMarshaller f : fields) {
            // A 0 or 1 flag precedes each field so decode can tell an unset field from a set one.
            XDRint.sencode(s, f == null ? 0 : 1);
            if (f != null) {
                f.encode(s);
            }
        }
    }

    /**
     * Decodes into the given empty fields; a field whose flag is 0 is set to null.
     */
    public static void genericDecode(XDRInputStream s, XDRMarshaller[] fields) throws XDRException {
        for (int i = 0; i < fields.length; i++) {
            // Any nonzero flag counts as set. Each fields[i] must already hold an instance,
            // because it is decoded in place.
            if (XDRint.sdecode(s) == 0) {
                fields[i] = null;
            } else {
                fields[i].decode(s);
            }
        }
    }
}

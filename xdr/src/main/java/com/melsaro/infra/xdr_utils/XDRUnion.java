package com.melsaro.infra.xdr_utils;

import com.melsaro.infra.xdr.XDRException;
import com.melsaro.infra.xdr.XDRInputStream;
import com.melsaro.infra.xdr.XDRMarshaller;
import com.melsaro.infra.xdr.XDRMemInputStream;
import com.melsaro.infra.xdr.XDROutputStream;
import com.melsaro.infra.xdr.XDRint;

/**
 * Base of the generated unions, encoded as an XDR discriminated union:
 * the selector as an int, then the selected arm fields[selector].
 */
public abstract class XDRUnion implements XDRMarshaller {

    protected XDRMarshaller[] fields;

    /** The selected arm, -1 while none is. */
    protected int selector = -1;

    /**
     * Returns a new, empty arm for discriminant i, or null where the union has no such arm.
     */
    protected abstract XDRMarshaller createFieldElement(int i);

    /**
     * Only the selected slot needs nulling, since setters and decode leave every other slot null.
     */
    public void clear() {
        if (selector >= 0) {
            fields[selector] = null;
        }
        selector = -1;
    }

    public void encode(XDROutputStream s) throws XDRException {
        // A fresh or cleared union has no arm to write, so encode throws instead of writing a
        // discriminant with no arm.
        if (selector < 0) {
            throw new XDRException("union has no arm selected");
        }
        XDRint.sencode(s, selector);
        fields[selector].encode(s);
    }

    public void decode(XDRInputStream s) throws XDRException {
        // Clearing first means a failed decode leaves no arm selected, rather than the old one.
        clear();
        int d = XDRint.sdecode(s);
        XDRMarshaller arm = createFieldElement(d);
        if (arm == null) {
            throw new XDRException("unknown union discriminant " + d);
        }
        arm.decode(s);
        // The arm is stored only after it decodes fully, so fields[d] never holds a half-read
        // value.
        fields[d] = arm;
        selector = d;
    }

    /**
     * Returns u itself, filled in, so callers can cast it back to their own union type.
     */
    public static XDRUnion genericDecode(byte[] buf, XDRUnion u) throws XDRException {
        u.decode(new XDRMemInputStream(buf));
        return u;
    }
}

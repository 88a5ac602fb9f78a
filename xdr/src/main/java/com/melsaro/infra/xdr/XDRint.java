/*
 * Wraps one XDR int. The static sencode and sdecode read and write a bare int with no wrapper
 * object, as the property bag count, union discriminants and optional-field flags use them.
 */
package com.melsaro.infra.xdr;

/**
 * An XDR int: 4 bytes, big-endian.
 */
public class XDRint implements XDRMarshaller {

    private int value;

    public XDRint() {
    }

    public XDRint(int value) {
        this.value = value;
    }

    public int get() {
        return value;
    }

    /**
     * Writes four bytes, most significant first, so 0x01020304 becomes 1, 2, 3, 4.
     */
    public static void sencode(XDROutputStream s, int v) throws XDRException {
        s.writeInt(v);
    }

    public static int sdecode(XDRInputStream s) throws XDRException {
        return s.readInt();
    }

    public void encode(XDROutputStream s) throws XDRException {
        sencode(s, value);
    }

    public void decode(XDRInputStream s) throws XDRException {
        value = sdecode(s);
    }
}

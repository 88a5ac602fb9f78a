package com.melsaro.infra.xdr;

import java.io.ByteArrayOutputStream;

/**
 * A value that writes itself as XDR (RFC 4506) and reads itself back.
 */
public interface XDRMarshaller {

    void encode(XDROutputStream s) throws XDRException;

    void decode(XDRInputStream s) throws XDRException;

    /**
     * Encodes this value to a new byte array.
     */
    default byte[] encode() throws XDRException {
        // ByteArrayOutputStream grows as needed, so any XDRException here comes from the value's
        // own encode.
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        encode(new XDROutputStream(buf));
        return buf.toByteArray();
    }
}

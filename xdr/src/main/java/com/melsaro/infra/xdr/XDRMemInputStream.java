package com.melsaro.infra.xdr;

import java.io.ByteArrayInputStream;

/**
 * Reads XDR from a byte array.
 */
public class XDRMemInputStream extends XDRInputStream {

    /**
     * Reading past the end of the array raises XDRException from XDRInputStream.
     */
    public XDRMemInputStream(byte[] buf) {
        super(new ByteArrayInputStream(buf));
    }
}

package com.melsaro.infra.xdr;

/**
 * Thrown by every XDR encode and decode: an I/O error, input that ends too early,
 * or a value that can't be encoded or decoded.
 */
public class XDRException extends Exception {

    /**
     * Used where the failure has no underlying exception, such as an unknown union discriminant.
     */
    public XDRException(String message) {
        super(message);
    }

    public XDRException(String message, Throwable cause) {
        super(message, cause);
    }
}

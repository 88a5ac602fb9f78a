package com.melsaro.infra.xdr;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes XDR units, each a multiple of 4 bytes and big-endian, to a java.io stream.
 */
public class XDROutputStream {

    private final OutputStream out;

    public XDROutputStream(OutputStream out) {
        this.out = out;
    }

    public void writeInt(int v) throws XDRException {
        // Writes the most significant byte first: 0x01020304 becomes 01 02 03 04. Each byte cast
        // keeps only the low 8 bits.
        write(new byte[] { (byte)(v >>> 24), (byte)(v >>> 16), (byte)(v >>> 8), (byte)v });
    }

    /**
     * Writes the bytes, then zeros up to the next multiple of 4.
     */
    public void writeOpaque(byte[] b) throws XDRException {
        write(b);
        // Pads with (4 - len % 4) % 4 zeros: a 5-byte value gets 3, an 8-byte value gets none.
        write(new byte[(4 - b.length % 4) % 4]);
    }

    private void write(byte[] b) throws XDRException {
        try {
            out.write(b);
        } catch (IOException e) {
            throw new XDRException("XDR write failed", e);
        }
    }
}

package com.melsaro.infra.xdr;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Reads XDR units, each a multiple of 4 bytes and big-endian, from a java.io stream.
 */
public class XDRInputStream {

    private final DataInputStream in;

    public XDRInputStream(InputStream in) {
        this.in = new DataInputStream(in);
    }

    /**
     * ByteBuffer reads big-endian by default, which matches XDROutputStream.writeInt.
     */
    public int readInt() throws XDRException {
        return ByteBuffer.wrap(read(4)).getInt();
    }

    /**
     * Reads len bytes, then skips the zeros that pad them to a multiple of 4.
     */
    public byte[] readOpaque(int len) throws XDRException {
        byte[] b = read(len);
        // The padding is (4 - len % 4) % 4 bytes: len 5 skips 3, len 8 skips 0. The padding bytes
        // are not checked.
        read((4 - len % 4) % 4);
        return b;
    }

    private byte[] read(int len) throws XDRException {
        byte[] b = new byte[len];
        try {
            // readFully waits for all len bytes. A short stream becomes an XDRException, never a
            // partial array.
            in.readFully(b);
        } catch (EOFException e) {
            throw new XDRException("XDR input ends too early", e);
        } catch (IOException e) {
            throw new XDRException("XDR read failed", e);
        }
        return b;
    }
}

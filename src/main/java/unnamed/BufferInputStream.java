/*
 * Exposes a gRPC ReadableBuffer, held in the public buffer field, as an InputStream of known
 * length. Every method forwards to that buffer, so the field must be set before use. Reads return
 * -1 once no bytes remain, and a bulk read copies at most what is left. skip clamps n to the
 * remaining count, so skipping 10 with 3 left returns 3, and mark and reset rely on the buffer's
 * own marking.
 */
package unnamed;

import io.grpc.internal.ReadableBuffer;

import io.grpc.KnownLength;

import java.io.IOException;
import java.io.InputStream;

public final class BufferInputStream extends InputStream implements KnownLength {
    public ReadableBuffer buffer;

    public int available() {
        return buffer.readableBytes();
    }

    public void close() throws IOException {
        buffer.close();
    }

    public void mark(int readlimit) {
        buffer.mark();
    }

    public boolean markSupported() {
        return buffer.markSupported();
    }

    public int read() {
        ReadableBuffer buf = buffer;
        if (buf.readableBytes() == 0) {
            return -1;
        } else {
            return buf.readUnsignedByte();
        }
    }

    public int read(byte[] dest, int offset, int length) {
        ReadableBuffer buf = buffer;
        if (buf.readableBytes() == 0) {
            return -1;
        } else {
            int len = Math.min(buf.readableBytes(), length);
            buf.readBytes(dest, offset, len);
            return len;
        }
    }

    public void reset() {
        buffer.reset();
    }

    public long skip(long n) {
        ReadableBuffer buf = buffer;
        int bytes = (int) Math.min(buf.readableBytes(), n);
        buf.skipBytes(bytes);
        return bytes;
    }
}

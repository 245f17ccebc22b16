/*
 * Reads the whole input stream into a byte array when constructed, closing the stream, then serves
 * reads from that array through an int cursor. Single-byte and bulk reads return -1 at the end,
 * while the big-endian short, int and long reads go to ThrowUtils.throwEndOfFile when a byte is
 * missing. seek moves the cursor, and openStream exposes the whole array apart from the cursor.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;

public final class ByteArrayInput extends ByteDataReader {
    public byte[] data = null;
    public int position = 0;

    public ByteArrayInput(InputStream inputStream) {
        try {
            try {
                // available() only sets the starting capacity; the loop reads 1024-byte chunks
                // until read returns -1, so a low estimate only makes the buffer grow.
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(inputStream.available());
                byte[] bArr = new byte[1024];
                while (true) {
                    int read = inputStream.read(bArr);
                    if (read != -1) {
                        byteArrayOutputStream.write(bArr, 0, read);
                    } else {
                        this.data = byteArrayOutputStream.toByteArray();
                        return;
                    }
                }
            } finally {
                // The stream is closed whether copying finishes or fails, so the constructor takes
                // ownership of it.
                inputStream.close();
            }
        } catch (Throwable thrown) {
            // Any failure, checked IOException included, leaves the constructor without a throws
            // clause by way of sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void close() {
    }

    @Override
    public final long getPosition() {
        return (long) this.position;
    }

    @Override
    public final long getSize() {
        return (long) this.data.length;
    }

    @Override
    public final InputStream openStream() {
        // The returned stream starts at byte 0 and neither reads nor moves position.
        return new ByteArrayInputStream(this.data);
    }

    @Override
    public final int read() {
        int i = this.position;
        byte[] bArr = this.data;
        if (i >= bArr.length) {
            return -1;
        }
        this.position = i + 1;
        // Maps a signed byte to 0..255: byte -1 gives (-1 + 256) % 256 = 255, and byte 5 stays 5.
        return ((bArr[i] + 256) % 256) % 256;
    }

    @Override
    public final void seek(long j) {
        // Positions past the end are accepted, after which reads return -1 or take the end-of-file
        // path; the upper bound keeps the int cast from wrapping.
        if (j < 0 || j > 2147483647L) {
            Failures.failWith(HashUtil.concatLong(j, "Illegal seek position: "));
            return;
        }
        this.position = (int) j;
    }

    @Override
    public final short readShort() {
        // If only one byte remains it is still consumed before the end-of-file path, so position
        // moves even when the read fails.
        int read = read();
        int read2 = read();
        // Each read yields 0..255 or -1, so the OR is negative exactly when a byte was missing.
        if ((read | read2) >= 0) {
            return (short) ((read << 8) + read2);
        }
        ThrowUtils.throwEndOfFile();
        return 0;
    }

    @Override
    public final int read(byte[] bArr, int i, int i2) {
        int i3 = this.position;
        byte[] bArr2 = this.data;
        if (i3 >= bArr2.length) {
            return -1;
        }
        // Copies at most what remains: with 3 bytes left and i2 = 10, 3 bytes are copied and 3 is
        // returned.
        int min = Math.min(i2, bArr2.length - i3);
        System.arraycopy(bArr2, this.position, bArr, i, min);
        this.position += min;
        return min;
    }

    public final int readInt() {
        int read = read();
        int read2 = read();
        int read3 = read();
        int read4 = read();
        if ((read | read2 | read3 | read4) >= 0) {
            return (read << 24) + (read2 << 16) + (read3 << 8) + read4;
        }
        ThrowUtils.throwEndOfFile();
        return 0;
    }

    @Override
    public final long readLong() {
        // The low word is masked so its sign cannot borrow from the high word: readInt values 1
        // and -1 combine to 0x1FFFFFFFF.
        return (((long) readInt()) << 32) + (((long) readInt()) & 4294967295L);
    }

    @Override
    public final int readUnsignedShort() {
        int read = read();
        int read2 = read();
        if ((read | read2) >= 0) {
            // The result stays an int, so bytes 0xFF 0xFF give 65535, where readShort gives -1.
            return (read << 8) + read2;
        }
        ThrowUtils.throwEndOfFile();
        return 0;
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

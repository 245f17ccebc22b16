/*
 * Buffers bytes bound for a FileOutputStream in an array borrowed from a Glide ArrayPool. The
 * writes fill that array and send it to the file each time it becomes full. flush writes out the
 * pending count bytes and then flushes the file. close flushes, closes the file even if the flush
 * throws, and then returns the array to the pool. After close, buf is null, so any further write
 * fails.
 */
package unnamed;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class PooledBufferedOutputStream extends OutputStream {
    public byte[] buf;
    public int count;
    public final FileOutputStream out;
    public final ArrayPool pool;

    public PooledBufferedOutputStream(FileOutputStream out, ArrayPool pool) {
        this.out = out;
        this.pool = pool;
        // The pool is asked for 65536 bytes. All later limits use buf.length rather than that
        // number, so a larger array from the pool is fully used.
        this.buf = pool.get(65536, byte[].class);
    }

    @Override // java.io.OutputStream, java.io.Closeable, java.lang.AutoCloseable
    public void close() throws IOException {
        OutputStream outputStream = this.out;
        try {
            flush();
        } finally {
            outputStream.close();
        }
        // The array goes back to the pool only after the file is closed. Setting it to null keeps
        // a second close from putting it back twice.
        byte[] buf = this.buf;
        if (buf != null) {
            this.pool.put(buf);
            this.buf = null;
        }
    }

    @Override // java.io.OutputStream, java.io.Flushable
    public void flush() throws IOException {
        int i = this.count;
        OutputStream outputStream = this.out;
        if (i > 0) {
            outputStream.write(this.buf, 0, this.count);
            this.count = 0;
        }
        outputStream.flush();
    }

    @Override // java.io.OutputStream
    public void write(byte[] b, int off, int len) throws IOException {
        int inareaRemaining = 0;
        do {
            int inSlice = len - inareaRemaining;
            int pos = off + inareaRemaining;
            OutputStream outputStream = this.out;
            // When the buffer is empty and the remaining slice is at least as long as the buffer,
            // the slice goes straight to the file without a copy. With a 65536-byte buffer, a
            // 100000-byte write is sent as one call.
            if (this.count == 0 && inSlice >= this.buf.length) {
                outputStream.write(b, pos, inSlice);
                return;
            }
            // Copies only what fits. With count 60000 and a 10000-byte slice, 5536 bytes are
            // copied, the full buffer is written out, and the next pass handles the remaining
            // 4464.
            int toRead = Math.min(inSlice, this.buf.length - this.count);
            int count = this.count;
            System.arraycopy(b, pos, this.buf, count, toRead);
            this.count += toRead;
            inareaRemaining += toRead;
            // The buffer is drained as soon as it fills, so it is never left full between calls.
            if (this.count == this.buf.length && this.count > 0) {
                outputStream.write(this.buf, 0, this.count);
                this.count = 0;
            }
        } while (inareaRemaining < len);
    }

    @Override // java.io.OutputStream
    public void write(byte[] b) throws IOException {
        write(b, 0, b.length);
    }

    @Override // java.io.OutputStream
    public void write(int b) throws IOException {
        // This is safe only because every write drains a full buffer at once, which keeps count
        // below buf.length and the index in range.
        byte[] bArr = this.buf;
        int count = this.count;
        this.count = count + 1;
        bArr[count] = (byte) b;
        if (this.count == this.buf.length && this.count > 0) {
            this.out.write(this.buf, 0, this.count);
            this.count = 0;
        }
    }
}

/*
 * Lets a BufferFiller write straight into the free tail of a byte buffer, from its writer index to
 * its capacity, then moves the writer index forward by the bytes written. A NioBufferCache
 * supplies a reusable one-slot array for single-buffer cases. Try-with-resources closes it at the
 * end of each call.
 */
package unnamed;

import com.google.common.base.Preconditions;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;

/**
 * Fills the writable space of a buffer from {@link #sink}.
 */
public final class ByteBufWriter {
    public final BufferFiller sink;
    public NioBufferCache protector;

    public void writeBuffers(HeaderInput headerInput) throws GeneralSecurityException {
        Preconditions.checkState(protector != null, "protector already created");
        try (NioBufferCache innerProtector = protector) {
            final int originalReaderIndex = headerInput.readerIndex();
            final int originalWriterIndex = headerInput.writerIndex();
            // Expose the region between the writer index and the capacity
            headerInput.setReaderIndex(originalWriterIndex);
            headerInput.setWriterIndex(headerInput.capacity());
            ByteBuffer[] nioBuffers;
            try {
                nioBuffers = innerProtector.singleBuffer;
                // Buffers that are not of the class named here and map to one NIO buffer reuse the
                // cached one-slot array; all others get a new array from nioBuffers().
                if (!(headerInput instanceof io.grpc.netty.shaded.io.netty.buffer.i) && headerInput.nioBufferCount() == 1) {
                    nioBuffers[0] = headerInput.internalNioBuffer(headerInput.readerIndex(), headerInput.readableBytes());
                } else {
                    nioBuffers = headerInput.nioBuffers();
                }
            } finally {
                // Both indices are restored even if fetching the views throws, so the buffer's
                // indices end where they began.
                headerInput.setReaderIndex(originalReaderIndex);
                headerInput.setWriterIndex(originalWriterIndex);
            }
            int writtenBytes = 0;
            for (ByteBuffer buffer : nioBuffers) {
                if (!buffer.hasRemaining()) {
                    continue;
                }
                int originalPosition = buffer.position();
                sink.fill(buffer);
                int newPosition = buffer.position();
                int bytesWrittenToBuffer = newPosition - originalPosition;
                writtenBytes += bytesWrittenToBuffer;
                // Stop as soon as the sink fills nothing more
                if (newPosition == originalPosition) {
                    break;
                }
            }
            // Example: views with 4 and 8 free bytes where the sink writes 4 and then 3 give
            // writtenBytes 7, so the writer index moves forward by 7.
            headerInput.setWriterIndex(headerInput.writerIndex() + writtenBytes);
        }
    }

    public ByteBufWriter(final BufferFiller sink) {
        this.protector = new NioBufferCache();
        this.sink = Preconditions.checkNotNull(sink);
    }

}

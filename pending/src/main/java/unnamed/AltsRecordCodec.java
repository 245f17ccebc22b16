/*
 * Builds a record framer and a companion object from one shared HmacParametersBuilder, and gives a
 * static helper that splits a leading slice off an input buffer.
 */
package unnamed;

import com.google.common.base.Preconditions;

public final class AltsRecordCodec {
    public final io.grpc.alts.internal.a crypter;
    public final RecordFramer framer;
    public AltsRecordCodec(int maxFrameSize, HmacParametersBuilder hmacParametersBuilder, BufferAllocator allocator) {
        Preconditions.checkArgument(maxFrameSize > 24);
        // The framer's size is capped at 1048576, so a request of 2000000 gives 1048576 while 100
        // stays 100; anything 24 or below is rejected first.
        this.framer = new RecordFramer(Math.min(1048576, maxFrameSize), hmacParametersBuilder);
        this.crypter = new io.grpc.alts.internal.a(hmacParametersBuilder, allocator);
    }

    public static HeaderInput take(int length, HeaderInput headerInput) {
        // take consumes length bytes: the slice starts at the current reader index, the source
        // then skips past them, and the slice reads from 0.
        Preconditions.checkArgument(length <= headerInput.readableBytes());
        HeaderInput slice = headerInput.slice(headerInput.readerIndex(), length);
        headerInput.setReaderIndex(headerInput.readerIndex() + length);
        return slice.setReaderIndex(0);
    }
}

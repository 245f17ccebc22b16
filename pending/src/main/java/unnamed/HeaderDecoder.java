/*
 * Decodes one header block per call through a dynamic table that the constructor builds from the
 * given size, and sizes each fresh HeaderBlock from a running average of earlier header counts.
 * decode allocates a block and passes it, the input and validateHeaders to the table's b method.
 * It then folds the block's slot count into the average. Every failure leaves as an
 * Http2Exception, without a throws clause.
 */
package unnamed;

import com.google.common.base.Preconditions;

import io.grpc.netty.shaded.io.netty.handler.codec.http2.Http2Error;
import io.grpc.netty.shaded.io.netty.handler.codec.http2.Http2Exception;

public final class HeaderDecoder {
    public float averageHeaderCount;
    public final io.grpc.netty.shaded.io.netty.handler.codec.http2.d dynamicTable;
    public long maxHeaderListSize;
    public final boolean validateHeaders;

    public HeaderDecoder(long j) {
        io.grpc.netty.shaded.io.netty.handler.codec.http2.d dVar = new io.grpc.netty.shaded.io.netty.handler.codec.http2.d(j);
        // The estimate starts at 8, so the first block gets 16 name/value slots and 8 value
        // entries.
        this.averageHeaderCount = 8.0f;
        this.dynamicTable = dVar;
        this.validateHeaders = true;
        long j2 = this.dynamicTable.c;
        // maxHeaderListSize is dynamicTable.c plus a quarter of it: 8192 gives 8192 + 2048 =
        // 10240.
        this.maxHeaderListSize = j2 + (j2 >>> 2);
    }

    public final HeaderBlock allocateHeaderBlock() {
        // The cast truncates, so 8.4 becomes 8. An average below 1.0 becomes 0 and fails the check
        // below, and decode rethrows that IllegalArgumentException as a compression error.
        int numHeadersGuess = (int) this.averageHeaderCount;
        HeaderBlock headerBlock = new HeaderBlock();
        Preconditions.checkArgument(numHeadersGuess > 0, "numHeadersGuess needs to be positive: %s", numHeadersGuess);
        // Two byte-array slots per guessed header and one value entry each, so a guess of 8 gives
        // arrays of 16 and 8.
        headerBlock.namesAndValues = new byte[numHeadersGuess * 2][];
        headerBlock.values = new HeaderValue[numHeadersGuess];
        return headerBlock;
    }

    public final HeaderBlock decode(int i, HeaderInput headerInput) {
        try {
            HeaderBlock allocateHeaderBlock = allocateHeaderBlock();
            this.dynamicTable.b(i, headerInput, allocateHeaderBlock, this.validateHeaders);
            // Moving average of the header count, used to size the next block.
            float f = allocateHeaderBlock.slotCount / 2 * 0.2f;
            // Integer division drops an odd slot: with an average of 8 and slotCount 20 or 21, f
            // is 10 * 0.2 = 2, and the new average is 6.4 + 2 = 8.4.
            this.averageHeaderCount = this.averageHeaderCount * 0.8f + f;
            return allocateHeaderBlock;
        } catch (Http2Exception e) {
            // An Http2Exception from the table passes out unchanged, so the Throwable branch below
            // never wraps it.
            throw sneakyThrow(e);
        } catch (Throwable th) {
            // Any other failure, including a failed size check, is wrapped as a COMPRESSION_ERROR
            // that carries the original throwable and its message.
            Http2Error http2Error = Http2Error.COMPRESSION_ERROR;
            Object[] objArr = new Object[1];
            objArr[0] = th.getMessage();
            throw sneakyThrow(Http2Exception.b(http2Error, th, "Error decoding headers: %s", objArr));
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the checked exception escapes unchanged. The
        // RuntimeException return type lets callers write throw sneakyThrow(e) so the compiler
        // sees the branch end.
        throw (T) thrown;
    }
}

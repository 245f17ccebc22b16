/*
 * Wraps a SampleStream so that reads stop at the limits held in a shared ClippingState. Reads and
 * skips pass through to the source until that state has ended or a buffer reaches endUs; after
 * that a single end marker is produced and then repeated. Formats from the source are rebuilt to
 * zero the delay value when the clip has a nonzero start, and the padding value when it has an
 * end.
 */
package unnamed;

public final class EndOfStreamSampleStream implements SampleStream {
    /**
     * Set once the end marker has been produced; from then on readData repeats that marker without
     * reading the source.
     */
    public boolean endOfStreamSent;
    public final ClippingState clippingState;
    public final SampleStream source;

    public EndOfStreamSampleStream(ClippingState clippingState, SampleStream source) {
        this.clippingState = clippingState;
        this.source = source;
    }

    @Override
    public final boolean isReady() {
        if (!this.clippingState.hasEnded()) {
            if (!this.source.isReady()) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void maybeThrowError() {
        this.source.maybeThrowError();
    }

    @Override
    public final int readData(BackgroundTask holder, DecoderInputBuffer decoderInputBuffer, int i) {
        ClippingState clippingState = this.clippingState;
        if (clippingState.hasEnded()) {
            return -3;
        }
        if (this.endOfStreamSent) {
            decoderInputBuffer.flags = 4;
            return -4;
        }
        // Taken before delegating and used below: Long.MIN_VALUE here, together with a -3 result
        // and a non-key-frame buffer, also ends the stream.
        long lastUs = clippingState.getLastTimeUs();
        int result = this.source.readData(holder, decoderInputBuffer, i);
        if (result == -5) {
            androidx.media3.common.b format = (androidx.media3.common.b) holder.format;
            format.getClass();
            int encoderPadding = format.E;
            int encoderDelay = format.D;
            // When both values are zero, the source's format is passed through without being
            // rebuilt.
            if (encoderDelay == 0 && encoderPadding == 0) {
                return -5;
            }
            long startUs = clippingState.startUs;
            // Example: startUs 2000000, no end, delay 1024 and padding 512 give a rebuilt format
            // with delay 0 and padding 512.
            if (startUs != 0) {
                encoderDelay = 0;
            }
            long endUs = clippingState.endUs;
            if (endUs != Long.MIN_VALUE) {
                encoderPadding = 0;
            }
            FormatBuilder builder = format.a();
            builder.encoderDelay = encoderDelay;
            builder.encoderPadding = encoderPadding;
            holder.format = new androidx.media3.common.b(builder);
            return -5;
        }
        long endUs = clippingState.endUs;
        // With endUs 5000000, a buffer read at 5000000 or later is cleared and replaced by the end
        // marker.
        if (endUs == Long.MIN_VALUE || ((result != -4 || decoderInputBuffer.timeUs < endUs) && !(result == -3 && lastUs == Long.MIN_VALUE && !decoderInputBuffer.isKeyFrame))) {
            return result;
        }
        decoderInputBuffer.clear();
        decoderInputBuffer.flags = 4;
        this.endOfStreamSent = true;
        return -4;
    }

    @Override
    public final int skipData(long j) {
        if (this.clippingState.hasEnded()) {
            return -3;
        }
        return this.source.skipData(j);
    }
}

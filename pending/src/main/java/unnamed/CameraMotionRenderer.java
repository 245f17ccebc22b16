/*
 * Renderer that reads timed samples of one format and decodes each 16-byte payload into three
 * floats. It passes them, with a stream-relative time, to a listener set by handleMessage. render
 * reads ahead of the playback position, while position resets and disabling tell the listener to
 * reset. lastSampleTimeUs links render to onPositionReset.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class CameraMotionRenderer extends RendererBase {
    public final SampleBuffer buffer;
    public MotionListener cameraMotionListener;
    public long lastSampleTimeUs;
    public final qv6 scratch;
    public long streamOffsetUs;

    public CameraMotionRenderer() {
        super(6);
        this.buffer = new SampleBuffer(1);
        this.scratch = new qv6();
    }

    @Override
    public final int supportsFormat(androidx.media3.common.b format) {
        // Only a format.m equal to application/x-camera-motion gets support level 4; any other
        // value, including null, gets 0.
        return "application/x-camera-motion".equals(format.m) ? RendererBase.createCapabilities(4, 0, 0, 0) : RendererBase.createCapabilities(0, 0, 0, 0);
    }

    @Override
    public final void handleMessage(int i, Object obj) {
        // Only message type 8 is handled. A null payload clears the listener, and an object that
        // is not a MotionListener throws ClassCastException.
        if (i == 8) {
            this.cameraMotionListener = (MotionListener) obj;
        }
    }

    @Override
    public final String getName() {
        return "CameraMotionRenderer";
    }

    @Override
    public final boolean isEnded() {
        return hasReadStreamToEnd();
    }

    @Override
    public final boolean isReady() {
        return true;
    }

    @Override
    public final void onDisabled() {
        MotionListener listener = this.cameraMotionListener;
        if (listener != null) {
            listener.onMotionReset();
        }
    }

    @Override
    public final void onPositionReset(long positionUs, boolean joining) {
        // Setting Long.MIN_VALUE lets the next render start reading at once, because the
        // read-ahead check then passes.
        this.lastSampleTimeUs = Long.MIN_VALUE;
        MotionListener listener = this.cameraMotionListener;
        if (listener != null) {
            listener.onMotionReset();
        }
    }

    @Override
    public final void onStreamChanged(androidx.media3.common.b[] formats, long startPositionUs, long offsetUs) {
        this.streamOffsetUs = offsetUs;
    }

    @Override
    public final void render(long positionUs, long elapsedRealtimeUs) {
        float[] rotation;
        // Keeps reading while the last sample is under 100000 µs past positionUs. At position
        // 2000000 it stops after reading a sample at 2100000 or later.
        while (!hasReadStreamToEnd() && this.lastSampleTimeUs < 100000 + positionUs) {
            SampleBuffer sampleBuffer = this.buffer;
            sampleBuffer.clear();
            SampleFormatHolder holder = this.formatHolder;
            holder.clear();
            if (readSource(holder, sampleBuffer, 0) != -4 || sampleBuffer.getFlag(4)) {
                return;
            }
            this.lastSampleTimeUs = sampleBuffer.timeUs;
            // Samples before the last reset position are only decoded, not reported
            boolean isDecodeOnly = this.lastSampleTimeUs < this.lastResetPositionUs;
            if (this.cameraMotionListener != null && !isDecodeOnly) {
                sampleBuffer.flip();
                ByteBuffer byteBuffer = sampleBuffer.data;
                int sdkInt = PlatformInfo.SDK_INT;
                // A payload of any size other than 16 bytes yields no rotation, so no callback is
                // made.
                if (byteBuffer.remaining() != 16) {
                    rotation = null;
                } else {
                    byte[] array = byteBuffer.array();
                    int limit = byteBuffer.limit();
                    qv6 scratchArray = this.scratch;
                    scratchArray.D(limit, array);
                    // The scratch reader is given the backing array offset plus 4 before three
                    // ints are read from it and reinterpreted as raw float bits.
                    scratchArray.F(byteBuffer.arrayOffset() + 4);
                    float[] values = new float[3];
                    for (int i2 = 0; i2 < 3; i2++) {
                        values[i2] = Float.intBitsToFloat(scratchArray.i());
                    }
                    rotation = values;
                }
                if (rotation != null) {
                    MotionListener listener = this.cameraMotionListener;
                    // A sample at 5100000 with stream offset 1000000 is reported at 4100000.
                    listener.onMotion(this.lastSampleTimeUs - this.streamOffsetUs, rotation);
                }
            }
        }
    }
}

/*
 * Receives frame-rendered callbacks from a media codec and turns each into renderer bookkeeping
 * for one rendered output buffer. The constructor registers this object and its own Handler as the
 * codec adapter's frame-rendered listener. Messages reaching that Handler carry a 64-bit timestamp
 * split over arg1 and arg2. handleMessage rebuilds the timestamp, and handleFrameTimestamp then
 * updates the VideoRenderer's format, video size, counters and first-frame reporting.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.view.Surface;

import androidx.media3.exoplayer.ExoPlaybackException;

public final class TunnelFrameHandler implements Handler.Callback {

    public final Handler handler;
    public final VideoRenderer renderer;

    public TunnelFrameHandler(VideoRenderer renderer2, MediaCodecAdapter mediaCodecAdapter) {
        renderer = renderer2;
        Handler m = Util.createHandler(this);
        handler = m;
        mediaCodecAdapter.setOnFrameRenderedListener(this, m);
    }

    public final void handleFrameTimestamp(long timestampUs) {
        VideoRenderer videoRenderer = renderer;
        // Ignores callbacks once the renderer has moved to another handler or has no codec.
        if (this == videoRenderer.tunnelFrameHandler && videoRenderer.codec != null) {
            // Long.MAX_VALUE marks end of stream: it only flags pending end of output and skips
            // the frame accounting.
            if (timestampUs == Long.MAX_VALUE) {
                videoRenderer.pendingOutputEndOfStream = true;
                return;
            }
            try {
                videoRenderer.updateOutputFormatForTime(timestampUs);
                videoRenderer.maybeNotifyVideoSizeChanged(videoRenderer.decodedVideoSize);
                videoRenderer.decoderCounters.renderedOutputBufferCount++;
                Surface surface = videoRenderer.displaySurface;
                PlaybackStats playbackStats = videoRenderer.playbackStats;
                // True only for a frame arriving while firstFrameState is not yet 3. The
                // first-frame event below therefore fires once per such change, and only when a
                // surface exists.
                boolean z = playbackStats.firstFrameState != 3;
                playbackStats.firstFrameState = 3;
                playbackStats.clock.getClass();
                playbackStats.lastReleaseRealtimeUs = Util.msToUs(SystemClock.elapsedRealtime());
                if (z && surface != null) {
                    FragmentTransitionState fragmentTransitionState = videoRenderer.eventDispatcher;
                    Handler handler2 = fragmentTransitionState.handler;
                    if (handler2 != null) {
                        handler2.post(new FrameRenderedRunnable(fragmentTransitionState, surface, SystemClock.elapsedRealtime(), 0));
                    }
                    videoRenderer.reportedFirstFrameRendered = true;
                }
                videoRenderer.onProcessedOutputBuffer(timestampUs);
            } catch (ExoPlaybackException e) {
                videoRenderer.pendingPlaybackException = e;
            }
        }
    }

    @Override
    public final boolean handleMessage(Message msg) {
        // Any message whose what is not 0 is left unhandled by returning false.
        if (msg.what != 0) {
            return false;
        }
        int i = Util.SDK_INT;
        // arg1 holds the high 32 bits and arg2 the low 32 bits of the timestamp
        long ms = (((4294967295L & ((long) msg.arg1)) << 32) | (((long) msg.arg2) & 4294967295L));
        handleFrameTimestamp(ms);
        return true;
    }
}

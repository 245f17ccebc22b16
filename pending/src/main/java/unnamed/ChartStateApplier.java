/*
 * Forwards one field of a TimelinePosition to a PlayerListener, with kind choosing the callback.
 * The position's fields are read when invoke runs, not when the object is built.
 */
package unnamed;

public final class ChartStateApplier implements ListenerInvocation {
    public final int kind;
    public final TimelinePosition position;

    public ChartStateApplier(final TimelinePosition position, final int kind) {
        this.kind = kind;
        this.position = position;
    }

    @Override
    public final void invoke(Object obj) {
        // The argument must be a PlayerListener; anything else throws ClassCastException.
        PlayerListener listener = (PlayerListener) obj;
        switch (this.kind) {
            case 0:
                listener.onIsLoadingChanged(this.position.isLoading);
                return;
            case 1:
                listener.onPlayerStateChanged(this.position.playbackState, this.position.playWhenReady);
                return;
            case 2:
                listener.onPlaybackStateChanged(this.position.playbackState);
                return;
            case 3:
                listener.onPlayWhenReadyChanged(this.position.playWhenReadyChangeReason, this.position.playWhenReady);
                return;
            case 4:
                listener.onPlaybackSuppressionReasonChanged(this.position.playbackSuppressionReason);
                return;
            // This value is read through a method call rather than a field.
            case 5:
                listener.onIsPlayingChanged(this.position.isPlaying());
                return;
            case 6:
                listener.onPlaybackParametersChanged(this.position.playbackParameters);
                return;
            // Kinds 7 and 8 pass the same playbackError to two different callbacks.
            case 7:
                listener.onPlayerErrorChanged(this.position.playbackError);
                return;
            case 8:
                listener.onPlayerError(this.position.playbackError);
                return;
            // Every kind outside 0 to 8, including 9, lands here, and tracks must be a
            // ContentState or the cast fails.
            default:
                listener.onTracksChanged((ContentState) this.position.trackSelection.tracks);
                return;
        }
    }
}

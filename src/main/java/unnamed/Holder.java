/*
 * Holds PlaybackParameters through a getter and setter, reports a position, and defaults to not
 * sticky.
 */
package unnamed;

import androidx.media3.common.PlaybackParameters;

public interface Holder {
    PlaybackParameters getState();

    default boolean isSticky() {
        return false;
    }

    void setState(PlaybackParameters playbackParameters);

    long getPosition();
}

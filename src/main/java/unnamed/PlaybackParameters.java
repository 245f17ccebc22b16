/*
 * Immutable pair of playback speed and pitch, both required to be positive, with a DEFAULT of 1.0
 * for each.
 */
package unnamed;

import androidx.media3.common.util.Assertions;

import androidx.media3.common.util.Util;

import java.util.Locale;

public final class PlaybackParameters {
    public static final PlaybackParameters DEFAULT = new PlaybackParameters(1.0F, 1.0F);
    public final float speed;
    public final float pitch;
    /**
     * Speed times 1000, rounded, e.g. 1.25 gives 1250 and 0.5 gives 500.
     */
    public final int scaledSpeed;

    static {
        Util.intToStringMaxRadix(0);
        Util.intToStringMaxRadix(1);
    }

    public PlaybackParameters(float speed, float pitch) {
        // NaN fails "> 0" just as zero and negative values do, so every instance holds real
        // positive numbers.
        Assertions.checkArgument(speed > 0.0F);
        Assertions.checkArgument(pitch > 0.0F);
        this.speed = speed;
        this.pitch = pitch;
        this.scaledSpeed = Math.round(speed * 1000f);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj == null) {
            return false;
        } else if (this.getClass() == obj.getClass()) {
            PlaybackParameters other = (PlaybackParameters) obj;
            // scaledSpeed is derived from speed, so only speed and pitch are compared; exact == is
            // usable because NaN cannot occur.
            return this.speed == other.speed && this.pitch == other.pitch;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        int result = 17;
        // Raw bits of the same two fields that equals compares. Positive non-NaN floats that are
        // equal by == have identical bits, so the hash stays consistent with equals.
        result = 31 * result + Float.floatToRawIntBits(this.speed);
        return 31 * result + Float.floatToRawIntBits(this.pitch);
    }

    @Override
    public final String toString() {
        Object[] args = new Object[]{this.speed, this.pitch};
        int apiLevel = Util.SDK_INT;
        // Locale.US keeps '.' as the decimal separator; two decimals, e.g. speed 1.5 prints
        // "speed=1.50".
        return String.format(Locale.US, "PlaybackParameters(speed=%.2f, pitch=%.2f)", args);
    }
}

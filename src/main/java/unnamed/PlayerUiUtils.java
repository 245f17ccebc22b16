/*
 * Holds media-player display helpers. One clamps a playback position to a whole percentage, one
 * renders milliseconds as a minutes:seconds string, and one sets system UI flags on a decor view
 * for full-screen or normal display, using an SDK level read once when the class loads.
 */
package unnamed;

import android.os.Build;
import android.text.format.DateUtils;
import android.view.View;

public abstract class PlayerUiUtils {
    public static int percentage(long position, long totalDuration) {
        // The ratio is computed in double, so large positions do not overflow; for example, 30000
        // of 120000 gives 25. A zero or negative duration gives 0.
        int percentage = totalDuration > 0 ?
                (int) ((position * 1.0 / totalDuration) * 100) : 0;
        // Clamps to the range 0 to 100, so a negative position gives 0 and a position past the end
        // gives 100.
        return Math.min(Math.max(0, percentage), 100);
    }

    public static String formatDuration(long time) {
        // Gives the seconds within the current minute. For 3725000 ms the hour and minute
        // remainders leave 5000, which is 5 seconds.
        final long updateSec = time % DateUtils.HOUR_IN_MILLIS % DateUtils.MINUTE_IN_MILLIS / DateUtils.SECOND_IN_MILLIS;
        // Minutes are not wrapped at the hour, so 3725000 ms gives 62 minutes and the string
        // "62:05".
        final long updateMin = time / DateUtils.MINUTE_IN_MILLIS;
        StringBuilder durationBuilder = new StringBuilder();
        // Pads to two digits, so 0 or a negative value gives "00" and 7 gives "07", while 100 or
        // more prints every digit.
        if (updateMin >= 10)
            durationBuilder.append(updateMin);
        else if (updateMin > 0)
            durationBuilder.append(ZERO).append(updateMin);
        else
            durationBuilder.append(ZERO).append(ZERO);
        durationBuilder.append(":");
        if (updateSec >= 10)
            durationBuilder.append(updateSec);
        else if (updateSec > 0)
            durationBuilder.append(ZERO).append(updateSec);
        else
            durationBuilder.append(ZERO).append(ZERO);
        return durationBuilder.toString();
    }

    /**
     * Updates the visibility of system bars
     */
    public static void setFullscreen(View decorView, boolean isfullscreen) {
        if (decorView == null) return;
        if (!isfullscreen) {
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        } else {
            // From KitKat on, the view gets immersive full screen with hidden navigation. Jelly
            // Bean gets low-profile full screen, and older levels only dim the bars.
            if (sdkInt >= Build.VERSION_CODES.KITKAT) {
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_IMMERSIVE);
            } else if (sdkInt >= Build.VERSION_CODES.JELLY_BEAN) {
                decorView.setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LOW_PROFILE
                                | View.SYSTEM_UI_FLAG_FULLSCREEN);
            } else {
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE);
            }
        }
    }

    private static final char ZERO = '0';

    public static final int sdkInt = Build.VERSION.SDK_INT;
}

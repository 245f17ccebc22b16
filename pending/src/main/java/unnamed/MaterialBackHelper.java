/*
 * Reads a decelerating interpolator and three durations from the view's theme once at
 * construction, passing a default for each, and keeps a pending back event that
 * cancelBackProgress2 hands out once and then clears.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.animation.PathInterpolator;

import com.raltevo.all.language.translate.camera.voice.R;

/**
 * Holds the themed interpolator and durations used when animating back progress of a view.
 */
public abstract class MaterialBackHelper {
  public final TimeInterpolator interpolator;
  public final int mediumDuration;
  public final int shortDuration;
  public final int shorterDuration;
  public final View view;
  /**
   * Null means nothing is pending; cancelBackProgress2 returns the event and resets this field to
   * null.
   */
  public BackEventState pendingProgress;

  public MaterialBackHelper(View view) {
    this.view = view;
    Context context = view.getContext();
    interpolator =
        AdHelper.resolveInterpolator(
            context,
            R.attr.motionEasingStandardDecelerateInterpolator,
            new PathInterpolator(0.0f, 0.0f, 0.0f, 1.0f));
    mediumDuration = AdHelper.resolveInteger(context, R.attr.motionDurationMedium2, 300);
    shortDuration = AdHelper.resolveInteger(context, R.attr.motionDurationShort3, 150);
    shorterDuration = AdHelper.resolveInteger(context, R.attr.motionDurationShort2, 100);
  }

  public final BackEventState cancelBackProgress2() {
    // A missing event only logs a warning; the method still returns null rather than throwing.
    if (pendingProgress == null) {
      Log.w(
          "MaterialBackHelper",
          "Must call startBackProgress() and updateBackProgress() before cancelBackProgress()");
    }

    BackEventState backEvent = pendingProgress;
    // Cleared after reading, so a second call in a row returns null and warns.
    pendingProgress = null;
    return backEvent;
  }
}

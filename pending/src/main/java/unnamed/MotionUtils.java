/*
 * Shared interpolator instances and numeric interpolation helpers for motion values.
 */
package unnamed;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

/** Utilities for Material Design motion spec. */
public abstract class MotionUtils {
  public static final LinearInterpolator linearInterpolator = new LinearInterpolator();
  public static final CurveInterpolator easeIn = new CurveInterpolator(1);
  public static final CurveInterpolator easeOut = new CurveInterpolator(0);
  public static final CurveInterpolator easeInOut = new CurveInterpolator(CurveInterpolator.DEFAULT_TYPE);
  public static final DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator();

  // Linear interpolation between startValue and endValue.
  public static float lerp(float startValue, float endValue, float fraction) {
    return HashUtil.interpolate(endValue, startValue, fraction, startValue);
  }

  public static int lerpInt(float fraction, int startValue, int endValue) {
    // Example: fraction 0.5 from 10 to 15 gives Math.round(2.5), which is 3, plus 10, so 13.
    return Math.round(fraction * (endValue - startValue)) + startValue;
  }

  public static float lerpWithinRange(
      float startValue, float endValue, float inputStart, float inputEnd, float input) {
    // Inputs at or beyond either bound return that end's value; with equal bounds every input hits
    // one of these returns, so the division below never divides by zero.
    if (input <= inputStart) {
      return startValue;
    }
    if (input >= inputEnd) {
      return endValue;
    }
    // Example: range 10 to 20 with input 15 passes fraction 0.5 to lerp.
    return lerp(startValue, endValue, (input - inputStart) / (inputEnd - inputStart));
  }
}

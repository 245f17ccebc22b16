/*
 * Static float and point helpers, plus a pattern matcher that collects matching field paths.
 */
package unnamed;

import android.graphics.PointF;

import java.util.ArrayList;

public abstract class GeometryUtil {
   public static final PointF ORIGIN = new PointF(0.0f, 0.0f);

   public static float lerp(float a, float b, float t) {
      return AdParamValidator.interpolate(b, a, t, a);
   }

   /**
    * Truncates both floats to int, then floors the quotient. Example: -7 and 2 give quotient -3,
    * floored to -4 because the signs differ and the division is inexact, so the result is -7 -
    * 2*(-4) = 1. A divisor that truncates to 0 throws ArithmeticException.
    */
   public static int floorMod(float a, float b) {
      int ai = (int)a;
      int bi = (int)b;
      int rem = ai / bi;
      if ((ai ^ bi) < 0 && rem * bi != ai) {
         --rem;
      }

      return ai - bi * rem;
   }

   public static PointF add(PointF a, PointF b) {
      return new PointF(a.x + b.x, a.y + b.y);
   }

   /**
    * If min exceeds max, min wins.
    */
   public static float clamp(float value, float min, float max) {
      return Math.max(min, Math.min(max, value));
   }

   public static void collectMatching(NamePath pattern, int start, ArrayList results, NamePath segments, NamedElement field) {
      if (pattern.matches(start, field.getName())) {
         String name = field.getName();
         NamePath newSegments = new NamePath(segments);
         newSegments.segments.add(name);
         NamePath matched = new NamePath(newSegments);
         matched.field = field;
         results.add(matched);
      }

   }
}

/*
 * Appends an elliptical arc, bounded by fixed left, top, right and bottom values and drawn with
 * mutable start and sweep angles, to a Path whose points are in transformed coordinates.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

public final class ArcPath extends ShapePath {

  /**
   * Static scratch rectangle reused by every applyToPath call on every instance, so no RectF is
   * allocated per call.
   */
  public static final RectF TEMP_BOUNDS = new RectF();
  public float startAngle;
  public float sweepAngle;
  public final float left;
  public final float top;
  public final float right;
  public final float bottom;

  public ArcPath(final float left, final float top, final float right, final float bottom) {
    this.left = left;
    this.top = top;
    this.right = right;
    this.bottom = bottom;
  }

  @Override
  public final void applyToPath(
      final Matrix matrix,
      final Path path) {
    var matrix2 = this.scratchMatrix;
    // The path is mapped back by the inverse of matrix, the arc is appended in that space, and the
    // final transform by matrix returns path and arc together to the original space.
    matrix.invert(matrix2);
    path.transform(matrix2);
    var left = this.left;
    var top = this.top;
    var right = this.right;
    var bottom = this.bottom;
    var rectF = TEMP_BOUNDS;
    rectF.set(left, top, right, bottom);
    // With forceMoveTo false, Path.arcTo joins the arc to the path's current point with a line
    // instead of starting a new contour.
    path.arcTo(rectF, this.startAngle, this.sweepAngle, false);
    path.transform(matrix);
  }
}

/*
 * Function over the points of a cubic Bézier path element, indexed by an Integer argument:
 * operation 0 returns the point at that index, and any other operation inserts a new point there
 * and returns it.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTPath2DCubicBezierToImpl;

public final class CubicBezierPointFunction implements Function {
  public final int operation;
  public final CTPath2DCubicBezierToImpl target;

  public CubicBezierPointFunction(CTPath2DCubicBezierToImpl target, int operation) {
    this.operation = operation;
    this.target = target;
  }

  @Override
  public final Object apply(Object o) {
    int index = (Integer) o;
    return switch (this.operation) {
      case 0 -> this.target.getPtArray(index);
      default -> this.target.insertNewPt(index);
    };
  }

}

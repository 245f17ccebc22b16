/*
 * Sets one element of a DrawingML path's command arrays by index, where the selector given at
 * construction chooses the array: close, move-to, cubic Bezier, arc-to, line-to, or quadratic
 * Bezier for any other value.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.drawingml.x2006.main.CTPath2DArcTo;
import org.openxmlformats.schemas.drawingml.x2006.main.CTPath2DClose;
import org.openxmlformats.schemas.drawingml.x2006.main.CTPath2DCubicBezierTo;
import org.openxmlformats.schemas.drawingml.x2006.main.CTPath2DLineTo;
import org.openxmlformats.schemas.drawingml.x2006.main.CTPath2DMoveTo;
import org.openxmlformats.schemas.drawingml.x2006.main.CTPath2DQuadBezierTo;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTPath2DImpl;

public final class Path2DArraySetter implements BiConsumer {
   /**
    * 0 through 4 pick the first five arrays; every other value, negatives included, writes the
    * quadratic Bezier array.
    */
   public final int selector;
   public final CTPath2DImpl path;

   public Path2DArraySetter(CTPath2DImpl path, int selector) {
      this.selector = selector;
      this.path = path;
   }

   @Override
   public final void accept(Object indexObject, Object element) {
      int selector = this.selector;
      CTPath2DImpl path = this.path;
      // Unboxing means a null index throws NullPointerException, and an element of the wrong type
      // fails its cast with ClassCastException.
      int index = (Integer)indexObject;
      switch (selector) {
         case 0:
            path.setCloseArray(index, (CTPath2DClose)element);
            break;
         case 1:
            path.setMoveToArray(index, (CTPath2DMoveTo)element);
            break;
         case 2:
            path.setCubicBezToArray(index, (CTPath2DCubicBezierTo)element);
            break;
         case 3:
            path.setArcToArray(index, (CTPath2DArcTo)element);
            break;
         case 4:
            path.setLnToArray(index, (CTPath2DLineTo)element);
            break;
         default:
            path.setQuadBezToArray(index, (CTPath2DQuadBezierTo)element);
      }

   }
}

/*
 * Supplies one geometric property of a WMF arc record, chosen by an index fixed at construction: 0
 * gives the start point, 1 the end point, and any other value the bounds. The value is read from
 * the arc on each get call.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hwmf.record.HwmfDraw;

public final class WmfArcSupplier implements Supplier {
   public final int index;
   public final HwmfDraw.WmfArc arc;

   @Override
   public final Object get() {
      Object point;
      switch (this.index) {
         case 0:
            point = this.arc.getStartPoint();
            break;
         case 1:
            point = this.arc.getEndPoint();
            break;
         // Indexes above 1 and all negative indexes return the bounds.
         default:
            point = this.arc.getBounds();
      }

      return point;
   }

   public WmfArcSupplier(HwmfDraw.WmfArc arc, int index) {
      super();
      this.index = index;
      this.arc = arc;
   }
}

/*
 * Adapts HemfPlusDraw.readRectS to the BiFunction shape, casting the first argument to a
 * LittleEndianInputStream and the second to a Rectangle2D, and returns the call's result.
 */
package unnamed;

import java.awt.geom.Rectangle2D;
import java.util.function.BiFunction;

import org.apache.poi.hemf.record.emfplus.HemfPlusDraw;
import org.apache.poi.util.LittleEndianInputStream;

public final class RectReadFunction implements BiFunction {

    @Override // java.util.function.BiFunction
    public final Object apply(Object obj, Object obj2) {
        return HemfPlusDraw.readRectS((LittleEndianInputStream) obj, (Rectangle2D) obj2);
    }
}

/*
 * Adapts a CTAreaChartImpl to a BiConsumer taking an index and an element, so array entries are
 * set by position; the kind fixed at construction picks the array.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.drawingml.x2006.chart.CTAreaSer;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTUnsignedInt;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTAreaChartImpl;

// kind 0 sets a series entry; any other kind sets an axis id entry
public final class AreaChartSetter implements BiConsumer {
    public final int kind;
    public final CTAreaChartImpl chart;

    public AreaChartSetter(CTAreaChartImpl chart, int kind) {
        this.kind = kind;
        this.chart = chart;
    }

    @Override
    public final void accept(Object index, Object areaSer) {
        // index must be an Integer for the unboxing cast, and the element must be a CTAreaSer for
        // kind 0 or a CTUnsignedInt otherwise, or the cast throws ClassCastException.
        switch (kind) {
            case 0:
                chart.setSerArray((int) index, (CTAreaSer) areaSer);
                break;
            default:
                chart.setAxIdArray((int) index, (CTUnsignedInt) areaSer);
                break;
        }
    }
}

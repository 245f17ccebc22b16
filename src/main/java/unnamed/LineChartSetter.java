/*
 * Adapts either of two indexed setters on a line chart to a BiConsumer taking an Integer position
 * and a value. The index given at construction selects series or axis id.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.drawingml.x2006.chart.CTLineSer;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTUnsignedInt;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTLineChartImpl;

public final class LineChartSetter implements BiConsumer {
    public final int index;
    public final CTLineChartImpl chart;

    @Override
    public final void accept(Object object, Object object1) {
        // Index 0 sets a series; any other index sets an axis id. A null position throws
        // NullPointerException on unboxing.
        switch (this.index) {
            case 0:
                this.chart.setSerArray((int) ((Integer) object), (CTLineSer) object1);
                break;
            default:
                this.chart.setAxIdArray((int) ((Integer) object), (CTUnsignedInt) object1);
                break;
        }
    }

    public LineChartSetter(CTLineChartImpl ctlinechartimpl, int i) {
        this.index = i;
        this.chart = ctlinechartimpl;
    }
}

/*
 * Adapts a 3D line chart to an indexed setter. Kind 0 sets the axis ID at the given index, and any
 * other kind sets the line series at that index.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.drawingml.x2006.chart.CTLineSer;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTUnsignedInt;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTLine3DChartImpl;

public final class Line3DChartSetter implements BiConsumer {
    public final CTLine3DChartImpl chart;
    public final int kind;

    public Line3DChartSetter(CTLine3DChartImpl cTLine3DChartImpl, int i) {
        this.kind = i;
        this.chart = cTLine3DChartImpl;
    }

    @Override // java.util.function.BiConsumer
    public final void accept(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // The key must be a non-null Integer and the value of the matching type, or
                // unboxing or the cast throws.
                this.chart.setAxIdArray(((Integer) obj).intValue(), (CTUnsignedInt) obj2);
                return;
            default:
                this.chart.setSerArray(((Integer) obj).intValue(), (CTLineSer) obj2);
                return;
        }
    }
}

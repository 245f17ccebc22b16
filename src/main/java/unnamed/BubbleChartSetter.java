/*
 * Adapts an index and a value into a setter call on a bubble chart XML bean. The operation code
 * fixed at construction picks which repeated element is replaced.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.drawingml.x2006.chart.CTBubbleSer;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTUnsignedInt;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTBubbleChartImpl;

public final class BubbleChartSetter implements BiConsumer {
    public final int operation;
    public final CTBubbleChartImpl chart;

    public BubbleChartSetter(CTBubbleChartImpl cTBubbleChartImpl, int i) {
        this.operation = i;
        this.chart = cTBubbleChartImpl;
    }

    @Override // java.util.function.BiConsumer
    public final void accept(Object obj, Object obj2) {
        int i = this.operation;
        CTBubbleChartImpl cTBubbleChartImpl = this.chart;
        int intValue = (Integer) obj;
        // Code 0 replaces the axis id at the given index. Every other code, including negative
        // ones, replaces the series at that index, so new BubbleChartSetter(chart, 1).accept(2,
        // ser) calls setSerArray(2, ser).
        switch (i) {
            case 0:
                cTBubbleChartImpl.setAxIdArray(intValue, (CTUnsignedInt) obj2);
                return;
            default:
                cTBubbleChartImpl.setSerArray(intValue, (CTBubbleSer) obj2);
                return;
        }
    }
}

/*
 * Turns one indexed bubble-chart operation into a Function over an Integer index. The mode chooses
 * the operation: 0 reads an axis id, 1 inserts a new axis id, 2 reads a series, and any other mode
 * inserts a new series.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTBubbleChartImpl;

public final class BubbleChartAccessor implements Function {
    public final int mode;
    public final CTBubbleChartImpl chart;

    public BubbleChartAccessor(CTBubbleChartImpl chart, int mode) {
        this.mode = mode;
        this.chart = chart;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // A non-Integer argument throws ClassCastException, and a null argument throws
        // NullPointerException.
        int intValue = ((Integer) obj).intValue();
        switch (this.mode) {
            case 0:
                return this.chart.getAxIdArray(intValue);
            case 1:
                return this.chart.insertNewAxId(intValue);
            case 2:
                return this.chart.getSerArray(intValue);
            default:
                return this.chart.insertNewSer(intValue);
        }
    }
}

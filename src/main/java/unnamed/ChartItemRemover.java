/*
 * A Consumer that removes one entry from a bubble chart. With index 0, each accepted Integer goes
 * to removeAxId, and with any other index it goes to removeSer. A non-Integer argument fails the
 * cast.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTBubbleChartImpl;

public final class ChartItemRemover implements Consumer {
    public final int index;
    public final CTBubbleChartImpl chart;
    
    public ChartItemRemover(CTBubbleChartImpl chart, int index) {
        this.index = index;
        this.chart = chart;
    }

    public final void accept(Object idx) {
        switch (index) {
            case 0:
                chart.removeAxId((Integer) idx);
                break;
            default:
                chart.removeSer((Integer) idx);
                break;
        }
    }
}

/*
 * Consumer adapter that treats each accepted value as an index and makes one removal from the
 * wrapped CTSurfaceChartImpl, chosen by mode.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTSurfaceChartImpl;

public final class SurfaceChartRemover implements Consumer {
    // 0 removes an axis id, any other value removes a series.
    public final int mode;
    public final CTSurfaceChartImpl chart;

    public SurfaceChartRemover(CTSurfaceChartImpl chart, int mode) {
        this.mode = mode;
        this.chart = chart;
    }

    @Override
    public final void accept(Object value) {
        // A value that is not an Integer throws ClassCastException, and null throws
        // NullPointerException when unboxed.
        int index = (Integer) value;
        switch (this.mode) {
            case 0:
                this.chart.removeAxId(index);
                break;
            default:
                this.chart.removeSer(index);
        }

    }
}

/*
 * Exposes one of three array sizes of a chart bubble series as a Supplier of a boxed Integer. Kind
 * 0 gives the error-bar count, kind 1 the trendline count, and any other kind the data-point
 * count.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTBubbleSerImpl;

public final class BubbleSeriesCountSupplier implements Supplier {
    public final int kind;
    public final CTBubbleSerImpl series;

    public BubbleSeriesCountSupplier(CTBubbleSerImpl cTBubbleSerImpl, int i) {
        this.kind = i;
        this.series = cTBubbleSerImpl;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        switch (this.kind) {
            case 0:
                return Integer.valueOf(this.series.sizeOfErrBarsArray());
            case 1:
                return Integer.valueOf(this.series.sizeOfTrendlineArray());
            // Every kind other than 0 and 1, negative ones included, reports the data-point count.
            default:
                return Integer.valueOf(this.series.sizeOfDPtArray());
        }
    }
}

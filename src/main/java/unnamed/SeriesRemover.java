/*
 * Consumer that removes an element at an Integer index from a bar chart series: a data point when
 * kind is 0, a trendline for any other kind.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTBarSerImpl;

public final class SeriesRemover
implements Consumer {
    public final int kind;
    public final CTBarSerImpl series;

    public SeriesRemover(CTBarSerImpl series, int kind) {
        this.kind = kind;
        this.series = series;
    }

    @Override
    public final void accept(Object object) {
        // The argument must be a non-null Integer; anything else fails on the cast or unboxing.
        int intValue = (Integer)object;
        switch (this.kind) {
            default: {
                this.series.removeTrendline(intValue);
                return;
            }
            case 0: 
        }
        this.series.removeDPt(intValue);
    }
}

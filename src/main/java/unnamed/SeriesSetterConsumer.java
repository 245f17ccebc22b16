/*
 * A BiConsumer that stores an element into a CTAreaSerImpl series at an integer index, as an
 * error-bar entry or a data-point entry depending on the kind fixed at construction.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.drawingml.x2006.chart.CTDPt;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTErrBars;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTAreaSerImpl;

public final class SeriesSetterConsumer implements BiConsumer {
    public final int setterKind;
    public final CTAreaSerImpl series;

    @Override
    public final void accept(Object index, Object ctErrBars) {
        int intValue;
        // Kind 0 sets error bars and every other kind sets a data point, so in that case the
        // second argument must be a CTDPt; the index must always be an Integer.
        switch (this.setterKind) {
            case 0:
                intValue = (Integer)index;
                this.series.setErrBarsArray(intValue, (CTErrBars) ctErrBars);
                return;
            default:
                intValue = (Integer)index;
                this.series.setDPtArray(intValue, (CTDPt) ctErrBars);
        }
    }

    public SeriesSetterConsumer(CTAreaSerImpl series, int i) {
        this.setterKind = i;
        this.series = series;
    }
}

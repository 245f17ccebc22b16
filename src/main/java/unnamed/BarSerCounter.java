/*
 * Supplier that reports one array size of a CTBarSerImpl as a boxed Integer; the kind fixed at
 * construction selects which array is counted.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTBarSerImpl;

// kind 0 counts data points; any other kind counts trendlines
public final class BarSerCounter implements Supplier {
    public final int kind;
    public final CTBarSerImpl bar;
    public BarSerCounter(CTBarSerImpl bar, int kind) {
        this.kind = kind;
        this.bar = bar;
    }
    @Override
    public final Object get() {
        // The size is read on each get and not cached, so it follows later additions and removals.
        int functionValue;
        switch (kind) {
            case 0:
                functionValue = bar.sizeOfDPtArray();
                break;
            default:
                functionValue = bar.sizeOfTrendlineArray();
                break;
        }
        return functionValue;
    }
}

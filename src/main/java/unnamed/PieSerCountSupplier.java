/*
 * Supplies a count from the chart bean on demand: variant 0 returns the number of ser elements,
 * and variant 1 or any other value returns the number of serLines elements.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTOfPieChartImpl;

public final class PieSerCountSupplier
implements Supplier {
    public final int variant;
    public final CTOfPieChartImpl chart;

    public PieSerCountSupplier(CTOfPieChartImpl chart, int variant) {
        this.variant = variant;
        this.chart = chart;
    }

    public final Object get() {
        switch (this.variant) {
            case 0: {
                // The int count is boxed because get returns Object.
                return this.chart.sizeOfSerArray();
            }
            case 1: {
                return this.chart.sizeOfSerLinesArray();
            }
        }
        return this.chart.sizeOfSerLinesArray();
    }
}

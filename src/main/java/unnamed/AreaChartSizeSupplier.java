/*
 * Reports one count from a 3D area chart when get is called: kind 0 gives the number of axis id
 * entries, and any other kind gives the number of series, boxed as an Integer.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTArea3DChartImpl;

public final class AreaChartSizeSupplier implements Supplier {
    public final int kind;
    public final CTArea3DChartImpl chart;

    public AreaChartSizeSupplier(final CTArea3DChartImpl chart, final int kind) {
        this.kind = kind;
        this.chart = chart;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        return switch (kind) {
            case 0 -> chart.sizeOfAxIdArray();
            default -> chart.sizeOfSerArray();
        };
    }
}

/*
 * Maps an int index to a pie-chart series: kind 0 reads the existing series there, and any other
 * kind inserts a new one there. Null or non-Integer input fails at the int cast.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTPieChartImpl;

public final class PieSerFunction implements Function {
    public final int kind;
    public final CTPieChartImpl pieChart;

    public PieSerFunction(final CTPieChartImpl pieChart, final int kind) {
        this.kind = kind;
        this.pieChart = pieChart;
    }

    @Override
    public final Object apply(final Object o) {
        switch (this.kind) {
            case 0: {
                return this.pieChart.getSerArray((int)o);
            }
            default: {
                return this.pieChart.insertNewSer((int)o);
            }
        }
    }
}

/*
 * BiConsumer that writes one element into a chosen repeated chart or axis array of a
 * CTPlotAreaImpl. The kind fixed at construction picks the setter. accept receives an index and an
 * element, casts them to Integer and to the matching chart or axis type, and then calls that
 * setter.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.drawingml.x2006.chart.CTArea3DChart;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTAreaChart;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTBar3DChart;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTBarChart;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTBubbleChart;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTCatAx;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTDateAx;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTDoughnutChart;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTLine3DChart;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTLineChart;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTOfPieChart;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTPie3DChart;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTPieChart;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTRadarChart;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTScatterChart;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTSerAx;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTSurface3DChart;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTSurfaceChart;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTValAx;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTPlotAreaImpl;

public final class PlotAreaArraySetter implements BiConsumer {
    /**
     * Values 0 to 17 select a specific array; every other value, negative ones included, selects
     * setSerAxArray.
     */
    public final int kind;
    /**
     * Held by reference, so every write goes straight into the object passed to the constructor.
     */
    public final CTPlotAreaImpl plotArea;

    public PlotAreaArraySetter(CTPlotAreaImpl plotArea, int kind) {
        this.kind = kind;
        this.plotArea = plotArea;
    }

    @Override
    public final void accept(Object idx, Object o) {
        // The casts happen before the setter runs: an element of the wrong type for the kind
        // throws ClassCastException and leaves the plot area unchanged, and a null index throws
        // NullPointerException on unboxing.
        switch (kind) {
            case 0: plotArea.setBar3DChartArray((Integer)idx, (CTBar3DChart)o); break;
            case 1: plotArea.setBubbleChartArray((Integer)idx, (CTBubbleChart)o); break;
            case 2: plotArea.setValAxArray((Integer)idx, (CTValAx)o); break;
            case 3: plotArea.setCatAxArray((Integer)idx, (CTCatAx)o); break;
            case 4: plotArea.setSurfaceChartArray((Integer)idx, (CTSurfaceChart)o); break;
            case 5: plotArea.setRadarChartArray((Integer)idx, (CTRadarChart)o); break;
            // Example: kind 6 with the arguments 2 and a CTLineChart calls setLineChartArray(2,
            // chart).
            case 6: plotArea.setLineChartArray((Integer)idx, (CTLineChart)o); break;
            case 7: plotArea.setPie3DChartArray((Integer)idx, (CTPie3DChart)o); break;
            case 8: plotArea.setDateAxArray((Integer)idx, (CTDateAx)o); break;
            case 9: plotArea.setLine3DChartArray((Integer)idx, (CTLine3DChart)o); break;
            case 10: plotArea.setSurface3DChartArray((Integer)idx, (CTSurface3DChart)o); break;
            case 11: plotArea.setScatterChartArray((Integer)idx, (CTScatterChart)o); break;
            case 12: plotArea.setDoughnutChartArray((Integer)idx, (CTDoughnutChart)o); break;
            case 13: plotArea.setOfPieChartArray((Integer)idx, (CTOfPieChart)o); break;
            case 14: plotArea.setBarChartArray((Integer)idx, (CTBarChart)o); break;
            case 15: plotArea.setPieChartArray((Integer)idx, (CTPieChart)o); break;
            case 16: plotArea.setArea3DChartArray((Integer)idx, (CTArea3DChart)o); break;
            case 17: plotArea.setAreaChartArray((Integer)idx, (CTAreaChart)o); break;
            // Reached for kind 18 and for any value outside 0 to 17, so an unexpected kind is
            // handled as a series axis write.
            default: plotArea.setSerAxArray((Integer)idx, (CTSerAx)o); break;
        }
    }
}

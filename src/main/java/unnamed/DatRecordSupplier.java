/*
 * Reads one DatRecord value per get call, picked by the kind fixed at construction: 0 returns the
 * options, 1 to 3 the border flags, and any other value whether the series key is shown.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.chart.DatRecord;

public final class DatRecordSupplier implements Supplier {

    public final DatRecord record;
    public final int kind;

    public DatRecordSupplier(DatRecord record, int kind) {
        this.kind = kind;
        this.record = record;
    }

    @Override
    public final Object get() {
        DatRecord record = this.record;
        final int kind = this.kind;
        switch (kind) {
            case 0: {
                return record.getOptions();
            }
            case 1: {
                return record.isHorizontalBorder();
            }
            case 2: {
                return record.isVerticalBorder();
            }
            case 3: {
                return record.isBorder();
            }
            // Any kind outside 0 to 3, negative values included, lands here.
            default: {
                return record.isShowSeriesKey();
            }
        }
    }
}

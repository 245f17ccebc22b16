package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.DConRefRecord;

/**
 * Reads one DConRefRecord field chosen by kind: 0 first row, 1 last row, 2 first column, 3 last
 * column, 4 and 5 through the record's generic properties, and any other value the readable path.
 */
public final class DConRefSupplier implements Supplier {

    public final DConRefRecord record;
    public final int kind;

    public DConRefSupplier(DConRefRecord record, int kind) {
        this.kind = kind;
        this.record = record;
    }

    @Override
    public final Object get() {
        DConRefRecord record = this.record;
        final int kind = this.kind;
        switch (kind) {
            case 0: {
                return record.getFirstRow();
            }
            case 1: {
                return record.getLastRow();
            }
            case 2: {
                return record.getFirstColumn();
            }
            case 3: {
                return record.getLastColumn();
            }
            case 4: {
                return record.getGenericProperties().get("charCount").get();
            }
            case 5: {
                return record.getGenericProperties().get("charType").get();
            }
            default: {
                return record.getReadablePath();
            }
        }
    }
}

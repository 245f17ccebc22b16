package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.pivottable.DataItemRecord;

/**
 * Reads one value from a DataItemRecord on each get(), with kind picking the static accessor.
 * Every kind above 4 uses b.
 */
public final class DataItemFieldSupplier implements Supplier {
    public final int kind;
    public final DataItemRecord record;

    public DataItemFieldSupplier(DataItemRecord dataItemRecord, int i) {
        this.kind = i;
        this.record = dataItemRecord;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return DataItemRecord.f(this.record);
            case 1:
                return DataItemRecord.a(this.record);
            case 2:
                return DataItemRecord.c(this.record);
            case 3:
                return DataItemRecord.e(this.record);
            case 4:
                return DataItemRecord.d(this.record);
            default:
                return DataItemRecord.b(this.record);
        }
    }
}

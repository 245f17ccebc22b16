/*
 * Supplies one property of a pivot table data item record, chosen by kind, by looking it up by
 * name in the record's generic properties and calling the stored supplier. Kinds 0 to 4 pick fixed
 * names, and any other kind reads ifmt.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.pivottable.DataItemRecord;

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
                return this.record.getGenericProperties().get("isxvdData").get();
            case 1:
                return this.record.getGenericProperties().get("iiftab").get();
            case 2:
                return this.record.getGenericProperties().get("df").get();
            case 3:
                return this.record.getGenericProperties().get("isxvd").get();
            case 4:
                return this.record.getGenericProperties().get("isxvi").get();
            default:
                return this.record.getGenericProperties().get("ifmt").get();
        }
    }
}

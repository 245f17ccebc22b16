/*
 * Adapts one value of a BoolErrRecord to a Supplier. The kind fixed at construction picks which
 * accessor get() reads, and each call reads the record again.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.BoolErrRecord;

public final class BoolErrSupplier implements Supplier {
    
    public final int kind;

    public final BoolErrRecord record;

    public BoolErrSupplier(BoolErrRecord record, int kind) {
        this.kind = kind;
        this.record = record;
    }

    /**
     * kind 1 to 4 return isBoolean, getBooleanValue, isError and getErrorValue. Kind 0 and every
     * other value go to the record's generic properties.
     */
    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                // Kind 0 reads the "base" entry and any unlisted kind reads "errorTxt", each by
                // calling get() on the supplier that the generic-properties map holds.
                return this.record.getGenericProperties().get("base").get();
            case 1:
                return this.record.isBoolean();
            case 2:
                return this.record.getBooleanValue();
            case 3:
                return this.record.isError();
            case 4:
                return this.record.getErrorValue();
            default:
                return this.record.getGenericProperties().get("errorTxt").get();
        }
    }
}

/*
 * Exposes one chosen read of an LbsDataSubRecord as a Supplier, so a caller can put off that read
 * until get() is called. The int kind fixed at construction decides which read every call
 * performs.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.LbsDataSubRecord;

public final class LbsDataAccessor implements Supplier {
    public final int kind;
    public final LbsDataSubRecord target;

    public LbsDataAccessor(LbsDataSubRecord target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object get() {
        // Kinds 0 to 9 each map to one accessor. kind is not validated, so any other value,
        // negative or above 9, runs the default branch. Kind 6 boxes the item count as an Integer.
        switch (this.kind) {
            case 0:
                return LbsDataSubRecord.f(this.target);
            case 1:
                return LbsDataSubRecord.e(this.target);
            case 2:
                return LbsDataSubRecord.c(this.target);
            case 3:
                return LbsDataSubRecord.i(this.target);
            case 4:
                return this.target.getFormula();
            case 5:
                return LbsDataSubRecord.a(this.target);
            case 6:
                return Integer.valueOf(this.target.getNumberOfItems());
            case 7:
                return LbsDataSubRecord.d(this.target);
            case 8:
                return LbsDataSubRecord.b(this.target);
            case 9:
                return LbsDataSubRecord.h(this.target);
            default:
                return LbsDataSubRecord.g(this.target);
        }
    }
}

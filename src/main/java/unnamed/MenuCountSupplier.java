/*
 * Delays reading the count until get is called, so each call returns the record's count at that
 * moment, boxed as an Integer.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.MMSRecord;

/**
 * Supplies either the add-menu count or the delete-menu count of an {@link MMSRecord}.
 */
public final class MenuCountSupplier implements Supplier {
    public final MMSRecord record;
    public final int menuType;
    //~ Constructors -----------------------------------------------------------------------------------------------------------

    public MenuCountSupplier(MMSRecord record, int menuType) {
        this.menuType = menuType;
        this.record = record;
    }

    //~ Methods ----------------------------------------------------------------------------------------------------------------

    @Override
    public Object get() {
        // Only menuType 0 selects the add-menu count; every other value, negatives included, falls
        // through to the delete-menu count.
        switch (menuType) {
            case 0:
                return record.getAddMenuCount();
            default:
                return record.getDelMenuCount();
        }
    }
}

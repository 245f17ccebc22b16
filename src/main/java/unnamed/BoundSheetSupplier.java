/*
 * Supplies one field of an HSSF bound-sheet record as an Object, chosen by the selector. 0 gives
 * the BOF position, 1 and 2 read the optionFlags and multiByte generic properties, 3 gives the
 * sheet name, 4 the hidden flag, and any other value the very-hidden flag.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.BoundSheetRecord;

public final class BoundSheetSupplier implements Supplier {
    public final int index;
    public final BoundSheetRecord record;

    public BoundSheetSupplier(BoundSheetRecord boundSheetRecord, int i) {
        this.index = i;
        this.record = boundSheetRecord;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        int i = this.index;
        BoundSheetRecord boundSheetRecord = this.record;
        switch (i) {
            case 0:
                return Integer.valueOf(boundSheetRecord.getPositionOfBof());
            case 1:
                // Looks the property up by name in the record's generic property map and calls the
                // supplier found there.
                return boundSheetRecord.getGenericProperties().get("optionFlags").get();
            case 2:
                return boundSheetRecord.getGenericProperties().get("multiByte").get();
            case 3:
                return boundSheetRecord.getSheetname();
            case 4:
                return Boolean.valueOf(boundSheetRecord.isHidden());
            default:
                return Boolean.valueOf(boundSheetRecord.isVeryHidden());
        }
    }
}

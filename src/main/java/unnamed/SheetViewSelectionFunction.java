/*
 * Function that maps an Integer index to a selection or pivot-selection element of one sheet view,
 * reading an existing element or inserting a new one at that index.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSheetViewImpl;

public final class SheetViewSelectionFunction implements Function {
    public final int kind;
    public final CTSheetViewImpl sheetView;

    public SheetViewSelectionFunction(CTSheetViewImpl cTSheetViewImpl, int i) {
        this.kind = i;
        this.sheetView = cTSheetViewImpl;
    }

    @Override
    public final Object apply(Object obj) {
        int kind2 = this.kind;
        CTSheetViewImpl cTSheetViewImpl = this.sheetView;
        // The argument must be a non-null Integer; it is unboxed before the switch, so a null or
        // wrong type fails for every kind.
        int intValue = ((Integer) obj).intValue();
        switch (kind2) {
            // 0 and 2 read existing entries and 1 inserts a selection; any value other than 0, 1
            // or 2 inserts a pivot selection.
            case 0:
                return cTSheetViewImpl.getSelectionArray(intValue);
            case 1:
                return cTSheetViewImpl.insertNewSelection(intValue);
            case 2:
                return cTSheetViewImpl.getPivotSelectionArray(intValue);
            default:
                return cTSheetViewImpl.insertNewPivotSelection(intValue);
        }
    }
}

/*
 * Supplies one of two counts from a sheet view on demand; the count is read at each get, so it
 * reflects the array sizes at that moment, not at construction.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSheetViewImpl;

public final class SelectionCountSupplier implements Supplier {
    public final int selection;
    public final CTSheetViewImpl sheetView;

    public SelectionCountSupplier(CTSheetViewImpl sheetView, int selection) {
        this.selection = selection;
        this.sheetView = sheetView;
    }

    // 0 counts the selections, any other value counts the pivot selections.
    @Override
    public final Object get() {
        switch (this.selection) {
            case 0:
                // Counts are boxed as Integer because this raw Supplier returns Object.
                return Integer.valueOf(this.sheetView.sizeOfSelectionArray());
            default:
                return Integer.valueOf(this.sheetView.sizeOfPivotSelectionArray());
        }
    }
}

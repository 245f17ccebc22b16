/*
 * Supplier returning one property of a PaneRecord, picked by an index fixed at construction, boxed
 * as an Object.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.PaneRecord;

public final class PaneValueSupplier implements Supplier {
    public final int index;
    public final PaneRecord pane;

    public PaneValueSupplier(PaneRecord pane, int index) {
        this.index = index;
        this.pane = pane;
    }

    @Override
    public final Object get() {
        // Indexes 0 to 3 select x, y, top row and left column; any other index, negative ones
        // included, falls through to the active pane.
        switch (this.index) {
            case 0:
                return pane.getX();
            case 1:
                return pane.getY();
            case 2:
                return pane.getTopRow();
            case 3:
                return pane.getLeftColumn();
            default:
                return pane.getActivePane();
        }
    }
}

/*
 * Each instance reads one PrintSetupRecord field, chosen by the index passed at construction, and
 * reads it again on every get() call, so results follow later changes to the record.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.PrintSetupRecord;

public final class PrintSetupSupplier implements Supplier {
    public final int index;
    public final PrintSetupRecord record;

    /**
     * The record is stored by reference, not copied, so get() reads its current values.
     */
    public PrintSetupSupplier(PrintSetupRecord record, int index) {
        this.index = index;
        this.record = record;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        // Indices 0 to 9 each select one getter; any other value, whether negative or above 9,
        // falls to the default and returns the header margin. For example, index 10 yields
        // getHeaderMargin(). Primitive results are boxed because the raw Supplier returns Object.
        switch (this.index) {
            case 0:
                return this.record.getPaperSize();
            case 1:
                return this.record.getFooterMargin();
            case 2:
                return this.record.getCopies();
            case 3:
                return this.record.getScale();
            case 4:
                return this.record.getPageStart();
            case 5:
                return this.record.getFitWidth();
            case 6:
                return this.record.getFitHeight();
            case 7:
                return this.record.getOptions();
            case 8:
                return this.record.getHResolution();
            case 9:
                return this.record.getVResolution();
            default:
                return this.record.getHeaderMargin();
        }
    }
}

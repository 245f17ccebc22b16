/*
 * Supplies one property of a conditional-format header record, chosen by a selector fixed at
 * construction, so each instance serves as a deferred getter for that property.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.CFHeaderBase;

public final class ConditionalFormatSupplier implements Supplier {
    public final int selector;
    public final CFHeaderBase header;
    public ConditionalFormatSupplier(CFHeaderBase header, int selector) {
        this.selector = selector;
        this.header = header;
    }

    @Override
    public Object get() {
        // Any selector outside 0 to 3, including a negative one, falls to the cell ranges, and
        // primitive results come back boxed.
        switch (selector) {
            case 0:
                return this.header.getID();
            case 1:
                return this.header.getNumberOfConditionalFormats();
            case 2:
                return this.header.getNeedRecalculation();
            case 3:
                return this.header.getEnclosingCellRange();
            default:
                return this.header.getCellRanges();
        }
    }
}

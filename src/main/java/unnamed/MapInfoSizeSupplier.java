/*
 * Supplies the number of schema entries (selector 0) or map entries (any other selector) in a
 * spreadsheet XML map info element, boxed as Integer. The count is read on each get, so it
 * reflects the element's contents at that moment.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTMapInfoImpl;

public final class MapInfoSizeSupplier implements Supplier {
    public final int selector;
    public final CTMapInfoImpl mapInfo;

    public MapInfoSizeSupplier(CTMapInfoImpl cTMapInfoImpl, int i) {
        this.selector = i;
        this.mapInfo = cTMapInfoImpl;
    }

    @Override
    public final Object get() {
        int i = this.selector;
        CTMapInfoImpl cTMapInfoImpl = this.mapInfo;
        switch (i) {
            case 0:
                return Integer.valueOf(cTMapInfoImpl.sizeOfSchemaArray());
            default:
                return Integer.valueOf(cTMapInfoImpl.sizeOfMapArray());
        }
    }
}

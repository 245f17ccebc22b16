/*
 * Wraps one EmfPlusRegion accessor as a java.util.function.Supplier: mode 0 supplies its graphics
 * version and any other mode its region node, each read at the moment get is called.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hemf.record.emfplus.HemfPlusRegion;

public final class RegionSupplier implements Supplier {

    /**
     * Fixed at construction; only 0 is distinguished.
     */
    public final int mode;

    public final HemfPlusRegion.EmfPlusRegion region;

    public RegionSupplier(HemfPlusRegion.EmfPlusRegion emfPlusRegion, int mode) {
        this.mode = mode;
        this.region = emfPlusRegion;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        int mode = this.mode;
        HemfPlusRegion.EmfPlusRegion emfPlusRegion = this.region;
        switch (mode) {
            case 0:
                return emfPlusRegion.getGraphicsVersion();
            default:
                return emfPlusRegion.getRegionNode();
        }
    }
}

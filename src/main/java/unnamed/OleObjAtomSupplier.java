/*
 * Reads one int field of an Apache POI ExOleObjAtom on each get(), and a variant fixed at
 * construction chooses the field.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hslf.record.ExOleObjAtom;

public final class OleObjAtomSupplier implements Supplier {
    public final int variant;
    public final ExOleObjAtom atom;

    public OleObjAtomSupplier(final ExOleObjAtom atom, final int variant) {
        this.variant = variant;
        this.atom = atom;
    }

    @Override
    public final Object get() {
        int variant = this.variant;
        ExOleObjAtom atom = this.atom;
        int value;
        // 0 reads getDrawAspect, 1 getType, 2 getObjID, 3 getSubType and 4 getObjStgDataRef; any
        // other variant, negatives included, reads getOptions. The int is returned autoboxed as an
        // Integer.
        switch (variant) {
            case 0:
                value = atom.getDrawAspect();
                break;
            case 1:
                value = atom.getType();
                break;
            case 2:
                value = atom.getObjID();
                break;
            case 3:
                value = atom.getSubType();
                break;
            case 4:
                value = atom.getObjStgDataRef();
                break;
            default:
                value = atom.getOptions();
                break;
        }
        return value;
    }
}

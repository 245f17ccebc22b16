/*
 * Supplies one property of an EMF+ object, chosen by a fixed selector: 0 the flags, 1 the object
 * id, 2 the value of the objectData generic property, and any other value the total object size.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hemf.record.emfplus.HemfPlusObject;

public final class EmfPlusObjectGetter
implements Supplier {
    public final int selector;
    public final HemfPlusObject.EmfPlusObject object;

    public EmfPlusObjectGetter(HemfPlusObject.EmfPlusObject emfPlusObject, int n) {
        this.selector = n;
        this.object = emfPlusObject;
    }

    @Override
    public final Object get() {
        HemfPlusObject.EmfPlusObject emfPlusObject = this.object;
        switch (this.selector) {
            default: {
                return emfPlusObject.getTotalObjectSize();
            }
            case 2: {
                // The map entry is itself a supplier, so its value is read with a second get().
                return emfPlusObject.getGenericProperties().get("objectData").get();
            }
            case 1: {
                return emfPlusObject.getObjectId();
            }
            // Case 0 falls out of the switch to getFlags below.
            case 0: 
        }
        return emfPlusObject.getFlags();
    }
}

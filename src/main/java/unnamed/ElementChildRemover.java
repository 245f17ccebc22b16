/*
 * Adapts an XMLBeans ElementImpl to a Consumer of Integer indexes, where kind picks whether each
 * accepted index removes a keyref, a unique or a key child.
 */
package unnamed;

import java.util.function.Consumer;

import org.apache.xmlbeans.impl.xb.xsdschema.impl.ElementImpl;

public final class ElementChildRemover implements Consumer {

    public final ElementImpl element;
    public final int kind;

    public ElementChildRemover(ElementImpl elementImpl, int kind) {
        this.kind = kind;
        this.element = elementImpl;
    }

    @Override
    public final void accept(Object obj) {
        ElementImpl elementImpl = this.element;
        // Unboxing means a null or non-Integer argument throws before any removal; kinds other
        // than 0 and 1 remove a key.
        int intValue = ((Integer) obj).intValue();
        switch (this.kind) {
            case 0:
                elementImpl.removeKeyref(intValue);
                return;
            case 1:
                elementImpl.removeUnique(intValue);
                return;
            default:
                elementImpl.removeKey(intValue);
                return;
        }
    }
}

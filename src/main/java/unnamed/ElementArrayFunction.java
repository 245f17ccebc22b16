/*
 * Exposes one of six indexed accessors of an XMLBeans schema ElementImpl as a
 * java.util.function.Function, picked by the selector fixed at construction. apply unboxes its
 * argument as an Integer index. It then returns either the get result or a newly inserted unique,
 * keyref or key entry.
 */
package unnamed;

import java.util.function.Function;

import org.apache.xmlbeans.impl.xb.xsdschema.impl.ElementImpl;

public final class ElementArrayFunction implements Function {
    public final ElementImpl element;
    public final int selector;

    public ElementArrayFunction(ElementImpl element, int i) {
        this.selector = i;
        this.element = element;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // 0 and 3 are unique get and insert, 1 and 2 keyref get and insert, and 4 is key get. A
        // non-Integer argument throws ClassCastException, and null throws NullPointerException.
        switch (this.selector) {
            case 0:
                return this.element.getUniqueArray(((Integer) obj).intValue());
            case 1:
                return this.element.getKeyrefArray(((Integer) obj).intValue());
            case 2:
                return this.element.insertNewKeyref(((Integer) obj).intValue());
            case 3:
                return this.element.insertNewUnique(((Integer) obj).intValue());
            case 4:
                return this.element.getKeyArray(((Integer) obj).intValue());
            default:
                // Every selector outside 0 to 4, including negatives, inserts a new key.
                return this.element.insertNewKey(((Integer) obj).intValue());
        }
    }
}

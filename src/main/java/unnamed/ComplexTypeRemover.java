/*
 * Consumer that removes one entry by index from a complex type: kind 0 removes an attribute group,
 * and any other value removes an attribute.
 */
package unnamed;

import java.util.function.Consumer;

import org.apache.xmlbeans.impl.xb.xsdschema.impl.ComplexTypeImpl;

public final class ComplexTypeRemover implements Consumer {
    public final int kind;
    public final ComplexTypeImpl typeImpl;

    public ComplexTypeRemover(ComplexTypeImpl complexTypeImpl, int kind) {
        this.kind = kind;
        this.typeImpl = complexTypeImpl;
    }

    @Override
    public final void accept(Object obj) {
        int kind = this.kind;
        ComplexTypeImpl complexTypeImpl = this.typeImpl;
        // The argument must be a non-null Integer; otherwise the cast or unboxing throws.
        int intValue = ((Integer) obj).intValue();
        switch (kind) {
            case 0:
                complexTypeImpl.removeAttributeGroup(intValue);
                return;
            default:
                complexTypeImpl.removeAttribute(intValue);
                return;
        }
    }
}

/*
 * Function over an XMLBeans schema extension element. The boxed int argument is an index, and kind
 * picks the action: 0 reads an attribute group, 1 inserts a new attribute group, 2 reads an
 * attribute, and any other value inserts a new attribute at that index.
 */
package unnamed;

import java.util.function.Function;

import org.apache.xmlbeans.impl.xb.xsdschema.impl.ExtensionTypeImpl;

public final class ExtensionTypeAccessor implements Function
{
    public final int kind;
    public final ExtensionTypeImpl target;
    
    @Override
    public final Object apply(final Object o) {
        final int kind = this.kind;
        int n = 0;
        switch (kind) {
            case 0: {
                // Unboxing throws NullPointerException for a null input and ClassCastException for
                // a non-Integer input.
                n = (Integer)o;
                return this.target.getAttributeGroupArray(n);
            }
            case 1: {
                n = (Integer)o;
                return this.target.insertNewAttributeGroup(n);
            }
            case 2: {
                n = (Integer)o;
                return this.target.getAttributeArray(n);
            }
            default: {
                n = (Integer)o;
                return this.target.insertNewAttribute(n);
            }
        }
    }
    
    public ExtensionTypeAccessor(final ExtensionTypeImpl target, final int kind) {
        this.kind = kind;
        this.target = target;
    }
}

/*
 * Adapts an integer index into an access on the interface elements of an XML extension config
 * bean. The operation code fixed at construction decides how that index is used.
 */
package unnamed;

import java.util.function.Function;

import org.apache.xmlbeans.impl.xb.xmlconfig.impl.ExtensionconfigImpl;

public final class InterfaceArrayFunction implements Function {
    public final int operation;
    public final ExtensionconfigImpl config;

    public InterfaceArrayFunction(ExtensionconfigImpl extensionconfigImpl, int i) {
        this.operation = i;
        this.config = extensionconfigImpl;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        int i = this.operation;
        ExtensionconfigImpl extensionconfigImpl = this.config;
        int intValue = (Integer) obj;
        switch (i) {
            // Code 0 returns the interface already at that index. Any other code inserts a new
            // interface at that index and returns the new one.
            case 0:
                return extensionconfigImpl.getInterfaceArray(intValue);
            default:
                return extensionconfigImpl.insertNewInterface(intValue);
        }
    }
}

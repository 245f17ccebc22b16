/*
 * Adapts a SignedInfoTypeImpl into a Function that maps an int index to a reference.
 */
package unnamed;

import java.util.function.Function;

import org.w3.x2000.x09.xmldsig.impl.SignedInfoTypeImpl;

public final class ReferenceFunction implements Function {
    public final SignedInfoTypeImpl info;
    public final int mode;

    public ReferenceFunction(SignedInfoTypeImpl info, int mode) {
        this.mode = mode;
        this.info = info;
    }

    @Override
    public final Object apply(Object value) {
        // Mode 0 reads the existing reference at that index, and any other mode inserts a new one;
        // an input that is not an Integer fails the cast.
        switch (this.mode) {
            case 0:
                return this.info.getReferenceArray((int) value);
            default:
                return this.info.insertNewReference((int) value);
        }
    }
}

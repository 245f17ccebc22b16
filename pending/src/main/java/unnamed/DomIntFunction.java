/*
 * Function that casts its input to DomImpl.Dom and passes it with the stored index to DomImpl.r
 * when mode is 0, or to DomImpl.A0 for any other mode.
 */
package unnamed;

import java.util.function.Function;

import org.apache.xmlbeans.impl.store.DomImpl;

public final class DomIntFunction implements Function {
    public final int mode;
    public final int index;

    /**
     * Arguments arrive as index then mode, the reverse of the field order.
     */
    public DomIntFunction(int index, int mode) {
        this.mode = mode;
        this.index = index;
    }

    @Override // java.util.function.Function
    public final Object apply(Object value) {
        int mode = this.mode;
        int index = this.index;
        DomImpl.Dom dom = (DomImpl.Dom) value;
        switch (mode) {
            case 0:
                return DomImpl.r(index, dom);
            default:
                return DomImpl.A0(index, dom);
        }
    }
}

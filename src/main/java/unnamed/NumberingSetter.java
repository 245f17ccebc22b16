/*
 * Writes one indexed entry into a CTNumberingImpl. The first argument is the position and the
 * second is the element, whose class is chosen by kind.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTAbstractNum;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTNum;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTNumberingImpl;

public final class NumberingSetter implements BiConsumer {
    public final int kind;
    public final CTNumberingImpl target;

    public NumberingSetter(CTNumberingImpl target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    // Kind 0 sets abstract numbering entries, any other kind sets numbering entries.
    @Override
    public final void accept(Object obj, Object obj2) {
        int kind = this.kind;
        CTNumberingImpl cTNumberingImpl = this.target;
        // The key must be an Integer, and a null key fails while unboxing. Class.cast throws
        // ClassCastException for an element of the wrong type, but lets a null element through.
        int intValue = ((Integer) obj).intValue();
        switch (kind) {
            case 0:
                cTNumberingImpl.setAbstractNumArray(intValue, CTAbstractNum.class.cast(obj2));
                break;

            default:
                cTNumberingImpl.setNumArray(intValue, CTNum.class.cast(obj2));
        }
    }
}

/*
 * Writes one element at a position of a CTBdoContentRunImpl array, choosing the array setter by
 * index so one BiConsumer type can serve four arrays.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkup;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkupRange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTR;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTBdoContentRunImpl;

public final class RangeArraySetter implements BiConsumer {
    public final int index;
    public final CTBdoContentRunImpl target;

    @Override public final void accept(Object t, Object u) {
        // index selects which array setter receives the element
        switch (this.index) {
            case 0:
                // t is unboxed from Integer as the position and u is cast to the chosen array's
                // element type; a wrong type throws ClassCastException and a null t throws
                // NullPointerException.
                this.target.setCommentRangeEndArray((Integer) t, (CTMarkupRange) u);
                break;
            case 1:
                this.target.setCustomXmlInsRangeEndArray((Integer) t, (CTMarkup) u);
                break;
            case 2:
                this.target.setMoveFromRangeEndArray((Integer) t, (CTMarkupRange) u);
                break;
            default:
                this.target.setRArray((Integer) t, (CTR) u);
                break;
        }
    }

    public RangeArraySetter(final CTBdoContentRunImpl target, final int index) {
        this.index = index;
        this.target = target;
    }

}

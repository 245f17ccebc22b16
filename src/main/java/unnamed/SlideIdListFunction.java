/*
 * Maps an Integer index onto a slide id list: selector 0 returns the existing entry at that index,
 * and any other selector inserts a new entry at that index and returns it.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTSlideIdListImpl;

public final class SlideIdListFunction implements Function {
    public final int index;
    public final CTSlideIdListImpl list;

    public SlideIdListFunction(CTSlideIdListImpl cTSlideIdListImpl, int i) {
        this.index = i;
        this.list = cTSlideIdListImpl;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        int i = this.index;
        CTSlideIdListImpl cTSlideIdListImpl = this.list;
        // The argument must be a non-null Integer; it is unboxed before the switch, so both
        // branches use the same int.
        int intValue = ((Integer) obj).intValue();
        switch (i) {
            case 0:
                return cTSlideIdListImpl.getSldIdArray(intValue);
            default:
                return cTSlideIdListImpl.insertNewSldId(intValue);
        }
    }
}

/*
 * Wraps one child-removal operation on a WordprocessingML run (CTRImpl) as a Consumer of Integer.
 * Code that holds element indices can pass this around to delete the element at a given index. The
 * int code fixed at construction selects which kind of child element is removed. Each accept
 * unboxes the index and makes exactly one remove call on the stored run.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRImpl;

public final class CtrRemover implements Consumer {
    /**
     * Selects the element kind: codes 0 to 28 each name one kind, and any other value removes a
     * break through removeBr.
     */
    public final int i;
    /**
     * The run that every accept modifies; all calls on this consumer share this one instance.
     */
    public final CTRImpl run;

    public CtrRemover(CTRImpl cTRImpl, int i) {
        this.i = i;
        this.run = cTRImpl;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        int i = this.i;
        CTRImpl cTRImpl = this.run;
        // A null argument fails here with NullPointerException before anything is removed.
        int index = ((Integer) obj).intValue();
        // The index counts within the chosen kind's own list, not the run's whole content.
        // Removing an element shifts later elements of that kind down by one, so several removals
        // should go from the highest index to the lowest.
        switch (i) {
            case 0:
                cTRImpl.removeFootnoteReference(index);
                return;
            case 1:
                cTRImpl.removeMonthLong(index);
                return;
            case 2:
                cTRImpl.removeInstrText(index);
                return;
            case 3:
                cTRImpl.removeFldChar(index);
                return;
            case 4:
                cTRImpl.removeContentPart(index);
                return;
            case 5:
                cTRImpl.removeRuby(index);
                return;
            case 6:
                cTRImpl.removeSoftHyphen(index);
                return;
            case 7:
                cTRImpl.removeSeparator(index);
                return;
            case 8:
                cTRImpl.removeDayShort(index);
                return;
            case 9:
                cTRImpl.removeDayLong(index);
                return;
            case 10:
                cTRImpl.removeCr(index);
                return;
            case 11:
                cTRImpl.removeDrawing(index);
                return;
            case 12:
                cTRImpl.removeContinuationSeparator(index);
                return;
            case 13:
                cTRImpl.removeYearShort(index);
                return;
            case 14:
                cTRImpl.removeSym(index);
                return;
            case 15:
                cTRImpl.removeAnnotationRef(index);
                return;
            case 16:
                cTRImpl.removePgNum(index);
                return;
            case 17:
                cTRImpl.removeTab(index);
                return;
            case 18:
                cTRImpl.removeEndnoteRef(index);
                return;
            case 19:
                cTRImpl.removeT(index);
                return;
            case 20:
                cTRImpl.removeFootnoteRef(index);
                return;
            case 21:
                cTRImpl.removeDelInstrText(index);
                return;
            case 22:
                cTRImpl.removeNoBreakHyphen(index);
                return;
            case 23:
                cTRImpl.removePict(index);
                return;
            case 24:
                cTRImpl.removeYearLong(index);
                return;
            case 25:
                cTRImpl.removePtab(index);
                return;
            case 26:
                cTRImpl.removeEndnoteReference(index);
                return;
            case 27:
                cTRImpl.removeMonthShort(index);
                return;
            case 28:
                cTRImpl.removeDelText(index);
                return;
            // Covers 29 and every other unlisted code, including negative ones.
            default:
                cTRImpl.removeBr(index);
                return;
        }
    }
}

/*
 * Consumer that removes the child element at a given index from an Office Math run, CTRImpl. The
 * constructor's type chooses which child list is affected: for example, 0 footnoteRef, 5 br, 10
 * tab, 24 t. Any value outside 0 to 28 selects footnoteReference. Each call removes exactly one
 * element and returns nothing.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTRImpl;

public final class TextRunRemover implements Consumer {
    public final int type;
    public final CTRImpl impl;

    public TextRunRemover(CTRImpl cTRImpl, int i) {
        this.type = i;
        this.impl = cTRImpl;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.type;
        CTRImpl cTRImpl = this.impl;
        // The argument is unboxed before the switch, so a null or non-Integer value throws
        // whatever the type is. The index is passed straight through with no range check here.
        int intValue = ((Integer) obj).intValue();
        switch (i) {
            case 0:
                cTRImpl.removeFootnoteRef(intValue);
                return;
            case 1:
                cTRImpl.removeDayShort(intValue);
                return;
            case 2:
                cTRImpl.removeEndnoteReference(intValue);
                return;
            case 3:
                cTRImpl.removeEndnoteRef(intValue);
                return;
            case 4:
                cTRImpl.removeContinuationSeparator(intValue);
                return;
            case 5:
                cTRImpl.removeBr(intValue);
                return;
            case 6:
                cTRImpl.removeCommentReference(intValue);
                return;
            case 7:
                cTRImpl.removeMonthLong(intValue);
                return;
            case 8:
                cTRImpl.removeDayLong(intValue);
                return;
            case 9:
                cTRImpl.removeSym(intValue);
                return;
            case 10:
                cTRImpl.removeTab(intValue);
                return;
            case 11:
                cTRImpl.removePtab(intValue);
                return;
            case 12:
                cTRImpl.removeContentPart(intValue);
                return;
            case 13:
                cTRImpl.removeDrawing(intValue);
                return;
            case 14:
                // Cases 14 and 24 call different methods, removeT2 and removeT, so the two codes
                // are not interchangeable.
                cTRImpl.removeT2(intValue);
                return;
            case 15:
                cTRImpl.removeAnnotationRef(intValue);
                return;
            case 16:
                cTRImpl.removeYearShort(intValue);
                return;
            case 17:
                cTRImpl.removeInstrText(intValue);
                return;
            case 18:
                cTRImpl.removeDelText(intValue);
                return;
            case 19:
                cTRImpl.removePict(intValue);
                return;
            case 20:
                cTRImpl.removeSeparator(intValue);
                return;
            case 21:
                cTRImpl.removeSoftHyphen(intValue);
                return;
            case 22:
                cTRImpl.removeYearLong(intValue);
                return;
            case 23:
                cTRImpl.removeCr(intValue);
                return;
            case 24:
                cTRImpl.removeT(intValue);
                return;
            case 25:
                cTRImpl.removeMonthShort(intValue);
                return;
            case 26:
                cTRImpl.removeFldChar(intValue);
                return;
            case 27:
                cTRImpl.removeRuby(intValue);
                return;
            case 28:
                cTRImpl.removeNoBreakHyphen(intValue);
                return;
            // The default covers negative types and every type above 28, removing a
            // footnoteReference, so an unexpected type silently targets that list.
            default:
                cTRImpl.removeFootnoteReference(intValue);
                return;
        }
    }
}

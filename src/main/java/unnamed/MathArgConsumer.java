/*
 * Removes one child element, by index, from an Office Math argument element. The selector fixed at
 * construction picks which of twenty child lists the index applies to, and accept receives the
 * index as an Integer. Reusing one consumer over many indices always removes from the same list,
 * so removing several items changes the positions of those after them.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathArgImpl;

public final class MathArgConsumer implements Consumer {
    public final int selector;
    public final CTOMathArgImpl mathArg;

    public MathArgConsumer(CTOMathArgImpl cTOMathArgImpl, int i) {
        this.selector = i;
        this.mathArg = cTOMathArgImpl;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.selector;
        CTOMathArgImpl cTOMathArgImpl = this.mathArg;
        // The argument must be a boxed Integer; a null throws NullPointerException on unboxing,
        // and another type throws ClassCastException.
        int intValue = ((Integer) obj).intValue();
        // The cases map selectors 0 to 18 to a fixed remove method each, so selector 12 calls
        // removeR and selector 15 calls removeOMath.
        switch (i) {
            case 0:
                cTOMathArgImpl.removeLimUpp(intValue);
                return;
            case 1:
                cTOMathArgImpl.removeMoveTo(intValue);
                return;
            case 2:
                cTOMathArgImpl.removeBorderBox(intValue);
                return;
            case 3:
                cTOMathArgImpl.removePermStart(intValue);
                return;
            case 4:
                cTOMathArgImpl.removeBox(intValue);
                return;
            case 5:
                cTOMathArgImpl.removeCommentRangeEnd(intValue);
                return;
            case 6:
                cTOMathArgImpl.removeSSup(intValue);
                return;
            case 7:
                cTOMathArgImpl.removeCustomXmlInsRangeStart(intValue);
                return;
            case 8:
                cTOMathArgImpl.removePhant(intValue);
                return;
            case 9:
                cTOMathArgImpl.removeM(intValue);
                return;
            case 10:
                cTOMathArgImpl.removeLimLow(intValue);
                return;
            case 11:
                cTOMathArgImpl.removeProofErr(intValue);
                return;
            case 12:
                cTOMathArgImpl.removeR(intValue);
                return;
            case 13:
                cTOMathArgImpl.removeSSub(intValue);
                return;
            case 14:
                cTOMathArgImpl.removeCustomXmlMoveFromRangeStart(intValue);
                return;
            case 15:
                cTOMathArgImpl.removeOMath(intValue);
                return;
            case 16:
                cTOMathArgImpl.removeCustomXml(intValue);
                return;
            case 17:
                cTOMathArgImpl.removePermEnd(intValue);
                return;
            case 18:
                cTOMathArgImpl.removeEqArr(intValue);
                return;
            default:
                // Selector 19 lands here, and so does any value below 0 or above 19, so an
                // out-of-range selector silently removes from the sub-superscript list.
                cTOMathArgImpl.removeSSubSup(intValue);
        }
    }
}

/*
 * A consumer that removes one child element from a run track change XML bean, at the integer index
 * it receives. Kind picks which child list is affected out of 30 choices. Kinds 0 to 28 each map
 * to one list, and every other value removes from the deleted-run list. One instance stays bound
 * to one list, so it can be reused as a callback that removes entries from that list by position.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRunTrackChangeImpl;

public final class RunTrackChangeRemover implements Consumer {
    public final int kind;
    public final CTRunTrackChangeImpl impl;

    public RunTrackChangeRemover(CTRunTrackChangeImpl impl, int i) {
        this.kind = i;
        this.impl = impl;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        int i = this.kind;
        CTRunTrackChangeImpl impl = this.impl;
        // The argument must be a non-null Integer. Unboxing null throws NullPointerException, and
        // any other type throws ClassCastException.
        int index = ((Integer) obj).intValue();
        // The index counts positions within the chosen child list only, not across all children of
        // the bean.
        switch (i) {
            case 0:
                // After a removal, later entries in the same list move down one position. When
                // removing several entries, working from the highest index to the lowest keeps the
                // remaining indices valid.
                impl.removeCustomXmlDelRangeStart(index);
                break;
            case 1:
                impl.removePermEnd(index);
                break;
            case 2:
                impl.removeEqArr(index);
                break;
            case 3:
                impl.removeMoveToRangeStart(index);
                break;
            case 4:
                impl.removeMoveToRangeEnd(index);
                break;
            case 5:
                impl.removeBookmarkStart(index);
                break;
            case 6:
                impl.removeOMathPara(index);
                break;
            case 7:
                impl.removeSmartTag(index);
                break;
            case 8:
                impl.removeR(index);
                break;
            case 9:
                impl.removeCustomXml(index);
                break;
            case 10:
                impl.removeCustomXmlMoveFromRangeStart(index);
                break;
            case 11:
                impl.removeProofErr(index);
                break;
            case 12:
                impl.removeSdt(index);
                break;
            case 13:
                impl.removeCustomXmlMoveToRangeEnd(index);
                break;
            case 14:
                impl.removeBox(index);
                break;
            case 15:
                impl.removeCustomXmlDelRangeEnd(index);
                break;
            case 16:
                impl.removeSSubSup(index);
                break;
            case 17:
                impl.removePermStart(index);
                break;
            case 18:
                impl.removeSPre(index);
                break;
            case 19:
                impl.removePhant(index);
                break;
            case 20:
                impl.removeNary(index);
                break;
            case 21:
                impl.removeD(index);
                break;
            case 22:
                impl.removeBar(index);
                break;
            case 23:
                impl.removeM(index);
                break;
            case 24:
                impl.removeMoveFromRangeStart(index);
                break;
            case 25:
                impl.removeMoveTo(index);
                break;
            case 26:
                impl.removeDir(index);
                break;
            case 27:
                impl.removeAcc(index);
                break;
            case 28:
                impl.removeMoveFromRangeEnd(index);
                break;
            // This covers kind 29 and any other value, including negatives.
            default:
                impl.removeDel(index);
                break;
        }
    }
}

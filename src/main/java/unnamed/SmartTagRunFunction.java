/*
 * Function that maps an Integer index to one indexed operation on a CTSmartTagRunImpl, chosen by
 * kind. Some kinds read the child element at that index from one of the run's element arrays.
 * Other kinds insert a new child of a given type at that index and return it. Kinds 0 through 28
 * are listed one by one, and every other kind inserts a new moveToRangeStart.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSmartTagRunImpl;

public final class SmartTagRunFunction implements Function {
    /**
     * Most element types have a read kind followed by an insert kind, for example 3 reads
     * moveFromRangeStart and 4 inserts one. commentRangeStart is the exception, read by 5 and
     * inserted by 14, while moveFrom (0) and proofErr (27) are only read.
     */
    public final int kind;
    public final CTSmartTagRunImpl impl;

    public SmartTagRunFunction(CTSmartTagRunImpl impl, int kind) {
        this.kind = kind;
        this.impl = impl;
    }

    @Override
    public final Object apply(Object value) {
        int i = kind;
        CTSmartTagRunImpl impl = this.impl;
        // Unboxing throws NullPointerException for null and the cast throws ClassCastException for
        // a non-Integer. The index is passed unchecked to the implementation.
        int index = (Integer) value;
        switch (i) {
            // Example: kind 6 with value 2 returns getSdtArray(2), the third sdt child, and kind 7
            // with value 2 inserts a new sdt that becomes the child at index 2.
            case 0:
                return impl.getMoveFromArray(index);
            case 1:
                return impl.getFldSimpleArray(index);
            case 2:
                return impl.insertNewFldSimple(index);
            case 3:
                return impl.getMoveFromRangeStartArray(index);
            case 4:
                return impl.insertNewMoveFromRangeStart(index);
            case 5:
                return impl.getCommentRangeStartArray(index);
            case 6:
                return impl.getSdtArray(index);
            case 7:
                return impl.insertNewSdt(index);
            case 8:
                return impl.getCustomXmlMoveFromRangeStartArray(index);
            case 9:
                return impl.insertNewCustomXmlMoveFromRangeStart(index);
            case 10:
                return impl.getBookmarkEndArray(index);
            case 11:
                return impl.insertNewBookmarkEnd(index);
            case 12:
                return impl.getBdoArray(index);
            case 13:
                return impl.insertNewBdo(index);
            case 14:
                return impl.insertNewCommentRangeStart(index);
            case 15:
                return impl.getHyperlinkArray(index);
            case 16:
                return impl.insertNewHyperlink(index);
            case 17:
                return impl.getMoveToArray(index);
            case 18:
                return impl.insertNewMoveTo(index);
            case 19:
                return impl.getCommentRangeEndArray(index);
            case 20:
                return impl.insertNewCommentRangeEnd(index);
            case 21:
                return impl.getCustomXmlMoveToRangeStartArray(index);
            case 22:
                return impl.insertNewCustomXmlMoveToRangeStart(index);
            case 23:
                return impl.getCustomXmlInsRangeStartArray(index);
            case 24:
                return impl.insertNewCustomXmlInsRangeStart(index);
            case 25:
                return impl.getCustomXmlMoveFromRangeEndArray(index);
            case 26:
                return impl.insertNewCustomXmlMoveFromRangeEnd(index);
            case 27:
                return impl.getProofErrArray(index);
            case 28:
                return impl.getMoveToRangeStartArray(index);
            default:
                return impl.insertNewMoveToRangeStart(index);
        }
    }
}

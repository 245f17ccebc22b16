/*
 * Turns an Integer index into one element access on a word-processing comment element, chosen by
 * kind at construction. Get calls return the existing child of that type at the index, and
 * insertNew calls create an empty child at that position and return it, so the same function can
 * read or grow the comment. Kinds 0 to 28 map to single calls, and every other kind inserts a new
 * AltChunk.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCommentImpl;

public final class CommentAccessorFunction implements Function {
    public final int kind;
    public final CTCommentImpl comment;

    public CommentAccessorFunction(CTCommentImpl cTCommentImpl, int i) {
        this.kind = i;
        this.comment = cTCommentImpl;
    }

    @Override
    public final Object apply(Object obj) {
        // The index is unboxed first for every kind, so a null argument throws before any lookup.
        int intValue = ((Integer) obj).intValue();
        switch (this.kind) {
            case 0:
                // get...Array calls need an index below the current count of that child type, as
                // XmlBeans array getters do; kinds 0, 1, 3, 5, 6, 8, 10, 12, 15, 17, 19, 21, 23,
                // 25 and 27 read.
                return this.comment.getAltChunkArray(intValue);
            case 1:
                return this.comment.getBookmarkStartArray(intValue);
            case 2:
                // insertNew calls shift later children of the same type up by one; kinds 2, 4, 7,
                // 9, 11, 13, 14, 16, 18, 20, 22, 24, 26, 28 and the default insert.
                return this.comment.insertNewBookmarkStart(intValue);
            case 3:
                return this.comment.getMoveFromArray(intValue);
            case 4:
                return this.comment.insertNewMoveFrom(intValue);
            case 5:
                return this.comment.getBookmarkEndArray(intValue);
            case 6:
                return this.comment.getProofErrArray(intValue);
            case 7:
                return this.comment.insertNewProofErr(intValue);
            case 8:
                return this.comment.getMoveFromRangeEndArray(intValue);
            case 9:
                return this.comment.insertNewMoveFromRangeEnd(intValue);
            case 10:
                return this.comment.getOMathArray(intValue);
            case 11:
                return this.comment.insertNewOMath(intValue);
            case 12:
                return this.comment.getCustomXmlMoveToRangeEndArray(intValue);
            case 13:
                return this.comment.insertNewCustomXmlMoveToRangeEnd(intValue);
            case 14:
                // BookmarkEnd's insert sits apart from its getter at kind 5, just as AltChunk's
                // insert is the default while its getter is kind 0.
                return this.comment.insertNewBookmarkEnd(intValue);
            case 15:
                return this.comment.getInsArray(intValue);
            case 16:
                return this.comment.insertNewIns(intValue);
            case 17:
                return this.comment.getMoveToRangeStartArray(intValue);
            case 18:
                return this.comment.insertNewMoveToRangeStart(intValue);
            case 19:
                return this.comment.getCustomXmlDelRangeStartArray(intValue);
            case 20:
                return this.comment.insertNewCustomXmlDelRangeStart(intValue);
            case 21:
                return this.comment.getOMathParaArray(intValue);
            case 22:
                return this.comment.insertNewOMathPara(intValue);
            case 23:
                return this.comment.getSdtArray(intValue);
            case 24:
                return this.comment.insertNewSdt(intValue);
            case 25:
                return this.comment.getCustomXmlInsRangeEndArray(intValue);
            case 26:
                return this.comment.insertNewCustomXmlInsRangeEnd(intValue);
            case 27:
                return this.comment.getCommentRangeStartArray(intValue);
            case 28:
                return this.comment.insertNewCommentRangeStart(intValue);
            default:
                return this.comment.insertNewAltChunk(intValue);
        }
    }
}

/*
 * Adapts a presentation comment list to a Function over an integer index: kind 0 reads the
 * existing comment entry at that index, and any other kind inserts a new entry there and returns
 * it. The argument must be an Integer; null fails on unboxing.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTCommentListImpl;

public final class CommentListFunction implements Function {
    public final int kind;
    public final CTCommentListImpl commentList;

    public CommentListFunction(CTCommentListImpl cTCommentListImpl, int i) {
        this.kind = i;
        this.commentList = cTCommentListImpl;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.kind;
        CTCommentListImpl cTCommentListImpl = this.commentList;
        int intValue = ((Integer) obj).intValue();
        switch (i) {
            case 0:
                return cTCommentListImpl.getCmArray(intValue);
            default:
                return cTCommentListImpl.insertNewCm(intValue);
        }
    }
}

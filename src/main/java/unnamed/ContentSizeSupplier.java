/*
 * Reports, on each call, the current element count of one repeated child array of a
 * wordprocessingml text-box content element, with kind choosing which array. No count is cached,
 * so every get reads content live and reflects changes made since construction. Values 0 through
 * 28 each select one specific array. Any other kind, including negative ones, falls through to the
 * custom XML delete-range-end count.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTxbxContentImpl;

public final class ContentSizeSupplier implements Supplier<Integer> {
    /**
     * Fixed at construction; for example, 0 selects the table count and 15 the paragraph count.
     */
    public final int kind;
    public final CTTxbxContentImpl content;

    public ContentSizeSupplier(CTTxbxContentImpl content, int kind) {
        this.kind = kind;
        this.content = content;
    }


    /**
     * The int count is boxed into an Integer on every call.
     */
    @Override
    public Integer get() {
        // Size of the content array selected by kind
        switch (kind) {
            case 0:
                return content.sizeOfTblArray();
            case 1:
                return content.sizeOfCustomXmlInsRangeEndArray();
            case 2:
                return content.sizeOfPermStartArray();
            case 3:
                return content.sizeOfOMathParaArray();
            case 4:
                return content.sizeOfMoveToArray();
            case 5:
                return content.sizeOfSdtArray();
            case 6:
                return content.sizeOfMoveToRangeStartArray();
            case 7:
                return content.sizeOfInsArray();
            case 8:
                return content.sizeOfMoveFromArray();
            case 9:
                return content.sizeOfCustomXmlDelRangeStartArray();
            case 10:
                return content.sizeOfCustomXmlMoveFromRangeEndArray();
            case 11:
                return content.sizeOfBookmarkEndArray();
            case 12:
                return content.sizeOfDelArray();
            case 13:
                return content.sizeOfProofErrArray();
            case 14:
                return content.sizeOfBookmarkStartArray();
            case 15:
                return content.sizeOfPArray();
            case 16:
                return content.sizeOfMoveFromRangeEndArray();
            case 17:
                return content.sizeOfCustomXmlMoveToRangeStartArray();
            case 18:
                return content.sizeOfOMathArray();
            case 19:
                return content.sizeOfCustomXmlMoveToRangeEndArray();
            case 20:
                return content.sizeOfMoveFromRangeStartArray();
            case 21:
                return content.sizeOfCommentRangeEndArray();
            case 22:
                return content.sizeOfCustomXmlInsRangeStartArray();
            case 23:
                return content.sizeOfMoveToRangeEndArray();
            case 24:
                return content.sizeOfAltChunkArray();
            case 25:
                return content.sizeOfCustomXmlArray();
            case 26:
                return content.sizeOfCustomXmlMoveFromRangeStartArray();
            case 27:
                return content.sizeOfCommentRangeStartArray();
            case 28:
                return content.sizeOfPermEndArray();
            // Reached by kind 29, -1 or any other value outside 0 to 28.
            default:
                return content.sizeOfCustomXmlDelRangeEndArray();
        }
    }
}

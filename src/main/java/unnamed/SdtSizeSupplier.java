/*
 * Supplier whose get returns, as a boxed Integer, the current count of one child-element array of
 * a CTSdtContentBlockImpl, chosen by kind. Kinds 0 to 27 each pick one array, and every other
 * value picks the perm-end array. The count is read fresh on each get, so it follows later edits
 * to the content block and is not a snapshot taken at construction.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentBlockImpl;

public final class SdtSizeSupplier implements Supplier {
    public final int kind;
    public final CTSdtContentBlockImpl content;

    /**
     * kind is not checked; out-of-range values are allowed and handled by the default branch.
     */
    public SdtSizeSupplier(CTSdtContentBlockImpl content, int kind) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object get() {
        // Each call asks the content block again, so two calls can give different results if
        // elements were added or removed in between.
        switch (this.kind) {
            case 0:
                // Integer.valueOf reuses cached boxes for small values, so counts between 0 and
                // 127 come back as shared instances.
                return Integer.valueOf(this.content.sizeOfDelArray());
            case 1:
                return Integer.valueOf(this.content.sizeOfTblArray());
            case 2:
                return Integer.valueOf(this.content.sizeOfPermStartArray());
            case 3:
                return Integer.valueOf(this.content.sizeOfCustomXmlMoveToRangeEndArray());
            case 4:
                return Integer.valueOf(this.content.sizeOfProofErrArray());
            case 5:
                return Integer.valueOf(this.content.sizeOfMoveToRangeEndArray());
            case 6:
                return Integer.valueOf(this.content.sizeOfCustomXmlDelRangeEndArray());
            case 7:
                return Integer.valueOf(this.content.sizeOfOMathArray());
            case 8:
                return Integer.valueOf(this.content.sizeOfBookmarkStartArray());
            case 9:
                return Integer.valueOf(this.content.sizeOfMoveToRangeStartArray());
            case 10:
                // Kind 10 counts the paragraph array, one of the 28 numbered cases.
                return Integer.valueOf(this.content.sizeOfPArray());
            case 11:
                return Integer.valueOf(this.content.sizeOfCustomXmlInsRangeStartArray());
            case 12:
                return Integer.valueOf(this.content.sizeOfCustomXmlInsRangeEndArray());
            case 13:
                return Integer.valueOf(this.content.sizeOfMoveFromArray());
            case 14:
                return Integer.valueOf(this.content.sizeOfCommentRangeEndArray());
            case 15:
                return Integer.valueOf(this.content.sizeOfCustomXmlDelRangeStartArray());
            case 16:
                return Integer.valueOf(this.content.sizeOfCustomXmlMoveToRangeStartArray());
            case 17:
                return Integer.valueOf(this.content.sizeOfMoveFromRangeStartArray());
            case 18:
                return Integer.valueOf(this.content.sizeOfMoveFromRangeEndArray());
            case 19:
                return Integer.valueOf(this.content.sizeOfBookmarkEndArray());
            case 20:
                return Integer.valueOf(this.content.sizeOfCustomXmlArray());
            case 21:
                return Integer.valueOf(this.content.sizeOfCommentRangeStartArray());
            case 22:
                return Integer.valueOf(this.content.sizeOfInsArray());
            case 23:
                return Integer.valueOf(this.content.sizeOfMoveToArray());
            case 24:
                return Integer.valueOf(this.content.sizeOfCustomXmlMoveFromRangeEndArray());
            case 25:
                return Integer.valueOf(this.content.sizeOfCustomXmlMoveFromRangeStartArray());
            case 26:
                // Kind 26 counts nested sdt elements directly inside this block.
                return Integer.valueOf(this.content.sizeOfSdtArray());
            case 27:
                return Integer.valueOf(this.content.sizeOfOMathParaArray());
            // Kind 28 lands here, as do negative or larger values such as -1 or 99.
            default:
                return Integer.valueOf(this.content.sizeOfPermEndArray());
        }
    }
}

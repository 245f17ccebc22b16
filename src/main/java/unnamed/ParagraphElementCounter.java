/*
 * Defers reading one count from a word-processing paragraph element. Construction fixes the
 * paragraph and a numeric selector. Each get call asks the paragraph for the current size of the
 * element list that selector names, boxed as an Integer. The count is read on every call rather
 * than at construction, so later edits to the paragraph show up in the next result.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTPImpl;

/**
 * Supplies the size of one of a paragraph's element arrays, chosen by {@code kind}.
 */
public final class ParagraphElementCounter implements Supplier<Integer> {
    /**
     * Selector for the list to count: 0 to 28 each name one list, and any other value counts the
     * math element list.
     */
    public final int kind;
    public final CTPImpl paragraph;

    /**
     * The paragraph is passed first and the selector second, the reverse of field order.
     */
    public ParagraphElementCounter(CTPImpl paragraph, int kind) {
        super();
        this.kind = kind;
        this.paragraph = paragraph;
    }

    @Override
    public Integer get() {
        // The selector numbers follow no order of their own, so renumbering a case silently
        // changes what existing callers count.
        switch (kind) {
            case 0:
                return paragraph.sizeOfBookmarkEndArray();
            case 1:
                return paragraph.sizeOfMoveToRangeStartArray();
            case 2:
                return paragraph.sizeOfCustomXmlInsRangeStartArray();
            case 3:
                return paragraph.sizeOfCustomXmlDelRangeStartArray();
            case 4:
                return paragraph.sizeOfCustomXmlMoveToRangeEndArray();
            case 5:
                return paragraph.sizeOfSdtArray();
            case 6:
                return paragraph.sizeOfBdoArray();
            case 7:
                return paragraph.sizeOfDirArray();
            case 8:
                return paragraph.sizeOfMoveFromArray();
            case 9:
                return paragraph.sizeOfCustomXmlMoveToRangeStartArray();
            case 10:
                return paragraph.sizeOfCommentRangeStartArray();
            case 11:
                return paragraph.sizeOfCustomXmlDelRangeEndArray();
            case 12:
                return paragraph.sizeOfSmartTagArray();
            case 13:
                return paragraph.sizeOfMoveToArray();
            case 14:
                return paragraph.sizeOfMoveFromRangeEndArray();
            case 15:
                return paragraph.sizeOfFldSimpleArray();
            case 16:
                return paragraph.sizeOfInsArray();
            case 17:
                return paragraph.sizeOfHyperlinkArray();
            case 18:
                return paragraph.sizeOfSubDocArray();
            case 19:
                return paragraph.sizeOfMoveFromRangeStartArray();
            case 20:
                return paragraph.sizeOfCustomXmlArray();
            case 21:
                return paragraph.sizeOfCustomXmlInsRangeEndArray();
            case 22:
                return paragraph.sizeOfCustomXmlMoveFromRangeStartArray();
            case 23:
                return paragraph.sizeOfOMathParaArray();
            case 24:
                return paragraph.sizeOfPermEndArray();
            case 25:
                return paragraph.sizeOfCommentRangeEndArray();
            case 26:
                return paragraph.sizeOfBookmarkStartArray();
            case 27:
                return paragraph.sizeOfMoveToRangeEndArray();
            case 28:
                return paragraph.sizeOfPermStartArray();
            // Reached for 29 and above as well as for negatives, so an out-of-range selector
            // yields a count instead of an error.
            default:
                return paragraph.sizeOfOMathArray();
        }
    }
}

/*
 * Supplies the number of child elements of one type in a Word document body, for a body and a type
 * code fixed at construction. get() switches on kind, calls the matching sizeOf...Array method on
 * the CTBodyImpl and autoboxes the int into an Integer. Codes 0 to 28 each pick one element array,
 * and every other code falls to the default branch.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTBodyImpl;

public final class CTBodySizeSupplier implements Supplier
{
    /**
     * Selects which element is counted; for instance, 8 counts paragraphs and 16 counts tables.
     */
    public final int kind;
    public final CTBodyImpl body;
    
    @Override
    public final Object get() {
        // Nothing is cached; each get() calls into the body again.
        switch (this.kind) {
            default: {
                // Reached for any kind outside 0 to 28, including negative values and 29, so all
                // of those count move-from range ends.
                return this.body.sizeOfMoveFromRangeEndArray();
            }
            case 0: {
                return this.body.sizeOfCommentRangeEndArray();
            }
            case 1: {
                return this.body.sizeOfCustomXmlInsRangeStartArray();
            }
            case 2: {
                return this.body.sizeOfCustomXmlMoveToRangeEndArray();
            }
            case 3: {
                return this.body.sizeOfCustomXmlDelRangeStartArray();
            }
            case 4: {
                // Kinds 4 and 13 differ: 4 counts oMathPara elements and 13 counts plain oMath
                // elements.
                return this.body.sizeOfOMathParaArray();
            }
            case 5: {
                // Move-from content (5) and its range markers (9 for starts, the default branch
                // for ends) are counted separately.
                return this.body.sizeOfMoveFromArray();
            }
            case 6: {
                return this.body.sizeOfCommentRangeStartArray();
            }
            case 7: {
                return this.body.sizeOfProofErrArray();
            }
            case 8: {
                return this.body.sizeOfPArray();
            }
            case 9: {
                return this.body.sizeOfMoveFromRangeStartArray();
            }
            case 10: {
                return this.body.sizeOfSdtArray();
            }
            case 11: {
                return this.body.sizeOfDelArray();
            }
            case 12: {
                return this.body.sizeOfPermEndArray();
            }
            case 13: {
                return this.body.sizeOfOMathArray();
            }
            case 14: {
                return this.body.sizeOfBookmarkStartArray();
            }
            case 15: {
                return this.body.sizeOfBookmarkEndArray();
            }
            case 16: {
                return this.body.sizeOfTblArray();
            }
            case 17: {
                return this.body.sizeOfCustomXmlDelRangeEndArray();
            }
            case 18: {
                return this.body.sizeOfCustomXmlMoveFromRangeStartArray();
            }
            case 19: {
                return this.body.sizeOfPermStartArray();
            }
            case 20: {
                return this.body.sizeOfAltChunkArray();
            }
            case 21: {
                return this.body.sizeOfInsArray();
            }
            case 22: {
                return this.body.sizeOfCustomXmlMoveFromRangeEndArray();
            }
            case 23: {
                return this.body.sizeOfCustomXmlInsRangeEndArray();
            }
            case 24: {
                return this.body.sizeOfMoveToRangeEndArray();
            }
            case 25: {
                return this.body.sizeOfMoveToRangeStartArray();
            }
            case 26: {
                return this.body.sizeOfCustomXmlArray();
            }
            case 27: {
                return this.body.sizeOfMoveToArray();
            }
            case 28: {
                return this.body.sizeOfCustomXmlMoveToRangeStartArray();
            }
        }
    }
    
    /**
     * Takes the body first and the kind code second; for example, new CTBodySizeSupplier(body, 14)
     * counts bookmark starts.
     */
    public CTBodySizeSupplier(final CTBodyImpl body, final int kind) {
        this.kind = kind;
        this.body = body;
    }
}

/*
 * Function that maps an Integer index to one indexed get or insertNew call on a CTSimpleFieldImpl,
 * with the call fixed by an action code at construction. One class thus covers index-based
 * accessors for many kinds of repeated child element. Codes 1 to 28 each map to a specific method.
 * Code 0 drops through to getCustomXmlMoveFromRangeEndArray, and any other code uses insertNewDir.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSimpleFieldImpl;

public final class SimpleFieldArrayAccessor implements Function {
    public final int action;
    public final CTSimpleFieldImpl field;

    public SimpleFieldArrayAccessor(CTSimpleFieldImpl field, int action) {
        this.action = action;
        this.field = field;
    }

    @Override
    public final Object apply(Object object) {
        int action = this.action;
        CTSimpleFieldImpl field = this.field;
        // Unboxing throws NullPointerException for null and ClassCastException for a non-Integer
        // argument, before any element method runs.
        int index = (Integer)object;
        // Most codes come in get/insert pairs for one child type, such as 1 getProofErrArray with
        // 2 insertNewProofErr, or 6 and 7 for SubDoc. Codes 5 and 14 split the MoveToRangeStart
        // pair, 27 has no insert partner, and 28 pairs with the default insertNewDir.
        switch (action) {
            // Any code outside 0 to 28, such as 29 or -1, inserts a new Dir element at the index.
            default: {
                return field.insertNewDir(index);
            }
            case 28: {
                return field.getDirArray(index);
            }
            case 27: {
                return field.getMoveFromRangeEndArray(index);
            }
            case 26: {
                return field.insertNewCommentRangeStart(index);
            }
            case 25: {
                return field.getCommentRangeStartArray(index);
            }
            case 24: {
                return field.insertNewPermStart(index);
            }
            case 23: {
                return field.getPermStartArray(index);
            }
            case 22: {
                return field.insertNewMoveTo(index);
            }
            case 21: {
                return field.getMoveToArray(index);
            }
            case 20: {
                return field.insertNewCustomXmlInsRangeEnd(index);
            }
            case 19: {
                return field.getCustomXmlInsRangeEndArray(index);
            }
            case 18: {
                return field.insertNewCustomXmlInsRangeStart(index);
            }
            case 17: {
                return field.getCustomXmlInsRangeStartArray(index);
            }
            case 16: {
                return field.insertNewCustomXml(index);
            }
            case 15: {
                return field.getCustomXmlArray(index);
            }
            case 14: {
                return field.insertNewMoveToRangeStart(index);
            }
            case 13: {
                return field.insertNewPermEnd(index);
            }
            case 12: {
                return field.getPermEndArray(index);
            }
            case 11: {
                return field.insertNewDel(index);
            }
            case 10: {
                return field.getDelArray(index);
            }
            case 9: {
                return field.insertNewBdo(index);
            }
            case 8: {
                return field.getBdoArray(index);
            }
            case 7: {
                return field.insertNewSubDoc(index);
            }
            case 6: {
                return field.getSubDocArray(index);
            }
            case 5: {
                return field.getMoveToRangeStartArray(index);
            }
            case 4: {
                return field.insertNewFldSimple(index);
            }
            case 3: {
                return field.getFldSimpleArray(index);
            }
            case 2: {
                return field.insertNewProofErr(index);
            }
            case 1: {
                return field.getProofErrArray(index);
            }
            // Code 0 leaves the switch and reads the CustomXmlMoveFromRangeEnd element at the
            // index.
            case 0: 
        }
        return field.getCustomXmlMoveFromRangeEndArray(index);
    }
}

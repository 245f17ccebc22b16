/*
 * Adapts a custom XML run to a Function from an Integer index to one of the run's child elements,
 * so one class serves many child lists. accessorId, fixed at construction, selects both the child
 * kind and the operation. The get...Array methods return the existing child at that index, and the
 * insertNew... methods create a new child there and return it.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCustomXmlRunImpl;

public final class XmlRunChildAccessor implements Function {

    /**
     * Ids for reading and inserting one child kind are not always adjacent: bookmark ends are read
     * with 5 and inserted with 14.
     */
    public final int accessorId;
    public final CTCustomXmlRunImpl run;

    public XmlRunChildAccessor(CTCustomXmlRunImpl run, int accessorId) {
        this.accessorId = accessorId;
        this.run = run;
    }

    @Override
    public final Object apply(Object value) {
        // The argument must be a non-null Integer: another type throws ClassCastException, and
        // null throws NullPointerException on unboxing.
        int index = (Integer) value;
        // Ids 0 to 28 each select one method. Any other id, including a negative one, falls to the
        // default and inserts a new move-from range start.
        switch(this.accessorId) {
            case 0:
                return this.run.getProofErrArray(index);
            case 1:
                return this.run.getCommentRangeEndArray(index);
            case 2:
                return this.run.insertNewCommentRangeEnd(index);
            case 3:
                return this.run.getPermEndArray(index);
            case 4:
                return this.run.insertNewPermEnd(index);
            case 5:
                return this.run.getBookmarkEndArray(index);
            case 6:
                return this.run.getCustomXmlMoveToRangeEndArray(index);
            case 7:
                return this.run.insertNewCustomXmlMoveToRangeEnd(index);
            case 8:
                return this.run.getRArray(index);
            case 9:
                return this.run.insertNewR(index);
            case 10:
                return this.run.getSdtArray(index);
            case 11:
                return this.run.insertNewSdt(index);
            case 12:
                return this.run.getDelArray(index);
            case 13:
                return this.run.insertNewDel(index);
            case 14:
                return this.run.insertNewBookmarkEnd(index);
            case 15:
                return this.run.getCustomXmlMoveToRangeStartArray(index);
            case 16:
                return this.run.insertNewCustomXmlMoveToRangeStart(index);
            case 17:
                return this.run.getCustomXmlArray(index);
            case 18:
                return this.run.insertNewCustomXml(index);
            case 19:
                return this.run.getFldSimpleArray(index);
            case 20:
                return this.run.insertNewFldSimple(index);
            case 21:
                return this.run.getCommentRangeStartArray(index);
            case 22:
                return this.run.insertNewCommentRangeStart(index);
            case 23:
                return this.run.getBdoArray(index);
            case 24:
                return this.run.insertNewBdo(index);
            case 25:
                return this.run.getMoveFromArray(index);
            case 26:
                return this.run.insertNewMoveFrom(index);
            case 27:
                return this.run.getCustomXmlMoveFromRangeEndArray(index);
            case 28:
                return this.run.getCustomXmlMoveFromRangeStartArray(index);
            default:
                return this.run.insertNewCustomXmlMoveFromRangeStart(index);
        }
    }
}

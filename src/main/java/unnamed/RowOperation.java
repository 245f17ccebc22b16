/*
 * Consumer that removes one child element, chosen by index, from a wordprocessing table row. The
 * operation code fixed at construction picks which element kind's remove method receives the
 * index, so one instance always removes the same kind. The codes follow no order tied to the
 * element kinds, so a code and its method must be read from the switch.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRowImpl;

public final class RowOperation implements Consumer {
    /**
     * Codes 0 to 26 each select one remove method; any other value, negative ones included, falls
     * through to removeMoveFrom.
     */
    public final int operation;
    public final CTRowImpl row;

    public RowOperation(CTRowImpl row, int operation) {
        this.operation = operation;
        this.row = row;
    }

    @Override
    public final void accept(Object arg) {
        switch (operation) {
            case 0:
                row.removeCustomXmlMoveToRangeEnd((Integer) arg);
                break;
            case 1:
                row.removeSdt((Integer) arg);
                break;
            case 2:
                row.removeCustomXmlMoveFromRangeStart((Integer) arg);
                break;
            case 3:
                row.removeCustomXmlInsRangeStart((Integer) arg);
                break;
            case 4:
                row.removeCustomXmlDelRangeStart((Integer) arg);
                break;
            case 5:
                row.removeOMath((Integer) arg);
                break;
            case 6:
                row.removeCustomXmlMoveFromRangeEnd((Integer) arg);
                break;
            case 7:
                row.removeTc((Integer) arg);
                break;
            case 8:
                row.removeOMathPara((Integer) arg);
                break;
            case 9:
                row.removeMoveTo((Integer) arg);
                break;
            case 10:
                row.removeMoveFromRangeStart((Integer) arg);
                break;
            case 11:
                row.removeProofErr((Integer) arg);
                break;
            case 12:
                row.removeMoveToRangeEnd((Integer) arg);
                break;
            case 13:
                row.removeCustomXml((Integer) arg);
                break;
            case 14:
                row.removeCustomXmlDelRangeEnd((Integer) arg);
                break;
            case 15:
                row.removeBookmarkEnd((Integer) arg);
                break;
            case 16:
                row.removeCommentRangeStart((Integer) arg);
                break;
            case 17:
                row.removePermStart((Integer) arg);
                break;
            case 18:
                row.removeCustomXmlInsRangeEnd((Integer) arg);
                break;
            case 19:
                row.removePermEnd((Integer) arg);
                break;
            case 20:
                row.removeCommentRangeEnd((Integer) arg);
                break;
            case 21:
                row.removeMoveFromRangeEnd((Integer) arg);
                break;
            case 22:
                row.removeBookmarkStart((Integer) arg);
                break;
            case 23:
                row.removeIns((Integer) arg);
                break;
            case 24:
                row.removeDel((Integer) arg);
                break;
            case 25:
                row.removeMoveToRangeStart((Integer) arg);
                break;
            case 26:
                row.removeCustomXmlMoveToRangeStart((Integer) arg);
                break;
            default:
                // For example, operation 27 or -1 ends up here.
                row.removeMoveFrom((Integer) arg);
        }
    }
}

/*
 * Adapts an integer index into one removal on a spreadsheet client-data XML bean. The operation
 * code fixed at construction selects the child element kind, and each call removes the element at
 * that index among that kind's repeated elements.
 */
package unnamed;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.util.function.Consumer;

public final class ClientDataRemover2 implements Consumer {
    public final int operation;
    public final CTClientDataImpl clientData;

    public ClientDataRemover2(CTClientDataImpl cTClientDataImpl, int i) {
        this.operation = i;
        this.clientData = cTClientDataImpl;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        int i = this.operation;
        CTClientDataImpl cTClientDataImpl = this.clientData;
        // The argument must be an Integer; a null argument throws when it is unboxed.
        int intValue = (Integer) obj;
        // Codes 0 to 28 each map to one element kind, so new ClientDataRemover2(data, 3).accept(2)
        // calls removeChecked(2).
        switch (i) {
            case 0:
                cTClientDataImpl.removeMoveWithCells(intValue);
                return;
            case 1:
                cTClientDataImpl.removeDefaultSize(intValue);
                return;
            case 2:
                cTClientDataImpl.removeSizeWithCells(intValue);
                return;
            case 3:
                cTClientDataImpl.removeChecked(intValue);
                return;
            case 4:
                cTClientDataImpl.removeHoriz(intValue);
                return;
            case 5:
                cTClientDataImpl.removeRowHidden(intValue);
                return;
            case 6:
                cTClientDataImpl.removeHelp(intValue);
                return;
            case 7:
                cTClientDataImpl.removeColHidden(intValue);
                return;
            case 8:
                cTClientDataImpl.removeJustLastX(intValue);
                return;
            case 9:
                cTClientDataImpl.removeVTEdit(intValue);
                return;
            case 10:
                cTClientDataImpl.removeValidIds(intValue);
                return;
            case 11:
                cTClientDataImpl.removeSecretEdit(intValue);
                return;
            case 12:
                cTClientDataImpl.removeSel(intValue);
                return;
            case 13:
                cTClientDataImpl.removeFirstButton(intValue);
                return;
            case 14:
                cTClientDataImpl.removeTextHAlign(intValue);
                return;
            case 15:
                cTClientDataImpl.removePage(intValue);
                return;
            case 16:
                cTClientDataImpl.removeWidthMin(intValue);
                return;
            case 17:
                cTClientDataImpl.removeRow(intValue);
                return;
            case 18:
                cTClientDataImpl.removeColumn(intValue);
                return;
            case 19:
                cTClientDataImpl.removeSelType(intValue);
                return;
            case 20:
                cTClientDataImpl.removeCamera(intValue);
                return;
            case 21:
                cTClientDataImpl.removeAccel2(intValue);
                return;
            case 22:
                cTClientDataImpl.removeVal(intValue);
                return;
            case 23:
                cTClientDataImpl.removeFmlaPict(intValue);
                return;
            case 24:
                cTClientDataImpl.removeDismiss(intValue);
                return;
            case 25:
                cTClientDataImpl.removeDropLines(intValue);
                return;
            case 26:
                cTClientDataImpl.removeDx(intValue);
                return;
            case 27:
                cTClientDataImpl.removeFmlaTxbx(intValue);
                return;
            case 28:
                cTClientDataImpl.removeFmlaRange(intValue);
                return;
            // Code 29 and any value outside 0 to 28, including negative ones, land here and remove
            // a drop style element.
            default:
                cTClientDataImpl.removeDropStyle(intValue);
                return;
        }
    }
}

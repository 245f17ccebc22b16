/*
 * Wraps one CTClientDataImpl as a Supplier that reports how many elements one of its repeated
 * child arrays holds, with the array chosen by a selector fixed at construction; each get call
 * reads the current count afresh and boxes it as an Integer.
 */
package unnamed;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.util.function.Supplier;

public final class ClientDataSizeSupplier implements Supplier {
    public final int selector;
    public final CTClientDataImpl clientData;

    public ClientDataSizeSupplier(CTClientDataImpl clientData, int selector) {
        this.selector = selector;
        this.clientData = clientData;
    }

    @Override
    public final Object get() {
        int selector = this.selector;
        CTClientDataImpl clientData = this.clientData;
        int sizeOfLockedArray;
        // Selectors 0 to 5 pick Locked, VScroll, RecalcAlways, ScriptLocation, Cancel and DDE; any
        // other value, negative included, falls to the Default array, so selector 9 returns
        // sizeOfDefaultArray.
        switch (selector) {
            case 0:
                sizeOfLockedArray = clientData.sizeOfLockedArray();
                break;
            case 1:
                sizeOfLockedArray = clientData.sizeOfVScrollArray();
                break;
            case 2:
                sizeOfLockedArray = clientData.sizeOfRecalcAlwaysArray();
                break;
            case 3:
                sizeOfLockedArray = clientData.sizeOfScriptLocationArray();
                break;
            case 4:
                sizeOfLockedArray = clientData.sizeOfCancelArray();
                break;
            case 5:
                sizeOfLockedArray = clientData.sizeOfDDEArray();
                break;
            default:
                sizeOfLockedArray = clientData.sizeOfDefaultArray();
                break;
        }
        return Integer.valueOf(sizeOfLockedArray);
    }

}

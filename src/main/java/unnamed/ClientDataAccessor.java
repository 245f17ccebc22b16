/*
 * Adapts one CTClientDataImpl operation to a Function over an Integer position. The index fixed at
 * construction picks which array getter, xget accessor or insertNew call apply makes, so one class
 * serves many per-element callbacks.
 */
package unnamed;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.util.function.Function;

public final class ClientDataAccessor implements Function {

    public final CTClientDataImpl impl;
    /**
     * Fixed per instance; apply switches on it on every call.
     */
    public final int index;

    public ClientDataAccessor(CTClientDataImpl impl, int index) {
        this.index = index;
        this.impl = impl;
    }


    @Override
    public final Object apply(Object arg) {
        // Unboxing throws NullPointerException for a null argument and ClassCastException for a
        // non-Integer. For example, index 4 with argument 2 returns impl.getRowArray(2).
        int i = (Integer) arg;
        CTClientDataImpl impl = this.impl;
        int kind = this.index;
        switch (kind) {
            case 0: {
                return impl.xgetCancelArray(i);
            }
            case 1: {
                return impl.insertNewCancel(i);
            }
            case 2: {
                return impl.xgetScriptLocationArray(i);
            }
            case 3: {
                return impl.insertNewScriptLocation(i);
            }
            case 4: {
                return impl.getRowArray(i);
            }
            case 5: {
                return impl.xgetVisibleArray(i);
            }
            case 6: {
                return impl.insertNewVisible(i);
            }
            case 7: {
                return impl.getSelTypeArray(i);
            }
            case 8: {
                return impl.getAutoPictArray(i);
            }
            case 9: {
                return impl.xgetFmlaTxbxArray(i);
            }
            case 10: {
                return impl.insertNewFmlaTxbx(i);
            }
            case 11: {
                return impl.xgetLockedArray(i);
            }
            case 12: {
                return impl.insertNewLocked(i);
            }
            case 13: {
                return impl.xgetVScrollArray(i);
            }
            case 14: {
                return impl.insertNewVScroll(i);
            }
            case 15: {
                return impl.getRecalcAlwaysArray(i);
            }
            case 16: {
                return impl.insertNewDefault(i);
            }
            case 17: {
                return impl.getScriptLocationArray(i);
            }
            case 18: {
                return impl.getCancelArray(i);
            }
            case 19: {
                return impl.xgetDDEArray(i);
            }
            // Reached for index 20 and for every value outside 0 to 19, negatives included.
            default: {
                return impl.insertNewDDE(i);
            }
        }
    }
}

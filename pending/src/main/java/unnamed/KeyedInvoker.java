/*
 * Function1 adapter that runs a bulk DAO operation on a stored list when given a
 * ContinuationHandle: mode 0 calls insertAll on the owner, and any other mode calls deleteAll.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import com.dortalor.sdk.ik_sdk.db.SdkDbDaoImpl;

import java.util.List;

public final class KeyedInvoker implements Function1 {
    public final int mode;
    public final SdkDbDaoImpl owner;
    public final List items;


    public KeyedInvoker(SdkDbDaoImpl owner, List items, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.items = items;
    }


    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        List list = this.items;
        SdkDbDaoImpl roomDatabase = owner;
        // A non-ContinuationHandle argument throws ClassCastException here; the DAO call's return
        // value is passed back unchanged.
        ContinuationHandle continuation = (ContinuationHandle) obj;
        switch (i) {
            case 0:
                return roomDatabase.insertAll(list, continuation);
            default:
                return roomDatabase.deleteAll(list, continuation);
        }
    }
}

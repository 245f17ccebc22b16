/*
 * Consumer that removes an entry from a MastersTypeImpl by Integer index: operation 0 calls
 * removeMaster and any other value calls removeMasterShortcut. A non-Integer argument fails the
 * cast.
 */
package unnamed;

import com.microsoft.schemas.office.visio.x2012.main.impl.MastersTypeImpl;

import java.util.function.Consumer;

public final class MastersRemover implements Consumer {
    public final int operation;
    public final MastersTypeImpl masters;

    public MastersRemover(MastersTypeImpl masters, int operation) {
        this.operation = operation;
        this.masters = masters;
    }

    @Override
    public final void accept(Object o) {
        switch (operation) {
            case 0: masters.removeMaster((Integer)o); break;
            default: masters.removeMasterShortcut((Integer)o); break;
        }
    }
}

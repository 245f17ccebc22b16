/*
 * BiConsumer that sets one element by index in a Visio section: kind 0 targets the row array, kind
 * 1 the trigger array, and any other value the cell array. The first argument is the Integer
 * index, and the second must be the element type for that array.
 */
package unnamed;

import com.microsoft.schemas.office.visio.x2012.main.CellType;
import com.microsoft.schemas.office.visio.x2012.main.RowType;
import com.microsoft.schemas.office.visio.x2012.main.TriggerType;
import com.microsoft.schemas.office.visio.x2012.main.impl.SectionTypeImpl;

import java.util.function.BiConsumer;

public final class SectionArraySetter implements BiConsumer {
    public final int kind;
    public final SectionTypeImpl section;

    public SectionArraySetter(SectionTypeImpl sectionTypeImpl, int kind) {
        this.kind = kind;
        this.section = sectionTypeImpl;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        int kind = this.kind;
        SectionTypeImpl sectionTypeImpl = this.section;
        // A null or non-Integer index fails here, and a wrong element type fails at the cast in
        // the chosen branch.
        int intValue = ((Integer) obj).intValue();
        switch (kind) {
            case 0:
                sectionTypeImpl.setRowArray(intValue, (RowType) obj2);
                return;
            case 1:
                sectionTypeImpl.setTriggerArray(intValue, (TriggerType) obj2);
                return;
            default:
                sectionTypeImpl.setCellArray(intValue, (CellType) obj2);
                return;
        }
    }
}

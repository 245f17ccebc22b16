/*
 * Consumer that removes the entry at the given index from a schema group. Kind picks the list: 0
 * all, 1 choice, 2 element, 3 any, 4 group, and any other value sequence.
 */
package unnamed;

import java.util.function.Consumer;

import org.apache.xmlbeans.impl.xb.xsdschema.impl.GroupImpl;

public final class GroupRemover implements Consumer {
    public final int kind;
    public final GroupImpl group;

    public GroupRemover(GroupImpl group, int kind) {
        this.kind = kind;
        this.group = group;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.kind;
        GroupImpl group = this.group;
        // The consumed value must be a non-null Integer; unboxing null throws NullPointerException
        // before any removal.
        int intValue = ((Integer) obj).intValue();
        switch (i) {
            case 0:
                group.removeAll(intValue);
                return;
            case 1:
                group.removeChoice(intValue);
                return;
            case 2:
                group.removeElement(intValue);
                return;
            case 3:
                group.removeAny(intValue);
                return;
            case 4:
                group.removeGroup(intValue);
                return;
            default:
                group.removeSequence(intValue);
                return;
        }
    }
}

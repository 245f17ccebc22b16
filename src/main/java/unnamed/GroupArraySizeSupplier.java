/*
 * Supplies, on each get, the current size of one repeated child array of an XML schema group,
 * chosen by kind: 0 all, 1 choice, 2 element, 3 any, 4 group, and any other value sequence. The
 * int size is returned boxed as an Integer, and the group is read at call time, so changes to it
 * show up in the next result.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.xmlbeans.impl.xb.xsdschema.impl.GroupImpl;

public final class GroupArraySizeSupplier
implements Supplier {
    public final int kind;
    public final GroupImpl group;

    @Override
    public final Object get() {
        int sizeOfSequenceArray;
        int n = this.kind;
        GroupImpl groupImpl = this.group;
        switch (n) {
            default: {
                sizeOfSequenceArray = groupImpl.sizeOfSequenceArray();
                break;
            }
            case 3: {
                sizeOfSequenceArray = groupImpl.sizeOfAnyArray();
                break;
            }
            case 2: {
                sizeOfSequenceArray = groupImpl.sizeOfElementArray();
                break;
            }
            case 1: {
                sizeOfSequenceArray = groupImpl.sizeOfChoiceArray();
                break;
            }
            case 0: {
                sizeOfSequenceArray = groupImpl.sizeOfAllArray();
                break;
            }
            case 4: {
                sizeOfSequenceArray = groupImpl.sizeOfGroupArray();
            }
        }
        return sizeOfSequenceArray;
    }

    /**
     * The arguments come in the order group then kind, which is the reverse of the field order.
     */
    public GroupArraySizeSupplier(GroupImpl groupImpl, int n) {
        this.kind = n;
        this.group = groupImpl;
    }
}

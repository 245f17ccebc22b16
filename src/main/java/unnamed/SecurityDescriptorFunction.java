/*
 * Maps an index to a call on one CTProtectedRange's security descriptors, chosen by kind: 0
 * returns the plain value, 1 the XmlBeans typed xget value, and any other kind inserts a new
 * descriptor at that index.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTProtectedRangeImpl;

public final class SecurityDescriptorFunction implements Function {
    public final int kind;
    public final CTProtectedRangeImpl range;



    public SecurityDescriptorFunction(CTProtectedRangeImpl range, int kind) {
        this.kind = kind;
        this.range = range;

    }
    @Override
    public Object apply(Object index) {
        CTProtectedRangeImpl range = this.range;

        switch (kind){
            case 0:
                // The cast needs an Integer; any other argument type throws ClassCastException.
                return range.getSecurityDescriptorArray((int) index);
            case 1:
                return range.xgetSecurityDescriptorArray((int) index);


            default:
                return range.insertNewSecurityDescriptor((int) index);


        }

    }
}

/*
 * Maps an Integer index to an mpMap element of one cache field. Kind 0 reads the existing element
 * at that index, and any other kind inserts a new element there and returns it.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCacheFieldImpl;

public final class CTCacheFieldMapper implements Function {
    public final int kind;
    public final CTCacheFieldImpl cacheField;

    public CTCacheFieldMapper(CTCacheFieldImpl cTCacheFieldImpl, int i) {
        this.kind = i;
        this.cacheField = cTCacheFieldImpl;
    }

    @Override
    public final Object apply(Object obj) {
        // A null argument throws NullPointerException when it is unboxed.
        int intValue = ((Integer) obj).intValue();
        CTCacheFieldImpl cTCacheFieldImpl = this.cacheField;
        switch (this.kind) {
            case 0:
                return cTCacheFieldImpl.getMpMapArray(intValue);
            default:
                return cTCacheFieldImpl.insertNewMpMap(intValue);
        }
    }
}

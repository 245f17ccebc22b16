/*
 * Maps an Integer position to an element of the wrapped extension list. Ordinal 0 reads the
 * existing extension there; any other ordinal inserts a new one at that position.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTOfficeArtExtensionListImpl;

public final class ExtensionListAccessor implements Function {

    public final CTOfficeArtExtensionListImpl xmlObject;
    public final int ordinal;

    public ExtensionListAccessor(CTOfficeArtExtensionListImpl xmlObject, int ordinal) {
        this.ordinal = ordinal;
        this.xmlObject = xmlObject;
    }

    @Override
    public Object apply(Object o) {
        // A null argument fails here on unboxing before the list is touched.
        int position = ((Integer) o).intValue();
        switch (ordinal) {
            case 0:
                return this.xmlObject.getExtArray(position);
            default:
                return this.xmlObject.insertNewExt(position);
        }
    }
}

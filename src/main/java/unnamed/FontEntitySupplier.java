/*
 * Supplies one property of a PowerPoint font entity atom, read when get is called. The selector
 * picks it: 0 name, 1 index, 2 character set, 3 flags, 4 pitch, and any other value family. The
 * numeric ones are boxed as Integer.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hslf.record.FontEntityAtom;

public final class FontEntitySupplier implements Supplier {
    public final int selector;
    public final FontEntityAtom atom;

    public FontEntitySupplier(FontEntityAtom fontEntityAtom, int i) {
        this.selector = i;
        this.atom = fontEntityAtom;
    }

    @Override
    public final Object get() {
        int i = this.selector;
        FontEntityAtom fontEntityAtom = this.atom;
        switch (i) {
            case 0:
                return fontEntityAtom.getFontName();
            case 1:
                return Integer.valueOf(fontEntityAtom.getFontIndex());
            case 2:
                return Integer.valueOf(fontEntityAtom.getCharSet());
            case 3:
                return Integer.valueOf(fontEntityAtom.getFontFlags());
            case 4:
                // Pitch and family are looked up by key in the atom's generic property map, and
                // the supplier stored under that key is called here.
                return fontEntityAtom.getGenericProperties().get("fontPitch").get();
            default:
                return fontEntityAtom.getGenericProperties().get("fontFamily").get();
        }
    }
}

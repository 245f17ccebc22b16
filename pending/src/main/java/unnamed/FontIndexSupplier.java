package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hemf.record.emf.HemfText;

/**
 * kind 0 returns the result of the static a on the font record; any other value returns its font
 * index.
 */
public final class FontIndexSupplier implements Supplier {
    public final int kind;
    public final HemfText.EmfExtCreateFontIndirectW font;
    public FontIndexSupplier(HemfText.EmfExtCreateFontIndirectW emfExtCreateFontIndirectW, int i) {
        this.kind = i;
        this.font = emfExtCreateFontIndirectW;
    }

    @Override
    public final Object get() {
        int i = this.kind;
        HemfText.EmfExtCreateFontIndirectW emfExtCreateFontIndirectW = this.font;
        switch (i) {
            case 0:
                return HemfText.EmfExtCreateFontIndirectW.a(emfExtCreateFontIndirectW);
            default:
                return emfExtCreateFontIndirectW.getFontIdx();
        }
    }
}

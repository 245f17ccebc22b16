/*
 * Wraps a single EMF extended-font record as a Supplier; the kind fixed at construction decides
 * what each get call reads from that record.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hemf.record.emf.HemfText;

/**
 * kind 0 returns the record's "base" generic property; any other value returns its font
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
                // The supplier stored under "base" is invoked on every get call, so its value is
                // read fresh each time rather than cached here.
                return emfExtCreateFontIndirectW.getGenericProperties().get("base").get();
            default:
                return emfExtCreateFontIndirectW.getFontIdx();
        }
    }
}

/*
 * Defers one static LogFontPanose accessor call on a stored panose until get runs, with kind
 * choosing the accessor. The result comes back as a plain Object for the caller to cast.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hemf.record.emf.HemfFont;

public final class PanoseSupplier implements Supplier {
    public final int kind;
    public final HemfFont.LogFontPanose panose;

    public PanoseSupplier(final HemfFont.LogFontPanose panose, final int kind) {
        this.kind = kind;
        // The panose is handed to the accessor as is, so a null reaches it unchecked.
        this.panose = panose;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        // The kind-to-accessor table is not alphabetical: kind 0 calls b and kind 10 calls a,
        // while kind 12 or any other unlisted value, negatives included, calls h.
        switch (this.kind) {
            case 0:
                return HemfFont.LogFontPanose.b(this.panose);
            case 1:
                return HemfFont.LogFontPanose.d(this.panose);
            case 2:
                return HemfFont.LogFontPanose.i(this.panose);
            case 3:
                return HemfFont.LogFontPanose.j(this.panose);
            case 4:
                return HemfFont.LogFontPanose.l(this.panose);
            case 5:
                return HemfFont.LogFontPanose.g(this.panose);
            case 6:
                return HemfFont.LogFontPanose.m(this.panose);
            case 7:
                return HemfFont.LogFontPanose.f(this.panose);
            case 8:
                return HemfFont.LogFontPanose.e(this.panose);
            case 9:
                return HemfFont.LogFontPanose.c(this.panose);
            case 10:
                return HemfFont.LogFontPanose.a(this.panose);
            case 11:
                return HemfFont.LogFontPanose.k(this.panose);
            default:
                return HemfFont.LogFontPanose.h(this.panose);
        }
    }
}

package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hemf.record.emf.HemfFill;

public final class EmfAlphaBlendSupplier implements Supplier {
    public final int variant;
    public final HemfFill.EmfAlphaBlend blend;

    public EmfAlphaBlendSupplier(final HemfFill.EmfAlphaBlend blend, final int variant) {
        this.variant = variant;
        this.blend = blend;
    }

    /**
     * variant picks one static EmfAlphaBlend accessor, which is called when get() runs rather than
     * at construction. Values 0 to 9 each map to their own accessor, and any other value uses k,
     * so renumbering changes what callers receive.
     */
    @Override
    public final Object get() {
        int variant = this.variant;
        HemfFill.EmfAlphaBlend blend = this.blend;
        switch (variant) {
            case 0:
                return HemfFill.EmfAlphaBlend.d(blend);
            case 1:
                return HemfFill.EmfAlphaBlend.c(blend);
            case 2:
                return HemfFill.EmfAlphaBlend.f(blend);
            case 3:
                return HemfFill.EmfAlphaBlend.g(blend);
            case 4:
                return HemfFill.EmfAlphaBlend.h(blend);
            case 5:
                return HemfFill.EmfAlphaBlend.b(blend);
            case 6:
                return HemfFill.EmfAlphaBlend.j(blend);
            case 7:
                return HemfFill.EmfAlphaBlend.i(blend);
            case 8:
                return HemfFill.EmfAlphaBlend.a(blend);
            case 9:
                return HemfFill.EmfAlphaBlend.e(blend);
            default:
                return HemfFill.EmfAlphaBlend.k(blend);
        }
    }
}

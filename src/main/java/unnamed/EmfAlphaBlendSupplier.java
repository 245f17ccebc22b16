/*
 * Defers reading one generic property of an Apache POI EmfAlphaBlend record until get() is called,
 * and an integer variant fixed at construction chooses the property.
 */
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

    @Override
    public final Object get() {
        // Each call looks the property up by name in getGenericProperties() and invokes its
        // supplier, so the value reflects the record at call time. Variants 0 to 9 select bounds,
        // destRect, srcRect, blendOperation, blendFlags, srcConstantAlpha, alphaFormat, xFormSrc,
        // bkColorSrc and usageSrc in that order; every other value, negatives included, selects
        // bitmap.
        int variant = this.variant;
        HemfFill.EmfAlphaBlend blend = this.blend;
        switch (variant) {
            case 0:
                return blend.getGenericProperties().get("bounds").get();
            case 1:
                return blend.getGenericProperties().get("destRect").get();
            case 2:
                return blend.getGenericProperties().get("srcRect").get();
            case 3:
                return blend.getGenericProperties().get("blendOperation").get();
            case 4:
                return blend.getGenericProperties().get("blendFlags").get();
            case 5:
                return blend.getGenericProperties().get("srcConstantAlpha").get();
            case 6:
                return blend.getGenericProperties().get("alphaFormat").get();
            case 7:
                return blend.getGenericProperties().get("xFormSrc").get();
            case 8:
                return blend.getGenericProperties().get("bkColorSrc").get();
            case 9:
                return blend.getGenericProperties().get("usageSrc").get();
            default:
                return blend.getGenericProperties().get("bitmap").get();
        }
    }
}

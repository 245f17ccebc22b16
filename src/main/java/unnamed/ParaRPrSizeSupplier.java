/*
 * Supplier that reports, boxed as an Integer, the size of one repeated child array of a
 * CTParaRPrOriginalImpl; the array is picked by the selector fixed at construction.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTParaRPrOriginalImpl;

public final class ParaRPrSizeSupplier implements Supplier {
    /**
     * Values 0 to 28 pick a specific array; any other value, negative ones included, falls to the
     * default case.
     */
    public final int selector;
    public final CTParaRPrOriginalImpl source;

    public ParaRPrSizeSupplier(CTParaRPrOriginalImpl source, int selector) {
        this.selector = selector;
        this.source = source;
    }

    @Override
    public final Object get() {
        int i = this.selector;
        CTParaRPrOriginalImpl p = this.source;
        // Each call reads the size afresh, so one supplier follows later changes to the source.
        // For example, selector 2 returns sizeOfSzArray() and selector 40 returns sizeOfCsArray().
        switch (i) {
            case 0: return p.sizeOfKernArray();
            case 1: return p.sizeOfVanishArray();
            case 2: return p.sizeOfSzArray();
            case 3: return p.sizeOfUArray();
            case 4: return p.sizeOfOutlineArray();
            case 5: return p.sizeOfSzCsArray();
            case 6: return p.sizeOfSnapToGridArray();
            case 7: return p.sizeOfImprintArray();
            case 8: return p.sizeOfFitTextArray();
            case 9: return p.sizeOfNoProofArray();
            case 10: return p.sizeOfStrikeArray();
            case 11: return p.sizeOfVertAlignArray();
            case 12: return p.sizeOfSmallCapsArray();
            case 13: return p.sizeOfWebHiddenArray();
            case 14: return p.sizeOfHighlightArray();
            case 15: return p.sizeOfBdrArray();
            case 16: return p.sizeOfRFontsArray();
            case 17: return p.sizeOfLangArray();
            case 18: return p.sizeOfShadowArray();
            case 19: return p.sizeOfEmArray();
            case 20: return p.sizeOfOMathArray();
            case 21: return p.sizeOfWArray();
            case 22: return p.sizeOfEmbossArray();
            case 23: return p.sizeOfICsArray();
            case 24: return p.sizeOfShdArray();
            case 25: return p.sizeOfRStyleArray();
            case 26: return p.sizeOfDstrikeArray();
            case 27: return p.sizeOfSpecVanishArray();
            case 28: return p.sizeOfEffectArray();
            default: return p.sizeOfCsArray();
        }
    }
}

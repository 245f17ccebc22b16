/*
 * Supplier that counts one kind of child element in a WordprocessingML run-properties object,
 * CTRPrImpl. The constructor's type picks the kind: 0 i, 1 vanish, 2 lang, 3 spacing, 4
 * specVanish, 5 bdr, 6 dstrike, 7 position, and any other value rFonts.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRPrImpl;

public final class ContentCountSupplier implements Supplier {
    public final int type;
    public final CTRPrImpl properties;

    public ContentCountSupplier(CTRPrImpl cTRPrImpl, int i) {
        this.type = i;
        this.properties = cTRPrImpl;
    }

    @Override
    public final Object get() {
        // Despite its name, this local holds whichever count the switch selects, not only the
        // rFonts count.
        int sizeOfRFontsArray;
        int i = this.type;
        CTRPrImpl cTRPrImpl = this.properties;
        switch (i) {
            case 0:
                sizeOfRFontsArray = cTRPrImpl.sizeOfIArray();
                break;
            case 1:
                sizeOfRFontsArray = cTRPrImpl.sizeOfVanishArray();
                break;
            case 2:
                sizeOfRFontsArray = cTRPrImpl.sizeOfLangArray();
                break;
            case 3:
                sizeOfRFontsArray = cTRPrImpl.sizeOfSpacingArray();
                break;
            case 4:
                sizeOfRFontsArray = cTRPrImpl.sizeOfSpecVanishArray();
                break;
            case 5:
                sizeOfRFontsArray = cTRPrImpl.sizeOfBdrArray();
                break;
            case 6:
                sizeOfRFontsArray = cTRPrImpl.sizeOfDstrikeArray();
                break;
            case 7:
                sizeOfRFontsArray = cTRPrImpl.sizeOfPositionArray();
                break;
            default:
                sizeOfRFontsArray = cTRPrImpl.sizeOfRFontsArray();
                break;
        }
        // The count is boxed because the raw Supplier returns Object; for example, type 5 on
        // properties with two bdr elements yields Integer 2, and none yields 0.
        return Integer.valueOf(sizeOfRFontsArray);
    }
}

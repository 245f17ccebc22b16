/*
 * Adapts a CTLineImpl to a Function over integer indexes. The mode fixed at construction picks one
 * indexed accessor, which either gets the element at that index or inserts a new one there, and
 * apply returns its result.
 */
package unnamed;

import com.microsoft.schemas.vml.impl.CTLineImpl;

import java.util.function.Function;

public final class CTLineAccessor implements Function {

    /**
     * Mode values 0 to 28 map to named accessors, and the numbering is not grouped by element; for
     * example, shadow is read by mode 0 but inserted by mode 15.
     */
    public final int mode;
    public final CTLineImpl line;

    @Override // java.util.function.Function
    public Object apply(Object obj) {
        // The argument must be an Integer: null fails on unboxing with NullPointerException, and
        // any other type fails with ClassCastException. For instance, mode 7 with argument 2
        // inserts a new callout at index 2 and returns it.
        switch (this.mode) {
            case 0:
                return this.line.getShadowArray(((Integer)obj).intValue());
            case 1:
                return this.line.getTextdataArray(((Integer)obj).intValue());
            case 2:
                return this.line.insertNewTextdata(((Integer)obj).intValue());
            case 3:
                return this.line.getSignaturelineArray(((Integer)obj).intValue());
            case 4:
                return this.line.insertNewSignatureline(((Integer)obj).intValue());
            case 5:
                return this.line.getWrapArray(((Integer)obj).intValue());
            case 6:
                return this.line.getCalloutArray(((Integer)obj).intValue());
            case 7:
                return this.line.insertNewCallout(((Integer)obj).intValue());
            case 8:
                return this.line.insertNewWrap(((Integer)obj).intValue());
            case 9:
                return this.line.getHandlesArray(((Integer)obj).intValue());
            case 10:
                return this.line.insertNewHandles(((Integer)obj).intValue());
            case 11:
                return this.line.getSkewArray(((Integer)obj).intValue());
            case 12:
                return this.line.insertNewSkew(((Integer)obj).intValue());
            case 13:
                return this.line.getFormulasArray(((Integer)obj).intValue());
            case 14:
                return this.line.insertNewFormulas(((Integer)obj).intValue());
            case 15:
                return this.line.insertNewShadow(((Integer)obj).intValue());
            case 16:
                return this.line.getBordertopArray(((Integer)obj).intValue());
            case 17:
                return this.line.insertNewBordertop(((Integer)obj).intValue());
            case 18:
                return this.line.getStrokeArray(((Integer)obj).intValue());
            case 19:
                return this.line.insertNewStroke(((Integer)obj).intValue());
            case 20:
                return this.line.getClippathArray(((Integer)obj).intValue());
            case 21:
                return this.line.insertNewClippath(((Integer)obj).intValue());
            case 22:
                return this.line.getImagedataArray(((Integer)obj).intValue());
            case 23:
                return this.line.insertNewImagedata(((Integer)obj).intValue());
            case 24:
                return this.line.getExtrusionArray(((Integer)obj).intValue());
            case 25:
                return this.line.insertNewExtrusion(((Integer)obj).intValue());
            case 26:
                return this.line.getBorderleftArray(((Integer)obj).intValue());
            case 27:
                return this.line.insertNewBorderleft(((Integer)obj).intValue());
            case 28:
                return this.line.getBorderrightArray(((Integer)obj).intValue());
            // Mode 29 and every value outside 0 to 28, negatives included, land here and read the
            // client data element at the index.
            default:
                return this.line.getClientDataArray(((Integer)obj).intValue());
        }
    }

    /**
     * The mode is not range-checked; it only picks the switch branch each time apply runs.
     */
    public CTLineAccessor(CTLineImpl cTLineImpl, int i) {
        this.mode = i;
        this.line = cTLineImpl;
    }
}

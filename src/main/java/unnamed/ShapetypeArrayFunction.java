/*
 * Exposes one of thirty indexed accessors of an XMLBeans shapetype implementation as a
 * java.util.function.Function, picked by the selector given at construction. apply unboxes its
 * argument as an Integer index. It then returns either an existing child element at that index or
 * a newly inserted one.
 */
package unnamed;

import com.microsoft.schemas.vml.impl.CTShapetypeImpl;

import java.util.function.Function;

public final class ShapetypeArrayFunction implements Function {
    public final int selector;
    public final CTShapetypeImpl shapetype;

    /**
     * The selector is kept as given; nothing checks its range.
     */
    public ShapetypeArrayFunction(CTShapetypeImpl shapetype, int i) {
        this.selector = i;
        this.shapetype = shapetype;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // Getters and inserts pair up as lock 0/15, callout 1/2, wrap 3/4, bordertop 5/8, textpath
        // 6/7, clippath 9/10, handles 11/12, fill 13/14, borderright 16/17, stroke 18/19, formulas
        // 20/21, textbox 22/23, borderbottom 24/25 and textdata 26/27. borderleft at 28 and
        // clientData at the default have only getters. A non-Integer argument throws
        // ClassCastException, and null throws NullPointerException.
        switch (this.selector) {
            case 0:
                return this.shapetype.getLockArray(((Integer) obj).intValue());
            case 1:
                return this.shapetype.getCalloutArray(((Integer) obj).intValue());
            case 2:
                return this.shapetype.insertNewCallout(((Integer) obj).intValue());
            case 3:
                return this.shapetype.getWrapArray(((Integer) obj).intValue());
            case 4:
                return this.shapetype.insertNewWrap(((Integer) obj).intValue());
            case 5:
                return this.shapetype.getBordertopArray(((Integer) obj).intValue());
            case 6:
                return this.shapetype.getTextpathArray(((Integer) obj).intValue());
            case 7:
                return this.shapetype.insertNewTextpath(((Integer) obj).intValue());
            case 8:
                return this.shapetype.insertNewBordertop(((Integer) obj).intValue());
            case 9:
                return this.shapetype.getClippathArray(((Integer) obj).intValue());
            case 10:
                return this.shapetype.insertNewClippath(((Integer) obj).intValue());
            case 11:
                return this.shapetype.getHandlesArray(((Integer) obj).intValue());
            case 12:
                return this.shapetype.insertNewHandles(((Integer) obj).intValue());
            case 13:
                return this.shapetype.getFillArray(((Integer) obj).intValue());
            case 14:
                return this.shapetype.insertNewFill(((Integer) obj).intValue());
            case 15:
                // The insert for lock sits at 15, apart from its getter at 0, so selectors cannot
                // be derived from neighbouring pairs.
                return this.shapetype.insertNewLock(((Integer) obj).intValue());
            case 16:
                return this.shapetype.getBorderrightArray(((Integer) obj).intValue());
            case 17:
                return this.shapetype.insertNewBorderright(((Integer) obj).intValue());
            case 18:
                return this.shapetype.getStrokeArray(((Integer) obj).intValue());
            case 19:
                return this.shapetype.insertNewStroke(((Integer) obj).intValue());
            case 20:
                return this.shapetype.getFormulasArray(((Integer) obj).intValue());
            case 21:
                return this.shapetype.insertNewFormulas(((Integer) obj).intValue());
            case 22:
                return this.shapetype.getTextboxArray(((Integer) obj).intValue());
            case 23:
                return this.shapetype.insertNewTextbox(((Integer) obj).intValue());
            case 24:
                return this.shapetype.getBorderbottomArray(((Integer) obj).intValue());
            case 25:
                return this.shapetype.insertNewBorderbottom(((Integer) obj).intValue());
            case 26:
                return this.shapetype.getTextdataArray(((Integer) obj).intValue());
            case 27:
                return this.shapetype.insertNewTextdata(((Integer) obj).intValue());
            case 28:
                return this.shapetype.getBorderleftArray(((Integer) obj).intValue());
            // Any selector outside 0 to 28 lands here, so 29 and -1 both read clientData.
            default:
                return this.shapetype.getClientDataArray(((Integer) obj).intValue());
        }
    }
}

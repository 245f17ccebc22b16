/*
 * Adapts a VML CTShapetypeImpl to a Consumer of Integer indexes: each accepted index removes one
 * child element of the kind chosen at construction, such as a fill, stroke, path or textbox. Kinds
 * 0 to 21 each select one remover, and any other value, negatives included, removes a path. Since
 * kind never changes, one instance always targets the same kind of child.
 */
package unnamed;

import com.microsoft.schemas.vml.impl.CTShapetypeImpl;

import java.util.function.Consumer;

public final class ShapetypeChildRemover implements Consumer {

    public final int kind;
    /**
     * The shape type the removals act on; fixed at construction and used by every call.
     */
    public final CTShapetypeImpl shapetype;

    public ShapetypeChildRemover(CTShapetypeImpl shapetype, int kind) {
        this.kind = kind;
        this.shapetype = shapetype;
    }

    @Override
    public final void accept(Object obj) {
        CTShapetypeImpl cTShapetypeImpl = this.shapetype;
        // Unboxed before the switch, so a null or non-Integer argument fails with an exception and
        // removes nothing.
        int intValue = ((Integer) obj).intValue();
        // The kind numbers follow no order by name, so look up the case before adding or reusing
        // one; the four borders, for example, sit at 3, 7, 12 and 20.
        switch (this.kind) {
            case 0:
                cTShapetypeImpl.removeCallout(intValue);
                return;
            case 1:
                cTShapetypeImpl.removeWrap(intValue);
                return;
            case 2:
                cTShapetypeImpl.removeTextpath(intValue);
                return;
            case 3:
                cTShapetypeImpl.removeBordertop(intValue);
                return;
            case 4:
                cTShapetypeImpl.removeClippath(intValue);
                return;
            case 5:
                cTShapetypeImpl.removeHandles(intValue);
                return;
            case 6:
                cTShapetypeImpl.removeFill(intValue);
                return;
            case 7:
                cTShapetypeImpl.removeBorderright(intValue);
                return;
            case 8:
                cTShapetypeImpl.removeStroke(intValue);
                return;
            case 9:
                cTShapetypeImpl.removeLock(intValue);
                return;
            case 10:
                cTShapetypeImpl.removeFormulas(intValue);
                return;
            case 11:
                cTShapetypeImpl.removeTextbox(intValue);
                return;
            case 12:
                cTShapetypeImpl.removeBorderbottom(intValue);
                return;
            case 13:
                cTShapetypeImpl.removeTextdata(intValue);
                return;
            case 14:
                cTShapetypeImpl.removeClientData(intValue);
                return;
            case 15:
                cTShapetypeImpl.removeAnchorlock(intValue);
                return;
            case 16:
                cTShapetypeImpl.removeShadow(intValue);
                return;
            case 17:
                cTShapetypeImpl.removeExtrusion(intValue);
                return;
            case 18:
                cTShapetypeImpl.removeSkew(intValue);
                return;
            case 19:
                cTShapetypeImpl.removeImagedata(intValue);
                return;
            case 20:
                cTShapetypeImpl.removeBorderleft(intValue);
                return;
            case 21:
                cTShapetypeImpl.removeSignatureline(intValue);
                return;
            default:
                // The default catches every kind outside 0 to 21, so a mistyped kind removes a
                // path instead of failing.
                cTShapetypeImpl.removePath(intValue);
                return;
        }
    }
}

/*
 * BiConsumer that writes one anchor element into a CTDrawingImpl at a given index. anchorKind 0
 * picks the two-cell anchor array, 1 the one-cell array, and any other value the absolute anchor
 * array.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.drawingml.x2006.spreadsheetDrawing.CTAbsoluteAnchor;
import org.openxmlformats.schemas.drawingml.x2006.spreadsheetDrawing.CTOneCellAnchor;
import org.openxmlformats.schemas.drawingml.x2006.spreadsheetDrawing.CTTwoCellAnchor;
import org.openxmlformats.schemas.drawingml.x2006.spreadsheetDrawing.impl.CTDrawingImpl;

public final class DrawingAnchorSetter implements BiConsumer {
    public final int anchorKind;
    public final CTDrawingImpl target;

    public DrawingAnchorSetter(CTDrawingImpl cTDrawingImpl, int i) {
        this.anchorKind = i;
        this.target = cTDrawingImpl;
    }

    @Override // java.util.function.BiConsumer
    public final void accept(Object obj, Object obj2) {
        // The first argument must be a non-null Integer index; null throws NullPointerException on
        // unboxing.
        int intValue = ((Integer) obj).intValue();
        switch (this.anchorKind) {
            case 0:
                // The second argument is cast to the anchor type of its branch; a mismatched
                // element throws ClassCastException.
                this.target.setTwoCellAnchorArray(intValue, (CTTwoCellAnchor) obj2);
                return;
            case 1:
                this.target.setOneCellAnchorArray(intValue, (CTOneCellAnchor) obj2);
                return;
            default:
                this.target.setAbsoluteAnchorArray(intValue, (CTAbsoluteAnchor) obj2);
                return;
        }
    }
}

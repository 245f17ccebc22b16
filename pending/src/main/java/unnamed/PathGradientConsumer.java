/*
 * Routes an array into a path gradient brush's data, with kind choosing the static method. Kinds
 * 0, 2 and any other value take a float array, and kind 1 takes a Color array.
 */
package unnamed;

import java.util.function.Consumer;

import org.apache.poi.hemf.record.emfplus.HemfPlusBrush;
import org.apache.poi.java.awt.Color;

public final class PathGradientConsumer implements Consumer {
    public final int kind;
    public final HemfPlusBrush.EmfPlusPathGradientBrushData brushData;

    public PathGradientConsumer(final HemfPlusBrush.EmfPlusPathGradientBrushData brushData, final int kind) {
        this.kind = kind;
        this.brushData = brushData;
    }

    @Override // java.util.function.Consumer
    public final void accept(final Object obj) {
        // The argument's type must match kind. For example, a float array with kind 1 throws
        // ClassCastException before anything reaches the brush data.
        switch (kind) {
            case 0:
                HemfPlusBrush.EmfPlusPathGradientBrushData.l(this.brushData, (float[]) obj);
                return;
            case 1:
                HemfPlusBrush.EmfPlusPathGradientBrushData.a(this.brushData, (Color[]) obj);
                return;
            case 2:
                HemfPlusBrush.EmfPlusPathGradientBrushData.p(this.brushData, (float[]) obj);
                return;
            default:
                HemfPlusBrush.EmfPlusPathGradientBrushData.b(this.brushData, (float[]) obj);
                return;
        }
    }
}

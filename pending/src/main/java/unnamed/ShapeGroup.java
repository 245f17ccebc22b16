/*
 * Draws a group of shadow operations by calling each child, in list order, with the group's own
 * matrix.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;

import java.util.ArrayList;

public final class ShapeGroup extends ShadowOperation {
    public final ArrayList children;
    public final Matrix matrix;

    public ShapeGroup(ArrayList arrayList, Matrix matrix) {
        this.children = arrayList;
        this.matrix = matrix;
    }

    @Override // unnamed.ShadowOperation
    public final void draw(Matrix matrix, ShadowRenderer shadowRenderer, int i, Canvas canvas) {
        for (ShadowOperation child : (ArrayList<ShadowOperation>) this.children) {
            child.draw(this.matrix, shadowRenderer, i, canvas);
        }
    }
}

/*
 * InsetDrawable that reports no padding, since getPadding returns false, and reports -1 for
 * minimum width and height instead of the inherited inset-inclusive values.
 */
package unnamed;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;

public final class InsetDrawableNoMinimum extends InsetDrawable {
    @Override
    public final boolean getPadding(Rect rect) {
        return false;
    }

    public InsetDrawableNoMinimum(Drawable drawable, int i, int i2, int i3, int i4) {
        super(drawable, i, i2, i3, i4);
    }

    @Override
    public final int getMinimumHeight() {
        return -1;
    }

    @Override
    public final int getMinimumWidth() {
        return -1;
    }
}

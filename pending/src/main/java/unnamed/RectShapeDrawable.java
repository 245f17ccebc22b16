/*
 * Drawable constant state holding a shape model and a rectangle. The copy constructor shares the
 * same RectF object, and newDrawable returns a RectStateDrawable bound to this state.
 */
package unnamed;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public final class RectShapeDrawable extends RectDrawableState {
    public final RectF rect;

    public RectShapeDrawable(ShapeModel shapeModel, RectF rectF) {
        super(shapeModel);
        this.rect = rectF;
    }

    public RectShapeDrawable(RectShapeDrawable rectShapeDrawable) {
        super(rectShapeDrawable);
        this.rect = rectShapeDrawable.rect;
    }

    @Override
    public final Drawable newDrawable() {
        RectStateDrawable drawable = new RectStateDrawable(this);
        drawable.drawableState = this;
        drawable.invalidateSelf();
        return drawable;
    }
}

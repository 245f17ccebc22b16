/*
 * An android.util.Property whose mode is fixed by the chosen constructor and picks one of three
 * animated values. Mode 0 is the label opacity of an ExtendedFloatingActionButton, mode 1 the
 * top-left position of a Drawable, and mode 2 the image matrix of an ImageView. The holder field
 * carries what each mode needs: the FabAnimatorStrategy for mode 0, or a scratch Rect or Matrix
 * that get and set reuse on every call.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.Property;
import android.widget.ImageView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public final class FabAnimationProperty extends Property {
    public final int mode;
    public Object holder;

    /**
     * The no-argument form selects mode 2 with a fresh scratch Matrix.
     */
    public FabAnimationProperty() {
        super(Matrix.class, "imageMatrixProperty");
        this.mode = 2;
        this.holder = new Matrix();
    }

    @Override // android.util.Property
    public final Object get(Object obj) {
        switch (this.mode) {
            case 0:
                ExtendedFloatingActionButton extendedFloatingActionButton = (ExtendedFloatingActionButton) obj;
                int alpha = Color.alpha(extendedFloatingActionButton.I.getColorForState(extendedFloatingActionButton.getDrawableState(), ((FabAnimatorStrategy) this.holder).fab.I.getDefaultColor()));
                // The result is the current text alpha as a fraction of that target alpha, passed
                // through AnimationMath.lerp between 0 and 1.
                return AnimationMath.lerp(0.0f, 1.0f, Color.alpha(extendedFloatingActionButton.getCurrentTextColor()) / 255.0f / alpha);
            case 1:
                Drawable drawable = (Drawable) obj;
                Rect rect = (Rect) this.holder;
                drawable.copyBounds(rect);
                return new PointF(rect.left, rect.top);
            default:
                ImageView imageView = (ImageView) obj;
                Matrix matrix = (Matrix) this.holder;
                // The same Matrix instance is returned on every call, so its contents change on
                // the next get.
                matrix.set(imageView.getImageMatrix());
                return matrix;
        }
    }

    @Override // android.util.Property
    public final void set(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                ExtendedFloatingActionButton extendedFloatingActionButton = (ExtendedFloatingActionButton) obj;
                Float f = (Float) obj2;
                int colorForState = extendedFloatingActionButton.I.getColorForState(extendedFloatingActionButton.getDrawableState(), ((FabAnimatorStrategy) this.holder).fab.I.getDefaultColor());
                // Keeps the target's RGB and replaces only its alpha, scaled by the animated
                // fraction.
                ColorStateList valueOf = ColorStateList.valueOf(Color.argb((int) (AnimationMath.lerp(0.0f, Color.alpha(colorForState) / 255.0f, f.floatValue()) * 255.0f), Color.red(colorForState), Color.green(colorForState), Color.blue(colorForState)));
                // At exactly 1 the original list is restored, so per-state colours come back
                // instead of one flat colour.
                if (f.floatValue() == 1.0f) {
                    extendedFloatingActionButton.f(extendedFloatingActionButton.I);
                    return;
                } else {
                    extendedFloatingActionButton.f(valueOf);
                    return;
                }
            case 1:
                Drawable drawable = (Drawable) obj;
                PointF pointF = (PointF) obj2;
                Rect rect = (Rect) this.holder;
                drawable.copyBounds(rect);
                // Only the origin moves and width and height stay; e.g. bounds (10,20,50,60) with
                // point (3.6,7.2) become (4,7,44,47).
                rect.offsetTo(Math.round(pointF.x), Math.round(pointF.y));
                drawable.setBounds(rect);
                return;
            default:
                ((ImageView) obj).setImageMatrix((Matrix) obj2);
                return;
        }
    }

    /**
     * Selects mode 1 with a scratch Rect for moving Drawable bounds.
     */
    public FabAnimationProperty(Class cls, String str) {
        super(cls, str);
        this.mode = 1;
        this.holder = new Rect();
    }

    /**
     * Selects mode 0, using the strategy's button colours as the fallback target.
     */
    public FabAnimationProperty(FabAnimatorStrategy strategy) {
        super(Float.class, "LABEL_OPACITY_PROPERTY");
        this.mode = 0;
        this.holder = strategy;
    }
}

/*
 * Adds a second drawable to an AppCompatSeekBar. From styled attributes it sets the bar's thumb,
 * stores another drawable in the thumb field with an optional tint list and tint mode, and draws
 * that drawable at evenly spaced points along the track. loadFromAttributes must run first to fill
 * the field and tint settings, which applyTint and drawTickMarks then use.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

public final class ThumbTintHelper extends ActionModePresenter {
    public Drawable thumb;
    public ColorStateList tintList = null;
    public PorterDuff.Mode tintMode = null;
    public boolean hasTint = false;
    public boolean hasTintMode = false;
    public final AppCompatSeekBar seekBar;

    public ThumbTintHelper(AppCompatSeekBar seekBar) {
        super(seekBar, 0);
        this.seekBar = seekBar;
    }

    @Override
    public final void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        super.loadFromAttributes(attrs, defStyleAttr);
        AppCompatSeekBar seekBar = this.seekBar;
        Context context = seekBar.getContext();
        int[] styleableRes = AppCompatStyleable.APP_COMPAT_SEEK_BAR;
        // The attributes are obtained once and released near the end, so every read of indexes 0
        // to 3 must come before release.
        Releasable attributes = Releasable.obtain(context, attrs, styleableRes, defStyleAttr);
        TypedArray typedArray = (TypedArray) attributes.typedArray;
        ViewFlags.applyViewFlags(seekBar, seekBar.getContext(), styleableRes, attrs, (TypedArray) attributes.typedArray, defStyleAttr, 0);

        Drawable tb = attributes.getDrawable(0);
        if (tb != null) {
            seekBar.setThumb(tb);
        }

        Drawable newTb = attributes.getDrawableIfKnown(1);
        // The old drawable's callback is cleared so it no longer invalidates the seek bar. The new
        // one takes the bar as callback, plus its layout direction and current drawable state.
        if (this.thumb != null) {
            this.thumb.setCallback((Drawable.Callback) null);
        }

        this.thumb = newTb;
        if (newTb != null) {
            newTb.setCallback((Drawable.Callback) seekBar);
            newTb.setLayoutDirection(seekBar.getLayoutDirection());
            if (newTb.isStateful()) {
                newTb.setState(seekBar.getDrawableState());
            }

            // This call applies any tint set before this load; the later call, made after indexes
            // 3 and 2 are read, applies the newly loaded settings.
            this.applyTint();
        }

        seekBar.invalidate();
        if (typedArray.hasValue(3)) {
            // -1 is the default when index 3 holds no int, and the current mode is passed as the
            // parser's second argument.
            this.tintMode = TintModeParser.parse(typedArray.getInt(3, -1), this.tintMode);
            this.hasTintMode = true;
        }

        if (typedArray.hasValue(2)) {
            this.tintList = attributes.getColorStateList(2);
            this.hasTint = true;
        }

        attributes.release();
        this.applyTint();
    }

    public final void applyTint() {
        Drawable drawable = this.thumb;
        if (drawable != null && (this.hasTint || this.hasTintMode)) {
            // mutate gives the drawable its own state, so tinting does not change other drawables
            // loaded from the same resource; the mutated drawable replaces the field.
            Drawable mutated = this.thumb = drawable.mutate();
            if (this.hasTint) {
                mutated.setTintList(this.tintList);
            }

            if (this.hasTintMode) {
                this.thumb.setTintMode(this.tintMode);
            }

            if (this.thumb.isStateful()) {
                this.thumb.setState(this.seekBar.getDrawableState());
            }
        }

    }

    public final void drawTickMarks(Canvas canvas) {
        if (this.thumb != null) {
            AppCompatSeekBar seekBar = this.seekBar;
            int count = seekBar.getMax();
            if (count > 1) {
                int w = this.thumb.getIntrinsicWidth();
                int h = this.thumb.getIntrinsicHeight();
                // A negative intrinsic size gives a half size of 1, so the bounds become a 2x2 box
                // centred on the origin.
                int halfW = w >= 0 ? w / 2 : 1;
                int halfH = h >= 0 ? h / 2 : 1;
                this.thumb.setBounds(-halfW, -halfH, halfW, halfH);
                // count+1 marks span the padded width in count equal gaps. Example: width 200,
                // paddings 10 and 10, max 4 gives spacing 45, so marks sit at x = 10, 55, 100, 145
                // and 190, all at half the bar height.
                float spacing = (float) (seekBar.getWidth() - seekBar.getPaddingLeft() - seekBar.getPaddingRight()) / (float) count;
                // Saving and restoring the canvas undoes the accumulated translations before later
                // drawing.
                int saveCount = canvas.save();
                canvas.translate(seekBar.getPaddingLeft(), (float) (seekBar.getHeight() / 2));

                for (int i = 0; i <= count; ++i) {
                    this.thumb.draw(canvas);
                    canvas.translate(spacing, 0.0F);
                }

                canvas.restoreToCount(saveCount);
            }
        }

    }
}

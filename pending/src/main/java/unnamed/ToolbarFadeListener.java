/*
 * Forwards each frame of a toolbar fade animation to one of two behaviours, chosen by which
 * constructor was used. Mode 0 turns the animated value into two alpha values and writes them to
 * whichever of the two views is non-null. Mode 1 passes both views and the animated fraction to a
 * ToolbarFadeAnimator.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.appcompat.widget.ActionMenuView;

/** Mode 0 cross-fades two menu views; mode 1 hands the fraction to the fade animator. */
public final class ToolbarFadeListener implements ValueAnimator.AnimatorUpdateListener {

    public final View firstView;
    public final View secondView;
    /**
     * Holds a two-slot alpha buffer in mode 0 and the ToolbarFadeAnimator in mode 1;
     * onAnimationUpdate casts it according to mode, so each constructor must set the matching
     * pair.
     */
    public final Object payload;
    public final int mode;

    public ToolbarFadeListener(ActionMenuView firstMenu, ActionMenuView secondMenu) {
        this.mode = 0;
        this.firstView = firstMenu;
        this.secondView = secondMenu;
        // Allocated once here and refilled on every frame, so updates create no new arrays.
        this.payload = new float[2];
    }

    public ToolbarFadeListener(ToolbarFadeAnimator animator, View iconView, View titleView) {
        this.mode = 1;
        this.payload = animator;
        this.firstView = iconView;
        this.secondView = titleView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        switch (this.mode) {
            case 0: {
                // Mode 0 requires the animator to produce Float values, otherwise this cast
                // throws.
                float ratio = ((Float) animation.getAnimatedValue()).floatValue();
                float[] alphas = (float[]) this.payload;
                ViewFinder.fillAlphas(alphas, ratio);
                if (this.firstView != null) {
                    this.firstView.setAlpha(alphas[0]);
                }
                if (this.secondView != null) {
                    this.secondView.setAlpha(alphas[1]);
                }
                break;
            }
            default: {
                ToolbarFadeAnimator animator = (ToolbarFadeAnimator) this.payload;
                float fraction = animation.getAnimatedFraction();
                animator.apply(this.firstView, this.secondView, fraction);
                break;
            }
        }
    }
}

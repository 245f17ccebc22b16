/*
 * Drives a FadeController from a ValueAnimator's frames. Each animated Float either sets the alpha
 * of the controller's views or goes to the controller's applyProgress, depending on the mode fixed
 * at construction, so one class serves several animations.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public final class AnimatorUpdateHandler implements ValueAnimator.AnimatorUpdateListener {
    /**
     * Fixed at construction; the mode 0 branch and the default branch run identical alpha code, so
     * for example mode 3 behaves exactly like mode 0.
     */
    public final int mode;

    public final FadeController controller;

    public AnimatorUpdateHandler(FadeController controller, int i) {
        this.mode = i;
        this.controller = controller;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int mode = this.mode;
        FadeController controller = this.controller;
        // Modes 1 and 2 forward progress; the others fade the controller's views
        switch (mode) {
            case 0: {
                // The animator must produce Float values; an animator built with ints would make
                // this cast throw ClassCastException.
                float alpha = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                View view = controller.firstView;
                // Each of the three views is optional and skipped when null, so a controller with
                // only some views set still fades those.
                if (view != null) {
                    view.setAlpha(alpha);
                }
                View view2 = controller.secondView;
                if (view2 != null) {
                    view2.setAlpha(alpha);
                }
                View view3 = controller.thirdView;
                if (view3 != null) {
                    view3.setAlpha(alpha);
                }
                break;
            }
            case 1:
                controller.applyProgress((Float) valueAnimator.getAnimatedValue());
                break;
            case 2:
                controller.applyProgress((Float) valueAnimator.getAnimatedValue());
                break;
            default: {
                float alpha = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                View view4 = controller.firstView;
                if (view4 != null) {
                    view4.setAlpha(alpha);
                }
                View view5 = controller.secondView;
                if (view5 != null) {
                    view5.setAlpha(alpha);
                }
                View view6 = controller.thirdView;
                if (view6 != null) {
                    view6.setAlpha(alpha);
                }
                break;
            }
        }
    }
}

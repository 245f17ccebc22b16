/*
 * Shows an extended floating action button, either by animating with the show motion spec or at
 * once. The shared tracker holds the current animator, so starting a new animation cancels the
 * previous one. The button's t field is set to 2 at start and back to 0 at end, and shouldCancel
 * reads it together with the visibility.
 */
package unnamed;

import android.animation.Animator;
import android.view.View;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.raltevo.all.language.translate.camera.voice.R;

public final class ExtendedFabShowStrategy extends MotionStrategyBase {
    public final ExtendedFloatingActionButton fab;

    @Override public final int motionSpecResource() {
        return R.animator.mtrl_extended_fab_show_motion_spec;
    }

    @Override public final void onAnimationEnd() {
        this.tracker.current = null;
        this.fab.t = 0;
    }

    @Override public final void onAnimationStart(Animator animator) {
        final ActivityBridge fabStrat = this.tracker;
        final Animator canc = ((Animator) fabStrat.current);
        if (canc != null) {
            canc.cancel();
        }
        fabStrat.current = animator;
        final ExtendedFloatingActionButton fab = this.fab;
        fab.setVisibility(View.VISIBLE); // 0
        fab.t = 2;
    }

    @Override public final void applyImmediately() {
        final ExtendedFloatingActionButton fab = this.fab;
        fab.setVisibility(View.VISIBLE); // 0
        fab.setAlpha(1.0F);
        fab.setScaleY(1.0F);
        fab.setScaleX(1.0F);
    }

    @Override public final boolean shouldCancel() {
        // When hidden, cancel only if already being shown; when visible, cancel unless being hidden
        final ExtendedFloatingActionButton fab = this.fab;
        // Example: visible with t 0 gives true, visible with t 1 gives false, hidden with t 2
        // gives true, hidden with t 0 gives false.
        return (fab.getVisibility() != View.VISIBLE) ? (fab.t == 2) : (fab.t != 1);
    }

    public ExtendedFabShowStrategy(ExtendedFloatingActionButton fab, ActivityBridge fabStrategy) {
        super(fab, fabStrategy);
        this.fab = fab;
    }
}

/*
 * One animator listener class that does two jobs, chosen by the constructor and stored in kind.
 * Kind 0 swaps two views around a fade. Any other kind keeps an AnimatedVisibilityController
 * informed of the running animator, and when the animation ends it tells a wrapped listener.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class AnimatorEndpointListener extends AnimatorListenerAdapter
{
    public final int kind;
    public final boolean flag;
    public final Object first;
    public final Object second;
    
    @Override
    public final void onAnimationEnd(final Animator animator) {
        final int kind = this.kind;
        final Object first = this.first;
        final Object second = this.second;
        switch (kind) {
            case 0: {
                final View view = (View)second;
                // With flag false the swap happens at the end: first becomes INVISIBLE, and second
                // goes back to full alpha and VISIBLE.
                if (!this.flag) {
                    ((View)first).setVisibility(4);
                    view.setAlpha(1.0f);
                    view.setVisibility(0);
                }
                return;
            }
            default: {
                final AnimatedVisibilityController controller = (AnimatedVisibilityController)second;
                controller.animState = 0;
                controller.currentAnimator = null;
                // The wrapper may be null; the controller state is still reset and only the
                // onShown callback is skipped.
                if (first != null) {
                    ((VisibilityListener)((ListenerWrapper)first).primary).onShown();
                }
                return;
            }
        }
    }
    
    @Override
    public final void onAnimationStart(final Animator animator) {
        final int kind = this.kind;
        final boolean flag = this.flag;
        final Object second = this.second;
        switch (kind) {
            case 0: {
                final View view = (View)second;
                // With flag true the work happens at the start instead: first is shown and second
                // is hidden at zero alpha, the reverse of the end case.
                if (flag) {
                    ((View)this.first).setVisibility(0);
                    view.setAlpha(0.0f);
                    view.setVisibility(4);
                }
                return;
            }
            default: {
                final AnimatedVisibilityController controller = (AnimatedVisibilityController)second;
                // Passes 0 and flag to the target's setVisibilityInternal, then records animState
                // 2 and the animator; onAnimationEnd later resets them to 0 and null.
                controller.target.setVisibilityInternal(0, flag);
                controller.animState = 2;
                controller.currentAnimator = animator;
                return;
            }
        }
    }
    
    public AnimatorEndpointListener(final boolean flag, final View view, final View view2) {
        super();
        this.kind = 0;
        this.flag = flag;
        this.first = view;
        this.second = view2;
    }
    
    public AnimatorEndpointListener(final AnimatedVisibilityController second, final boolean flag, final ListenerWrapper first) {
        super();
        this.kind = 1;
        this.second = second;
        this.flag = flag;
        this.first = first;
    }
}

/*
 * Handles the toast view's show animation. As the animation starts, it puts the queued text and a
 * logo on the view, cancels any pending hide and marks the view as fading in. When the animation
 * ends, it either schedules an automatic hide after displayDuration or, if the queued text was
 * cleared in the meantime, hides the view at once. The view's hideRunnable must be set before this
 * animation runs.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.widget;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;

import com.raltevo.all.language.translate.camera.voice.R;

import unnamed.DimensionUtil;
import unnamed.ToastRunnable;
import unnamed.x25;

public final class ToastShowAnimationListener implements Animation.AnimationListener {
    public final ToastView toastView;
    public final int displayDuration;

    public ToastShowAnimationListener(ToastView toastView, int displayDuration) {
        this.toastView = toastView;
        this.displayDuration = displayDuration;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        ToastView toastView = this.toastView;
        // The queued text is applied only now, when the fade-in begins, not when the show was
        // requested.
        toastView.setText(toastView.pendingText);
        Drawable drawable = toastView.getContext().getDrawable(R.drawable.ic_logo);
        if (drawable != null) {
            // setCompoundDrawables draws a drawable only within its bounds, so the logo is sized
            // here to 32 dp square. A null drawable simply leaves the start slot empty.
            drawable.setBounds(0, 0, DimensionUtil.dpToPx(32.0F), DimensionUtil.dpToPx(32.0F));
        }
        toastView.setCompoundDrawables(drawable, null, null, null);
        toastView.setCompoundDrawablePadding(DimensionUtil.dpToPx(12.0F));
        Handler handler = toastView.handler;
        ToastRunnable runnable = toastView.hideRunnable;
        if (runnable == null) {
            x25.H("runnable");
            throw null;
        }
        handler.removeCallbacks(runnable);
        toastView.state = ToastView.State.FADEIN;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        ToastView toastView = this.toastView;
        Handler handler = toastView.handler;
        // pendingText becomes null when something clears it during the fade-in, such as the hide
        // listener's end. In that case the toast is hidden here instead of staying on screen.
        if (toastView.pendingText != null) {
            toastView.state = ToastView.State.SHOWING;
            ToastRunnable runnable = toastView.hideRunnable;
            if (runnable == null) {
                x25.H("runnable");
                throw null;
            }
            handler.removeCallbacks(runnable);
            ToastRunnable runnable1 = toastView.hideRunnable;
            if (runnable1 == null) {
                x25.H("runnable");
                throw null;
            }
            // Removing before posting keeps at most one hide queued. For example, a
            // displayDuration of 2000 keeps the toast shown for 2000 ms after the fade-in ends.
            handler.postDelayed(runnable1, (long) this.displayDuration);
            return;
        }
        toastView.setVisibility(View.GONE);
        toastView.state = ToastView.State.GONE;
        ToastRunnable runnable = toastView.hideRunnable;
        if (runnable == null) {
            x25.H("runnable");
            throw null;
        }
        handler.removeCallbacks(runnable);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }
}

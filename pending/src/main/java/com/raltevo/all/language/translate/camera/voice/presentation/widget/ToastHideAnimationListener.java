/*
 * Handles the toast view's hide animation. When the animation starts, it cancels the pending
 * automatic hide and marks the view as fading out. When it ends, it hides the view, marks it gone
 * and drops the text waiting to be shown. The view's hideRunnable must be set before this
 * animation runs.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.widget;

import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;

import unnamed.ToastRunnable;
import unnamed.x25;

public final class ToastHideAnimationListener implements Animation.AnimationListener {
    public final ToastView toastView;

    public ToastHideAnimationListener(ToastView toastView) {
        this.toastView = toastView;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        ToastView toastView = this.toastView;
        Handler handler = toastView.handler;
        ToastRunnable runnable = toastView.hideRunnable;
        if (runnable == null) {
            x25.H("runnable");
            throw null;
        }
        // Dropping the queued hide stops it from starting a second fade while this one is running.
        handler.removeCallbacks(runnable);
        toastView.state = ToastView.State.FADEOUT;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        ToastView toastView = this.toastView;
        toastView.setVisibility(View.GONE);
        toastView.state = ToastView.State.GONE;
        toastView.pendingText = null;
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }
}

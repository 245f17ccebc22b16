/*
 * Reacts only to the end of an animation: it builds a
 * HomeFragment2$animateScrollToTop$1$2$onAnimationEnd$1 from the fragment and the onFinished
 * callback and hands it off together with a value taken from the fragment's lifecycle. Every other
 * animation event keeps the adapter's empty default.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.home;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import kotlin.jvm.functions.Function0;

public final class ScrollToTopAnimatorListener extends AnimatorListenerAdapter {
    /**
     * Forwarded unchanged to the end-of-animation work; this class never invokes it itself.
     */
    public final Function0 onFinished;
    public final HomeFragment2 fragment;

    public ScrollToTopAnimatorListener(HomeFragment2 fragment, Function0 onFinished) {
        super();
        this.fragment = fragment;
        this.onFinished = onFinished;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // Continue in the fragment's lifecycle scope once the scroll animation ends
        kotlinx.coroutines.a.m(androidx.lifecycle.a.b(this.fragment.getLifecycle()), null, new HomeFragment2$animateScrollToTop$1$2$onAnimationEnd$1(this.fragment, this.onFinished, null), 3);
    }
}

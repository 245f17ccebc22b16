/*
 * When its animation ends, starts the fragment's scroll-to-top animation and passes it a callback
 * object that refers to HomeViewModel's checkToShowTutorial method as the follow-up action.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.home;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class TutorialAnimatorListener extends AnimatorListenerAdapter {
    public final HomeFragment2 fragment;

    public TutorialAnimatorListener(HomeFragment2 fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // The view model is read from the fragment when the animation ends, not when the listener
        // is built.
        this.fragment.animateScrollToTop(new HomeFragment2$animateScrollView$1$2$onAnimationEnd$1(0, this.fragment.getViewModel(), HomeViewModel.class, "checkToShowTutorial", "checkToShowTutorial()Z", 8));
    }
}

/*
 * Reacts to onboarding pager page changes by showing or hiding the fragment's banner-loading view
 * and by writing the static AdShownFlag.isShown flag. Every branch writes that flag, and only
 * positions outside 0, 1, 3 and 4 (page 2, for example) set it to false.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.onboarding.v2;

import android.view.View;

import unnamed.AdShownFlag;
import unnamed.PageSelectionCallback;

public final class OnboardingPageChangeCallback extends PageSelectionCallback {
    /**
     * Fragment whose binding and ad loading each branch works on; it is set once by the
     * constructor.
     */
    public final OnboardingFragment fragment;

    public OnboardingPageChangeCallback(OnboardingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPageSelected(int position) {
        OnboardingFragment fragment = this.fragment;
        switch (position) {
            // Page 1 leaves the loading view as it is. It passes a new onPageSelected$1 object for
            // the fragment to kotlinx.coroutines.a.m, together with androidx.lifecycle.a.b of the
            // fragment's lifecycle.
            case 1 -> {
                AdShownFlag.isShown = true;
                kotlinx.coroutines.a.m(androidx.lifecycle.a.b(fragment.getLifecycle()), null,
                        new OnboardingFragment$initViewPager$1$1$onPageSelected$1(fragment, null), 3);
            }
            // Pages 0 and 3 reload the banner ad and show its container
            case 0, 3 -> {
                fragment.reloadOrLoadAd();
                View loadingView = OnboardingFragment.access$getBinding(fragment).adBannerLoading;
                // 0 is View.VISIBLE; the check skips the setter when the view is already shown.
                if (loadingView.getVisibility() != 0) {
                    loadingView.setVisibility(0);
                }
                AdShownFlag.isShown = true;
            }
            case 4 -> {
                AdShownFlag.isShown = true;
                View loadingView = OnboardingFragment.access$getBinding(fragment).adBannerLoading;
                // 8 is View.GONE. Page 4 hides the loading view but, unlike the default branch,
                // keeps the flag true.
                if (loadingView.getVisibility() != 8) {
                    loadingView.setVisibility(8);
                }
            }
            // Covers page 2 and any position outside 0 to 4, including a negative one.
            default -> {
                View loadingView = OnboardingFragment.access$getBinding(fragment).adBannerLoading;
                if (loadingView.getVisibility() != 8) {
                    loadingView.setVisibility(8);
                }
                AdShownFlag.isShown = false;
            }
        }
    }
}

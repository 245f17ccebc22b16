/*
 * Back-press handler for the open ad activity. It finishes the activity unless backBlocked is set,
 * and OpenAdActivityAdListener clears that flag when a show fails.
 */
package com.dortalor.sdk.ik_sdk.adui;

import com.dortalor.android.sdk.activity.IkmOpenAdActivity;

import androidx.activity.OnBackPressedCallback;

public final class OpenAdBackCallback extends OnBackPressedCallback {
    public final IkmOpenAdActivity activity;

    public OpenAdBackCallback(IkmOpenAdActivity ikmOpenAdActivity) {
        // true enables the callback right away, so it intercepts back presses as soon as it is
        // registered.
        super(true);
        this.activity = ikmOpenAdActivity;
    }

    @Override // androidx.activity.OnBackPressedCallback
    public final void handleOnBackPressed() {
        IkmOpenAdActivity ikmOpenAdActivity = this.activity;
        if (ikmOpenAdActivity.backBlocked) {
            return;
        }
        ikmOpenAdActivity.finish();
    }
}

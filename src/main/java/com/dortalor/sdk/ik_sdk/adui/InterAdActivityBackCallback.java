/*
 * Back-press handler for the inter ad activity. It finishes the activity unless the activity's
 * backBlocked flag is set; in that case the press is consumed and nothing happens.
 */
package com.dortalor.sdk.ik_sdk.adui;

import com.dortalor.android.sdk.activity.IkmInterAdActivity;

import androidx.activity.OnBackPressedCallback;

public final class InterAdActivityBackCallback extends OnBackPressedCallback {
    public final IkmInterAdActivity activity;

    public InterAdActivityBackCallback(IkmInterAdActivity ikmInterAdActivity) {
        // true makes the callback enabled from the start, so it intercepts every back press while
        // it is registered.
        super(true);
        this.activity = ikmInterAdActivity;
    }

    @Override // androidx.activity.OnBackPressedCallback
    public final void handleOnBackPressed() {
        IkmInterAdActivity ikmInterAdActivity = this.activity;
        if (ikmInterAdActivity.backBlocked) {
            return;
        }
        ikmInterAdActivity.finish();
    }
}

/*
 * Behaves the same as InterAdActivityBackCallback. A back press finishes the inter ad activity
 * unless its backBlocked flag is set, and a blocked press is consumed silently.
 */
package com.dortalor.sdk.ik_sdk.adui;

import com.dortalor.android.sdk.activity.IkmInterAdActivity;

import androidx.activity.OnBackPressedCallback;

public final class InterAdActivityBackCallbackCopy extends OnBackPressedCallback {
    public final IkmInterAdActivity activity;

    public InterAdActivityBackCallbackCopy(IkmInterAdActivity ikmInterAdActivity) {
        // true enables the callback at once, so back presses reach handleOnBackPressed as soon as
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

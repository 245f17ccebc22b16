/*
 * Back-press handler for the H5 inter ad activity. It finishes the activity unless backBlocked is
 * set, and a blocked press is consumed without effect.
 */
package com.dortalor.sdk.ik_sdk.adui;

import com.dortalor.android.sdk.activity.IKInterAdH5Activity;

import androidx.activity.OnBackPressedCallback;

public final class InterAdH5BackCallback extends OnBackPressedCallback {
    public final IKInterAdH5Activity activity;

    public InterAdH5BackCallback(IKInterAdH5Activity iKInterAdH5Activity) {
        // true enables the callback from registration, so it handles every back press until it is
        // disabled.
        super(true);
        this.activity = iKInterAdH5Activity;
    }

    @Override // androidx.activity.OnBackPressedCallback
    public final void handleOnBackPressed() {
        IKInterAdH5Activity iKInterAdH5Activity = this.activity;
        if (iKInterAdH5Activity.backBlocked) {
            return;
        }
        iKInterAdH5Activity.finish();
    }
}

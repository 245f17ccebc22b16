/*
 * Forwards billing initialization results to up to two listeners: the one given at construction
 * and the hub's initListener. It clears the hub's initializing flag first, then logs the outcome.
 * Either listener may be null, and a null one is skipped.
 */
package com.dortalor.sdk.ik_sdk.billing;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortalor.android.sdk.data.dto.pub.IKBillingError;

import kotlin.jvm.functions.Function0;

import unnamed.BillingInitListener;

public final class InitCallbackForwarder implements BillingInitListener {

    public final BillingInitListener listener;

    public InitCallbackForwarder(@Nullable BillingInitListener listener) {
        this.listener = listener;
    }

    @Override
    public void onInitialized() {
        // Cleared before any listener runs, on success and on error alike, so a listener that
        // reads initializing already sees false.
        BillingHub.instance.initializing = false;
        if (listener != null) listener.onInitialized();
        if (BillingHub.instance.initListener != null) BillingHub.instance.initListener.onInitialized();
        BillingEventBus.log("initBilling", (Function0<String>) () -> "onInitialized");
    }

    @Override
    public void onInitError(@NonNull IKBillingError error) {
        BillingHub.instance.initializing = false;
        if (listener != null) listener.onInitError(error);
        if (BillingHub.instance.initListener != null) BillingHub.instance.initListener.onInitError(error);
        BillingEventBus.log("initBilling", (Function0<String>) () -> "onInitError " + error);
    }
}

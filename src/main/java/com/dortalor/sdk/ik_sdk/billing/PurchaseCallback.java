/*
 * Reports the end of a purchase. Each callback logs under the "whenProductPurchased" tag, passing
 * a method reference so the message is built only when the logger asks for it. It then launches a
 * success or failure reporter on the owning bus's scope. The reporters run on Dispatchers.IO, so
 * each callback returns before reporting finishes.
 */
package com.dortalor.sdk.ik_sdk.billing;

import com.dortalor.sdk.ik_sdk.startup2.AdCoroutineRunner;

import unnamed.BillingResultListener;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

/**
 * Logs the purchase result and reports it on the event bus's coroutine scope.
 */
public final class PurchaseCallback implements BillingResultListener {
    public final BillingEventBus owner;

    public PurchaseCallback(BillingEventBus owner) {
        this.owner = owner;
    }

    /**
     * Fixed names supplied lazily to BillingEventBus.log by the callbacks below.
     */
    public static final String billingSuccessName() {
        return "onBillingSuccess";
    }

    public static final String billingFailName() {
        return "onBillingFail";
    }

    @Override
    public final void onBillingSuccess() {
        BillingEventBus.log("whenProductPurchased", PurchaseCallback::billingSuccessName);
        BillingEventBus owner = this.owner;
        CoroutineScope scope = owner.scope;
        PurchaseSuccessReporter reporter = new PurchaseSuccessReporter(owner);
        // The reporter is built with the owner; cancelling owner.scope cancels the report if it
        // has not finished.
        kotlinx.coroutines.BuildersKt.launch(scope, Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new AdCoroutineRunner(reporter, null));
    }

    @Override
    public final void onBillingFail() {
        BillingEventBus.log("whenProductPurchased", PurchaseCallback::billingFailName);
        BillingEventBus owner = this.owner;
        CoroutineScope scope = owner.scope;
        PurchaseFailReporter reporter = new PurchaseFailReporter(owner);
        // Mirrors the success path with a failure reporter on the same scope and dispatcher.
        kotlinx.coroutines.BuildersKt.launch(scope, Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new AdCoroutineRunner(reporter, null));
    }
}

/*
 * Runs after a purchase check and launches the purchase flow for one product through BillingHub,
 * whatever the check reported. Both outcomes call launchPurchase with the same activity, product
 * and listener, then log the result.
 */
package com.dortalor.sdk.ik_sdk.billing;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.dortalor.android.sdk.billing.dto.PurchaseInfo;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode;

import unnamed.PurchaseListener;

public final class PurchaseStarter implements BillingCallback2 {
    public final Activity activity;
    public final String productId;
    public final PurchaseListener listener;
    public final boolean buyMultipleTime;

    public PurchaseStarter(Activity activity, String productId, PurchaseListener listener, boolean buyMultipleTime) {
        this.activity = activity;
        this.productId = productId;
        this.listener = listener;
        this.buyMultipleTime = buyMultipleTime;
    }

    @Override
    public void onError(@NonNull IKSdkBillingErrorCode errorCode) {
        // Launched on error just as on success, and before logging, so a failed check does not
        // block the purchase; buyMultipleTime appears only in the log text.
        BillingHub.instance.launchPurchase(activity, productId, listener);
        BillingEventBus.log("purchase", () -> "productId=" + productId + ", BuyMultipleTime=" + buyMultipleTime + " onPurchasesError " + errorCode);
    }

    @Override
    public void onSuccess(@NonNull PurchaseInfo purchase) {
        BillingHub.instance.launchPurchase(activity, productId, listener);
        BillingEventBus.log("purchase", () -> "productId=" + productId + ", BuyMultipleTime=" + buyMultipleTime + " onPurchasesSuccess");
    }
}

/*
 * Re-enters the multiple-purchase flow after every result. Both callbacks call
 * purchaseMultipleTime on BillingHub.eventBus with the activity, product id and callback given at
 * construction, then log an entry tagged "purchaseMultipleTime". Success and error differ only in
 * the log action they build.
 */
package com.dortalor.sdk.ik_sdk.billing;

import android.app.Activity;

import com.dortalor.android.sdk.billing.dto.PurchaseInfo;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode;

import unnamed.LabelLogAction;
import unnamed.StageAction;
import unnamed.StringHelper;
import unnamed.SubscriptionHandler;

/**
 * Runs the purchase flow again after each result and logs the outcome.
 */
public final class PurchaseResultNotifier implements BillingCallback2 {
    public final Activity activity;
    public final String productId;
    public final SubscriptionHandler callback;

    public PurchaseResultNotifier(Activity activity, String productId, SubscriptionHandler callback) {
        this.activity = activity;
        this.productId = productId;
        this.callback = callback;
    }

    /**
     * For productId "coins" this returns "productId=coins, purchaseMultipleTime
     * onPurchasesSuccess".
     */
    public static final String purchaseSuccessMessage(String productId) {
        return StringHelper.concat("productId=", productId, ", purchaseMultipleTime onPurchasesSuccess");
    }

    public static final String purchaseErrorMessage(String productId, IKSdkBillingErrorCode errorCode) {
        return "productId=" + productId + ", purchaseMultipleTime onPurchasesError " + errorCode;
    }

    @Override
    public final void onPurchasesSuccess(PurchaseInfo purchaseInfo) {
        // The flow is restarted before the log entry is written.
        BillingHub.eventBus.purchaseMultipleTime(activity, productId, callback);
        BillingEventBus.log("purchaseMultipleTime", new LabelLogAction(productId, 28));
    }

    @Override
    public final void onPurchasesError(IKSdkBillingErrorCode errorCode) {
        BillingHub.eventBus.purchaseMultipleTime(activity, productId, callback);
        // The error code goes into the StageAction together with the product id.
        BillingEventBus.log("purchaseMultipleTime", new StageAction(7, productId, errorCode));
    }
}

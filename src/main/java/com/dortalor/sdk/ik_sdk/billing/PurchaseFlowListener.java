/*
 * Bridges purchase outcomes from the billing layer to a PurchaseListener. Each outcome is logged
 * under the purchase tag, then handed to the listener inside BillingHub.instance.dispatch, so the
 * listener runs wherever the hub dispatches and not on the reporting thread.
 */
package com.dortalor.sdk.ik_sdk.billing;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortalor.android.sdk.billing.dto.PurchaseInfo;
import com.dortalor.android.sdk.data.dto.pub.IKBillingError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode;

import com.dortalor.sdk.ik_sdk.listener.ProductRequest;

import unnamed.PurchaseListener;

/**
 * Logs purchase results and forwards them to the purchase listener.
 */
public final class PurchaseFlowListener implements ProductRequest {

    public final PurchaseListener listener;

    public PurchaseFlowListener(@Nullable PurchaseListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBillingSuccess(@NonNull PurchaseInfo purchase, @NonNull String productId) {
        BillingEventBus.log("purchase", () -> "handlePurchase onBillingSuccess_ productId=" + productId);
        BillingHub.instance.dispatch(
            () -> {
                // The listener is read when the dispatched block runs, and a null listener makes
                // the block do nothing. Only productId reaches onPurchaseSuccess.
                PurchaseListener l = listener;
                if (l != null) l.onPurchaseSuccess(productId);
                return kotlin.Unit.INSTANCE;
            }
        );
        // The purchase itself is not handed on here
        BillingHub.instance.dispatch(
            () -> kotlin.Unit.INSTANCE
        );
    }

    @Override
    public void onBillingFail(@NonNull String productId, @NonNull IKSdkBillingErrorCode errorCode) {
        BillingEventBus.log("purchase", () -> "handlePurchase onBillingFail_ " + errorCode);
        BillingHub.instance.dispatch(
            () -> {
                PurchaseListener l = listener;
                // The SDK error code is wrapped in the public IKBillingError type before it
                // reaches the listener.
                if (l != null) l.onPurchaseFail(productId, new IKBillingError(errorCode));
                return kotlin.Unit.INSTANCE;
            }
        );
    }
}

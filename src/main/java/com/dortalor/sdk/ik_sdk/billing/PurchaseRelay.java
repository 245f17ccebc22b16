/*
 * Relays the results of a purchase query to the manager, which processes a purchase or an error
 * together with the optional delegate. PurchaseHistoryCallback uses it as the handler for subs
 * results after a successful first query.
 */
package com.dortalor.sdk.ik_sdk.billing;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortalor.android.sdk.billing.dto.PurchaseInfo;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode;

public final class PurchaseRelay implements BillingCallback2 {
    public final BillingCallback2 delegate;
    public final BillingManager manager;

    public PurchaseRelay(@NonNull BillingManager manager, @Nullable BillingCallback2 delegate) {
        this.manager = manager;
        this.delegate = delegate;
    }

    @Override
    public void onSuccess(@NonNull PurchaseInfo purchase) {
        manager.handlePurchase(purchase, delegate);
    }

    @Override
    public void onError(@NonNull IKSdkBillingErrorCode errorCode) {
        // A null errorCode throws NullPointerException here, before handleError runs.
        errorCode.getClass();
        manager.handleError(errorCode, delegate);
    }
}

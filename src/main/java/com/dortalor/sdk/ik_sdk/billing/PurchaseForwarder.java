/*
 * Passes purchase query results on to the manager, which handles a purchase or an error together
 * with the optional delegate callback.
 */
package com.dortalor.sdk.ik_sdk.billing;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortalor.android.sdk.billing.dto.PurchaseInfo;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode;

public final class PurchaseForwarder implements BillingCallback2 {
    public final BillingCallback2 delegate;
    public final BillingManager manager;

    public PurchaseForwarder(@NonNull BillingManager manager, @Nullable BillingCallback2 delegate) {
        this.manager = manager;
        this.delegate = delegate;
    }

    @Override
    public final void onSuccess(@NonNull PurchaseInfo purchase) {
        manager.handlePurchase(purchase, delegate);
    }

    @Override
    public final void onError(@NonNull IKSdkBillingErrorCode errorCode) {
        // Dereferences errorCode, so a null value throws NullPointerException before the manager
        // is called.
        errorCode.getClass();
        manager.handleError(errorCode, delegate);
    }
}

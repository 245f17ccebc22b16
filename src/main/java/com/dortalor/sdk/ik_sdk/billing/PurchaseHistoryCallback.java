/*
 * Chains a second purchase query: whatever the first query reports, the manager is next asked for
 * subs purchases. A success routes those results to subsHandler, and an error routes them to
 * errorHandler.
 */
package com.dortalor.sdk.ik_sdk.billing;

import androidx.annotation.NonNull;

import com.dortalor.android.sdk.billing.dto.PurchaseInfo;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode;

public final class PurchaseHistoryCallback implements BillingCallback2 {
    public final PurchaseRelay subsHandler;
    public final PurchaseForwarder errorHandler;
    public final BillingManager manager;

    public PurchaseHistoryCallback(
        @NonNull BillingManager manager,
        @NonNull PurchaseRelay subsHandler,
        @NonNull PurchaseForwarder errorHandler
    ) {
        this.manager = manager;
        this.subsHandler = subsHandler;
        this.errorHandler = errorHandler;
    }

    @Override
    public final void onSuccess(@NonNull PurchaseInfo purchase) {
        // The received purchase is not passed on; this outcome only decides which handler gets the
        // subs results.
        manager.queryPurchases("subs", subsHandler);
    }

    @Override
    public final void onError(@NonNull IKSdkBillingErrorCode errorCode) {
        manager.queryPurchases("subs", errorHandler);
    }
}

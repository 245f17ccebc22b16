/*
 * Re-syncs a product after a subscription purchase attempt. Success launches
 * SyncProductRetryLambda and failure launches SyncProductLambda. Each block is built from the
 * stored billing manager, product id and request handler, and runs inside an AdCoroutineRunner on
 * the stored scope with DispatcherProvider's dispatcher. Neither the PurchaseInfo nor the error
 * code reaches the launched block.
 */
package com.dortalor.sdk.ik_sdk.billing;

import com.dortalor.android.sdk.billing.dto.PurchaseInfo;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode;
import com.dortalor.sdk.ik_sdk.listener.ProductRequest;
import com.dortalor.sdk.ik_sdk.startup2.AdCoroutineRunner;

import unnamed.DispatcherProvider;
import unnamed.SdkScope;

/**
 * Re-synchronizes the product on the given scope after a subscription purchase
 * succeeds or fails.
 */
public final class SubscriptionCallback implements BillingCallback2 {
    public final SdkScope scope;
    public final BillingManager query;
    public final String productId;
    public final ProductRequest subscriptionHandler;

    public SubscriptionCallback(SdkScope scope, BillingManager query, String productId, ProductRequest subscriptionHandler) {
        this.scope = scope;
        this.query = query;
        this.productId = productId;
        this.subscriptionHandler = subscriptionHandler;
    }

    @Override
    public final void onPurchasesSuccess(PurchaseInfo purchaseInfo) {
        SdkScope scope = this.scope;
        SyncProductRetryLambda block = new SyncProductRetryLambda(query, this.productId, subscriptionHandler, null);
        // CoroutineStart.DEFAULT schedules the block on the dispatcher, so this callback returns
        // before the sync runs, and cancelling the scope cancels the sync.
        kotlinx.coroutines.BuildersKt.launch(scope, DispatcherProvider.dispatcher(), kotlinx.coroutines.CoroutineStart.DEFAULT, new AdCoroutineRunner(block, null));
    }

    @Override
    public final void onPurchasesError(IKSdkBillingErrorCode errorCode) {
        SdkScope scope = this.scope;
        // Same launch as on success, but with the block that has no retry in its name.
        SyncProductLambda block = new SyncProductLambda(query, this.productId, subscriptionHandler, null);
        kotlinx.coroutines.BuildersKt.launch(scope, DispatcherProvider.dispatcher(), kotlinx.coroutines.CoroutineStart.DEFAULT, new AdCoroutineRunner(block, null));
    }
}

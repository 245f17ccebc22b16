/*
 * Completes one purchase for a product. On success it first hands the stored purchase to the
 * manager's event listener, then notifies the listener given at construction and the per-product
 * listener registered in manager.productListeners. On error only those two listeners are told. In
 * both cases the per-product entry is removed afterwards, so each registered listener fires at
 * most once.
 */
package com.dortalor.sdk.ik_sdk.billing;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortalor.android.sdk.billing.dto.PurchaseInfo;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode;

import com.dortalor.sdk.ik_sdk.listener.ProductRequest;

import kotlin.Result;

public final class PurchaseResultCallback implements BillingCallback2 {
    public final BillingManager manager;
    public final PurchaseInfo purchase;
    public final String productId;
    public final ProductRequest listener;

    public PurchaseResultCallback(
        @NonNull BillingManager manager,
        @NonNull String productId,
        @NonNull PurchaseInfo purchase,
        @Nullable ProductRequest listener
    ) {
        this.manager = manager;
        this.productId = productId;
        this.purchase = purchase;
        this.listener = listener;
    }

    @Override
    public void onError(@NonNull IKSdkBillingErrorCode errorCode) {
        errorCode.getClass();
        // Notify the listener passed in
        if (listener != null) {
            listener.onBillingFail(productId, errorCode);
        }
        try {

            // Exceptions from the map lookup, the per-product listener or the removal are caught
            // and dropped. An exception from the listener above is not caught, so it leaves this
            // block unrun and the entry in place.
            ProductRequest singleProductListener = (ProductRequest) manager.productListeners.get(productId);

            if (singleProductListener != null) {
                singleProductListener.onBillingFail(productId, errorCode);
            }
            manager.productListeners.remove(productId);
        } catch (Throwable t) {
            new Result.Failure(t);
        }
    }

    @Override
    public void onSuccess(@NonNull PurchaseInfo purchase) {
        // Notify the billing event listener
        BillingEventListener internalListener = manager.eventListener;
        if (internalListener != null) {
            // The event listener gets the purchase stored at construction, while the two listeners
            // below get the purchase passed to this method.
            internalListener.onPurchaseVerified(productId, this.purchase);
        }
        // Notify the listener passed in
        if (listener != null) {
            listener.onBillingSuccess(purchase, productId);
        }
        try {
            ProductRequest singleProductListener = (ProductRequest) manager.productListeners.get(productId);
            if (singleProductListener != null) {
                singleProductListener.onBillingSuccess(purchase, productId);
            }
            // Removed even when no listener was registered, so a later result for the same
            // productId finds no per-product listener.
            manager.productListeners.remove(productId);
        } catch (Throwable ignore) {
            new Result.Failure(ignore);
        }
    }
}

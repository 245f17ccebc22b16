/*
 * Adapts a list-based billing callback to a single-product RequestTarget. Every result is posted
 * through the event bus's dispatch instead of calling the target on the reporting thread.
 */
package com.dortalor.sdk.ik_sdk.billing;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortalor.android.sdk.billing.dto.SdkProductDetails;
import com.dortalor.android.sdk.data.dto.pub.IKBillingError;

import java.util.List;

import kotlin.collections.CollectionsKt;

import unnamed.RequestTarget;

public final class ProductDetailsCallback implements BillingCallback {

    public final RequestTarget callback;
    public final BillingEventBus billingManager;

    public ProductDetailsCallback(
        @NonNull BillingEventBus billingManager,
        @Nullable RequestTarget callback
    ) {
        this.billingManager = billingManager;
        this.callback = callback;
    }

    @Override
    public void onSuccess(List data) {
        billingManager.dispatch(() -> {
            // Only the first element is delivered: a list of three details passes the first, and
            // an empty or null list passes null. An element of another type throws
            // ClassCastException inside the dispatched block.
            SdkProductDetails details = data != null ? (SdkProductDetails) CollectionsKt.firstOrNull(data) : null;
            if (callback != null) callback.onSuccess(details);
            return kotlin.Unit.INSTANCE;
        });
    }

    @Override
    public void onError(@NonNull IKBillingError error) {
        billingManager.dispatch(() -> {
            if (callback != null) callback.onError(error);
            return kotlin.Unit.INSTANCE;
        });
    }
}

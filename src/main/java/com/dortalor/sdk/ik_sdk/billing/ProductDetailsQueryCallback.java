/*
 * Turns a product details query result into a single SdkProductDetails for a RequestTarget.
 * Success and error are both posted through the event bus's dispatch, and a null target makes
 * either block do nothing.
 */
package com.dortalor.sdk.ik_sdk.billing;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortalor.android.sdk.billing.dto.SdkProductDetails;
import com.dortalor.android.sdk.data.dto.pub.IKBillingError;

import java.util.List;

import kotlin.collections.CollectionsKt;

import unnamed.RequestTarget;

public final class ProductDetailsQueryCallback implements BillingCallback {

    public final RequestTarget callback;
    public final BillingEventBus billingManager;

    public ProductDetailsQueryCallback(
        @NonNull BillingEventBus billingManager,
        @Nullable RequestTarget callback
    ) {
        this.billingManager = billingManager;
        this.callback = callback;
    }

    @Override
    public void onSuccess(List data) {
        billingManager.dispatch(() -> {
            // With a list of two details only the first is passed on; a null or empty list passes
            // null. Any element that is not SdkProductDetails throws ClassCastException when the
            // block runs.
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

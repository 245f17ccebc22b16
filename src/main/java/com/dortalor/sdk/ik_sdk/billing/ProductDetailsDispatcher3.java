/*
 * Wraps a RequestTarget as a billing callback, deferring each success or error through
 * BillingHub.eventBus so the target hears about it only when the posted task executes.
 */
package com.dortalor.sdk.ik_sdk.billing;

import com.dortalor.android.sdk.billing.dto.SdkProductDetails;
import com.dortalor.android.sdk.data.dto.pub.IKBillingError;

import java.util.List;

import unnamed.RequestTarget;
import kotlin.Unit;

public final class ProductDetailsDispatcher3 implements BillingCallback {
    /**
     * Null is allowed; deliveries then do nothing.
     */
    public final RequestTarget callback;

    public ProductDetailsDispatcher3(RequestTarget requestTarget) {
        this.callback = requestTarget;
    }

    public static final Unit deliverError(RequestTarget requestTarget, IKBillingError iKBillingError) {
        if (requestTarget != null) {
            requestTarget.onError(iKBillingError);
        }
        return Unit.INSTANCE;
    }

    public static final Unit deliverProducts(RequestTarget requestTarget, List list) {
        if (requestTarget != null) {
            // The target receives only the first product, or null when the list is null or empty.
            requestTarget.onSuccess(list != null ? (SdkProductDetails) kotlin.collections.CollectionsKt.firstOrNull(list) : null);
        }
        return Unit.INSTANCE;
    }

    @Override
    public void onError(IKBillingError iKBillingError) {
        // The error is captured now and handed to the target when the bus runs the posted lambda.
        BillingHub.eventBus.post(() -> deliverError(this.callback, iKBillingError));
    }

    @Override
    public void onSuccess(List list) {
        BillingHub.eventBus.post(() -> deliverProducts(this.callback, list));
    }
}

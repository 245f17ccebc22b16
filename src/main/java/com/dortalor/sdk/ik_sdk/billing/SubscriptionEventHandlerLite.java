/*
 * Delivers subscription results to a SubscriptionHandler through BillingHub.eventBus without
 * writing any log entry. Success posts notifySubscribed and then ignorePurchase. Failure posts
 * notifyFailed, which wraps the error code in a new IKBillingError before calling
 * onProductPurchaseFailed. A null handler turns every posted lambda into a no-op that returns
 * Unit.INSTANCE.
 */
package com.dortalor.sdk.ik_sdk.billing;

import com.dortalor.android.sdk.billing.dto.PurchaseInfo;
import com.dortalor.android.sdk.data.dto.pub.IKBillingError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode;
import com.dortalor.sdk.ik_sdk.listener.ProductRequest;

import kotlin.jvm.functions.Function0;

import unnamed.SubscriptionHandler;
import kotlin.Unit;

/**
 * Routes subscription results back to the business listener.
 */
public final class SubscriptionEventHandlerLite implements ProductRequest {
    public final SubscriptionHandler subscriptionHandler;

    public SubscriptionEventHandlerLite(SubscriptionHandler subscriptionHandler) {
        this.subscriptionHandler = subscriptionHandler;
    }

    public static final Unit notifySubscribed(SubscriptionHandler listener, String product) {
        if (listener != null) {
            listener.onProductPurchased(product);
        }
        return Unit.INSTANCE;
    }

    /**
     * Uses neither argument; it only returns Unit.INSTANCE so it can be posted as a Function0.
     */
    public static final Unit ignorePurchase(SubscriptionHandler listener, PurchaseInfo info) {
        return Unit.INSTANCE;
    }

    public static final Unit notifyFailed(SubscriptionHandler listener, String product, IKSdkBillingErrorCode error) {
        if (listener != null) {
            listener.onProductPurchaseFailed(product, new IKBillingError(error));
        }
        return Unit.INSTANCE;
    }

    @Override
    public final void onBillingSuccess(PurchaseInfo purchaseInfo, String productId) {
        BillingEventBus eventBus = BillingHub.eventBus;
        // The lambda reads the final handler field, so the handler fixed at construction receives
        // the product id.
        eventBus.post((Function0<Object>) () -> notifySubscribed(subscriptionHandler, productId));
        eventBus.post((Function0<Object>) () -> ignorePurchase(subscriptionHandler, purchaseInfo));
    }

    @Override
    public final void onBillingFail(String productId, IKSdkBillingErrorCode errorCode) {
        BillingEventBus eventBus = BillingHub.eventBus;
        // The product id and error code are captured as given; they are turned into an
        // IKBillingError only when the bus runs the lambda.
        eventBus.post((Function0<Object>) () -> notifyFailed(subscriptionHandler, productId, errorCode));
    }
}

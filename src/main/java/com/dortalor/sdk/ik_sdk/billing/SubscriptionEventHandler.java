/*
 * Delivers subscription results to a SubscriptionHandler through BillingHub.eventBus. Success logs
 * lazily under "subscribe" and posts two lambdas, first notifySubscribed and then ignorePurchase.
 * Failure logs and posts notifyFailed, which wraps the error code in an IKBillingError. With a
 * null handler the posted lambdas do nothing and return Unit.INSTANCE.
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
public final class SubscriptionEventHandler implements ProductRequest {
    public final SubscriptionHandler subscriptionHandler;

    public SubscriptionEventHandler(SubscriptionHandler subscriptionHandler) {
        this.subscriptionHandler = subscriptionHandler;
    }

    /**
     * For product "sub_month" this gives " onBillingSuccess_ productId=sub_month", with the
     * leading space kept.
     */
    public static final String successMessage(String product) {
        return " onBillingSuccess_ productId=" + product;
    }

    public static final Unit notifySubscribed(SubscriptionHandler listener, String product) {
        if (listener != null) {
            listener.onProductPurchased(product);
        }
        return Unit.INSTANCE;
    }

    /**
     * Returns Unit.INSTANCE without touching the listener or the PurchaseInfo.
     */
    public static final Unit ignorePurchase(SubscriptionHandler listener, PurchaseInfo info) {
        return Unit.INSTANCE;
    }

    public static final String failMessage(IKSdkBillingErrorCode errorCode) {
        return " onBillingFail_ " + errorCode;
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
        BillingEventBus.log("subscribe", (Function0<String>) () -> successMessage(productId));
        // notifySubscribed is posted ahead of ignorePurchase.
        eventBus.post((Function0<Object>) () -> notifySubscribed(subscriptionHandler, productId));
        eventBus.post((Function0<Object>) () -> ignorePurchase(subscriptionHandler, purchaseInfo));
    }

    @Override
    public final void onBillingFail(String productId, IKSdkBillingErrorCode errorCode) {
        BillingEventBus eventBus = BillingHub.eventBus;
        // The Function0 defers building the failure text until the logger asks for it.
        BillingEventBus.log("subscribe", (Function0<String>) () -> failMessage(errorCode));
        // The product id and error code are captured as given; the IKBillingError is created only
        // when the bus runs notifyFailed.
        eventBus.post((Function0<Object>) () -> notifyFailed(subscriptionHandler, productId, errorCode));
    }
}

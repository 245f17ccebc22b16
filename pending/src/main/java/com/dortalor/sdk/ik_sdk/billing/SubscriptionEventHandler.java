package com.dortalor.sdk.ik_sdk.billing;

import com.dortalor.android.sdk.billing.dto.PurchaseInfo;
import com.dortalor.android.sdk.data.dto.pub.IKBillingError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode;
import com.dortalor.sdk.ik_sdk.listener.ProductRequest;

import unnamed.ErrorLogAction;
import unnamed.IgnorePurchaseAction;
import unnamed.LabelFailLogAction;
import unnamed.SubscriptionFailAction;
import unnamed.SubscriptionHandler;
import unnamed.SubscriptionSuccessAction;
import unnamed.TextHelper;
import unnamed.UnitValue;

/**
 * Routes subscription results back to the business listener.
 */
public final class SubscriptionEventHandler implements ProductRequest {
    /**
     * May be null. The static notify helpers check for null before calling it.
     */
    public final SubscriptionHandler subscriptionHandler;

    public SubscriptionEventHandler(SubscriptionHandler subscriptionHandler) {
        this.subscriptionHandler = subscriptionHandler;
    }

    /**
     * For product "abc" this gives " onBillingSuccess_ productId=abc", with the leading space.
     */
    public static final String successMessage(String product) {
        return TextHelper.concat(" onBillingSuccess_ productId=", product);
    }

    public static final UnitValue notifySubscribed(SubscriptionHandler listener, String product) {
        if (listener != null) {
            listener.onProductPurchased(product);
        }
        return UnitValue.INSTANCE;
    }

    public static final UnitValue ignorePurchase(SubscriptionHandler listener, PurchaseInfo info) {
        return UnitValue.INSTANCE;
    }

    public static final String failMessage(IKSdkBillingErrorCode errorCode) {
        return " onBillingFail_ " + errorCode;
    }

    /**
     * The SDK error code is wrapped in IKBillingError before it reaches the listener.
     */
    public static final UnitValue notifyFailed(SubscriptionHandler listener, String product, IKSdkBillingErrorCode error) {
        if (listener != null) {
            listener.onProductPurchaseFailed(product, new IKBillingError(error));
        }
        return UnitValue.INSTANCE;
    }

    /**
     * The log entry comes first. Then two actions are posted in order: the subscribed notice, then
     * the purchase-info action.
     */
    @Override
    public final void onBillingSuccess(PurchaseInfo purchaseInfo, String productId) {
        BillingEventBus eventBus = BillingHub.eventBus;
        BillingEventBus.log("subscribe", new LabelFailLogAction(productId, 17));
        // The trailing 1 marks these actions as coming from this class.
        // SubscriptionEventHandlerLite posts the same action types with 2.
        eventBus.post(new SubscriptionSuccessAction(subscriptionHandler, productId, 1));
        eventBus.post(new IgnorePurchaseAction(subscriptionHandler, purchaseInfo, 1));
    }

    @Override
    public final void onBillingFail(String productId, IKSdkBillingErrorCode errorCode) {
        BillingEventBus eventBus = BillingHub.eventBus;
        BillingEventBus.log("subscribe", new ErrorLogAction(errorCode, 4));
        // On failure only one action is posted, and no purchase info is involved.
        eventBus.post(new SubscriptionFailAction(subscriptionHandler, productId, errorCode, 1));
    }
}

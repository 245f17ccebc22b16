/*
 * Adapts billing SDK callbacks to a shared event bus. Each BillingListener method wraps its
 * arguments in an action object and posts it to BillingHub.eventBus. The static handle methods
 * take a BillingTarget, call the matching target method and return Unit.INSTANCE so they fit
 * Kotlin function types. No state is shared between calls, and each post builds a fresh action.
 */
package com.dortalor.sdk.ik_sdk.billing;

import com.dortalor.android.sdk.billing.dto.PurchaseData;
import com.dortalor.android.sdk.billing.dto.PurchaseInfo;
import com.dortalor.android.sdk.data.dto.pub.IKBillingError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode;
import com.dortalor.sdk.ik_sdk.listener.BillingListener;

import unnamed.BillingTarget;
import unnamed.DataSaveAction;
import unnamed.ErrorLogAction;
import unnamed.HistoryRestoredAction;
import unnamed.InitAction;
import unnamed.StageAction;
import kotlin.Unit;

/**
 * Posts billing events to the application-wide event bus.
 */
public final class BillingEventRouter implements BillingListener {
    public BillingTarget target;

    // The given target is not stored.
    public BillingEventRouter(BillingTarget target) {}

    public static final Unit handleInitialized(BillingTarget billingTarget) {
        billingTarget.onBillingInitialized();
        return Unit.INSTANCE;
    }

    public static final Unit handleHistoryRestored(BillingTarget billingTarget) {
        billingTarget.onPurchaseHistoryRestored();
        return Unit.INSTANCE;
    }

    /**
     * A null info, or a PurchaseInfo without purchase data, is tolerated: the order id and token
     * reads are skipped and onPurchaseHandled is still called on the target.
     */
    public static final Unit handlePurchase(BillingTarget billingTarget, String productId, PurchaseInfo info) {
        if (info != null) {
            PurchaseData purchaseData = info.getPurchaseData();
            if (purchaseData != null) {
                purchaseData.getOrderId();
            }
        }

        if (info != null) {
            PurchaseData purchaseData = info.getPurchaseData();
            if (purchaseData != null) {
                purchaseData.getPurchaseToken();
            }
        }

        billingTarget.onPurchaseHandled();
        return Unit.INSTANCE;
    }

    /**
     * The error code is wrapped in an IKBillingError, but the target's onError takes no arguments.
     */
    public static final Unit handleError(BillingTarget billingTarget, IKSdkBillingErrorCode errorCode) {
        new IKBillingError(errorCode);
        billingTarget.onError();
        return Unit.INSTANCE;
    }

    /**
     * The state flag is not passed on; the target only learns that a save happened.
     */
    public static final Unit handleDataSave(BillingTarget billingTarget, boolean state) {
        billingTarget.onDataSaved();
        return Unit.INSTANCE;
    }

    @Override
    public final void onBillingInitialized() {
        BillingHub.eventBus.post(new InitAction(29));
    }

    @Override
    public final void onBillingError(IKSdkBillingErrorCode errorCode, Throwable error) {
        // Only the error code reaches ErrorLogAction; the Throwable argument is not posted.
        BillingHub.eventBus.post(new ErrorLogAction(errorCode, 3));
    }

    @Override
    public final void onBillingDataSave(boolean state) {
        BillingHub.eventBus.post(new DataSaveAction(state, 3));
    }

    @Override
    public final void onPurchaseHistoryRestored() {
        BillingHub.eventBus.post(new HistoryRestoredAction(0));
    }

    @Override
    public final void onPurchaseVerified(String productId, PurchaseInfo info) {
        // The product id and PurchaseInfo travel inside the StageAction, so the bus consumer
        // receives both.
        BillingHub.eventBus.post(new StageAction(9, productId, info));
    }
}

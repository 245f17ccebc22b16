/*
 * Handles the outcome of an IAP re-check. Each callback first writes a log entry under the
 * "reCheckIAP" tag, then hands the result to BillingHub.eventBus together with the stored delegate
 * and retry flag. The success path passes the PurchaseInfo on; the error path passes only the
 * delegate and flag, so the error code appears only in the log.
 */
package com.dortalor.sdk.ik_sdk.billing;

import com.dortalor.android.sdk.billing.dto.PurchaseInfo;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode;

import unnamed.BillingResultListener;
import unnamed.ErrorLogAction;
import unnamed.LogMessage;

/**
 * Callback wrapper that logs the re-check outcome before handing it to the event bus.
 */
public final class ReCheckListener implements BillingCallback2 {
    public final BillingResultListener delegate;
    /**
     * Handed to the bus on both success and error; its effect is decided by handleReCheckSuccess
     * and handleReCheckError.
     */
    public final boolean retry;

    public ReCheckListener(BillingResultListener delegate, boolean retry) {
        this.delegate = delegate;
        this.retry = retry;
    }

    /**
     * For an error code E this yields "onPurchasesError E", using the code's toString.
     */
    public static final String errorMessage(IKSdkBillingErrorCode errorCode) {
        return "onPurchasesError " + errorCode;
    }

    public static final String successEventName() {
        return "onPurchasesSuccess";
    }

    @Override
    public final void onPurchasesSuccess(PurchaseInfo purchaseInfo) {
        BillingEventBus eventBus = BillingHub.eventBus;
        BillingEventBus.log("reCheckIAP", new LogMessage(29));
        eventBus.handleReCheckSuccess(purchaseInfo, delegate, retry);
    }

    @Override
    public final void onPurchasesError(IKSdkBillingErrorCode errorCode) {
        BillingEventBus eventBus = BillingHub.eventBus;
        BillingEventBus.log("reCheckIAP", new ErrorLogAction(errorCode, 2));
        eventBus.handleReCheckError(delegate, retry);
    }
}

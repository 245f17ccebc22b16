package com.dortalor.sdk.ik_sdk.listener;

import com.dortalor.android.sdk.billing.dto.PurchaseInfo;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode;

/**
 * Only onBillingDataSave has a default no-op. Implementers must supply the other four callbacks,
 * including onBillingError, which receives both the error code and the throwable.
 */
public interface BillingListener {

    /**
     * Called when the billing client is initialized.
     */
    void onBillingInitialized();

    /**
     * Called when a billing-related error occurs.
     *
     * @param errorCode The error code.
     * @param throwable The throwable that caused the error.
     */
    void onBillingError(IKSdkBillingErrorCode errorCode, Throwable throwable);

    /**
     * Called when data saving is completed.
     *
     * @param success Indicates if the data was saved successfully.
     */
    default void onBillingDataSave(boolean success) {
    }

    /**
     * Called when the purchase history is restored.
     */
    void onPurchaseHistoryRestored();

    /**
     * Called when a purchase is verified.
     *
     * @param itemId The purchased item ID.
     * @param purchaseInfo The purchase info.
     */
    void onPurchaseVerified(String itemId, PurchaseInfo purchaseInfo);
}

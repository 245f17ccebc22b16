package com.dortalor.sdk.ik_sdk.listener;

import com.dortalor.android.sdk.billing.dto.PurchaseInfo;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode;

/**
 * Result of one purchase / consume request for a product.
 */
public interface ProductRequest {
    void onBillingSuccess(PurchaseInfo purchase, String productId);

    void onBillingFail(String productId, IKSdkBillingErrorCode errorCode);
}

// Result of a purchase query: one purchase, or a billing error code.
package com.dortalor.sdk.ik_sdk.billing;

import com.dortalor.android.sdk.billing.dto.PurchaseInfo;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode;

public interface BillingCallback2 {
    void onSuccess(PurchaseInfo purchase);

    void onError(IKSdkBillingErrorCode errorCode);
}

package com.dortalor.android.sdk.data.dto.sdk

import androidx.annotation.Keep

/**
 * Error codes of billing failures; IKBillingError takes its code and message from these.
 */
@Keep
enum class IKSdkBillingErrorCode(val code: Int, val message: String) {
    BILLING_ERROR_INITIALIZE_PURCHASE(2001, "Billing is not initialized for purchase"),
    BILLING_ERROR_OTHER_ERROR(2002, "Billing error"),
    BILLING_PRODUCT_NOT_FOUND(2003, "Product not found"),
    BILLING_UPGRADE_NOT_VALID(2004, "Upgrade is not valid"),
}

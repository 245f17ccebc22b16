package com.dortalor.android.sdk.data.dto.pub

import androidx.annotation.Keep
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode

/**
 * Represents a billing error with a code and message.
 *
 * @property code The error code.
 * @property message The error message.
 */
@Keep
data class IKBillingError(
    val code: Int,
    val message: String
) {
    /**
     * Takes code and message from the SDK billing error code unchanged.
     */
    constructor(dto: IKSdkBillingErrorCode) : this(dto.code, dto.message)
}

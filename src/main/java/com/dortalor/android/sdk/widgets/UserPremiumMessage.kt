/*
 * Deferred log message that embeds the USER_PREMIUM error code; its declared return type is Any?.
 */
package com.dortalor.android.sdk.widgets

import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode

internal object UserPremiumMessage : () -> Any? {
    override fun invoke() = "loadAdFSCore_ onAdShowFail_ ${IKSdkErrorCode.USER_PREMIUM}"
}

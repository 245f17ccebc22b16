/*
 * Lazily built log message for a show failure with the USER_PREMIUM error code.
 */
package com.dortalor.android.sdk.widgets

import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode

object ShowFailUserPremiumLog : Function0<String> {
    override operator fun invoke(): String = "loadAd_ onAdShowFail_ ${IKSdkErrorCode.USER_PREMIUM}"
}

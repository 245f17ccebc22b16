/*
 * Lazily built log message for a show failure with the DISABLE_SHOW error code.
 */
package com.dortalor.android.sdk.widgets

import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode

object ShowFailDisableShowLog : Function0<String> {
    override operator fun invoke(): String = "loadAd_ onAdShowFail_ ${IKSdkErrorCode.DISABLE_SHOW}"
}

/*
 * Lazily built log message for a show failure with the NO_SCREEN_ID_AD error code.
 */
package com.dortalor.android.sdk.widgets

import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode

object ShowFailNoScreenIdAdLog : Function0<String> {
    override operator fun invoke(): String = "loadAd_ onAdShowFail_ ${IKSdkErrorCode.NO_SCREEN_ID_AD}"
}

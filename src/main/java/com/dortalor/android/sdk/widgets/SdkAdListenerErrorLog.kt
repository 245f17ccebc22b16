package com.dortalor.android.sdk.widgets

import com.dortalor.android.sdk.data.dto.pub.IKAdError

/**
 * Lazily builds the failed-show debug message, including the error's string form.
 */
private class SdkAdListenerErrorLog(val error: IKAdError) : Function0<String> {
    override fun invoke() = "loadAd_ onAdShowFail_ $error"
}

/*
 * Passes a show-failure error to the callback; a null callback does nothing.
 */
package com.dortalor.sdk.ik_sdk.ads7

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import unnamed.AdsListener

internal class ShowFailCallbackJob(
    private val callback: AdsListener?,
    private val error: IKAdError,
) {
    fun run() {
        callback?.onAdsShowFail(error)
    }
}

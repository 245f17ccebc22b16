/*
 * Holds an error so dispatch can later report a show failure to listener, skipping it when
 * listener is null.
 */
package com.dortalor.sdk.ik_sdk.ads5

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import unnamed.AdsListener

internal class NotifyAdShowFail(private val listener: AdsListener?, private val error: IKAdError) {
    fun dispatch() {
        listener?.onAdsShowFail(error)
    }
}

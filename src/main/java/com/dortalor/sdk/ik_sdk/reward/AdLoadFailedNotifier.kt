/*
 * Holds one load listener and one IKAdError and hands that error to the listener's onAdLoadFail
 * when notifyListener is called.
 */
package com.dortalor.sdk.ik_sdk.reward

import com.dortalor.sdk.ik_sdk.listener.AdLoadListener

import com.dortalor.android.sdk.data.dto.pub.IKAdError

internal class AdLoadFailedNotifier(
    private val listener: AdLoadListener,
    private val adError: IKAdError
) {
    fun notifyListener() {
        listener.onAdLoadFail(adError)
    }
}

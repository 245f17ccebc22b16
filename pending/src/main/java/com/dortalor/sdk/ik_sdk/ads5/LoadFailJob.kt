package com.dortalor.sdk.ik_sdk.ads5

import com.dortalor.android.sdk.data.dto.pub.IKAdError

/** Forwards a load failure to the listener. */
internal class LoadFailJob(private val listener: InterstitialAdSpec, private val error: IKAdError) {
    /**
     * Forwards the error unchanged; nothing else is done on a load failure.
     */
    suspend operator fun invoke() {
        listener.onAdLoadFail(error)
    }
}

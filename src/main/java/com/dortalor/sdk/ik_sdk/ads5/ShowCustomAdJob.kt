package com.dortalor.sdk.ik_sdk.ads5

import android.app.Activity
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.sdk.ik_sdk.listener.AdEventCallback

/** Shows the custom ad after the interstitial failed to show. */
internal class ShowCustomAdJob(
    private val activity: Activity,
    private val placement: String,
    private val error: IKAdError,
    private val listener: AdEventCallback,
) {
    /**
     * The caller launches this on the main dispatcher, and the show error is passed on unchanged.
     */
    suspend operator fun invoke() {
        AdManager.showCustomAd(activity, placement, error, listener)
    }
}

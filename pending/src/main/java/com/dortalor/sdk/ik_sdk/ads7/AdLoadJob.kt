/*
 * Tells the optional listener whether an ad for a placement loaded. If the ad is not ready yet,
 * the result of waiting for initialization decides the outcome.
 */
package com.dortalor.sdk.ik_sdk.ads7

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.sdk.ik_sdk.listener.AdResultSuccess
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener

internal class AdLoadJob(
    private val adType: String,
    private val listener: AdLoadListener?,
    private val placement: String,
) {
    suspend fun run(coroutineScope: CoroutineScope) {
        // Waiting starts before the readiness check so the two run together; the result is awaited
        // only if the ad is not ready.
        val adJob = coroutineScope.async { WaitForInitJob().run() }

        // Only the exact type "inter" uses the interstitial check.
        val isLoaded = if (adType == "inter") {
            AdDebugLog.isInterAdReady(placement)
        } else {
            AdDebugLog.isAdReady(placement)
        }

        if (isLoaded) {
            listener?.onAdLoaded()
        } else {
            // Any other result, null included, is reported as no ad from the server.
            when (adJob.await()) {
                is AdResultSuccess -> {
                    listener?.onAdLoaded()
                }

                else -> {
                    listener?.onAdLoadFail(IKAdError(IKSdkErrorCode.NO_AD_FROM_SERVER))
                }
            }
        }
    }
}

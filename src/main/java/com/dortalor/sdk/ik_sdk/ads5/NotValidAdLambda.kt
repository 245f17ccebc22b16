/*
 * Reports NOT_VALID_ADS_TO_SHOW to the optional listener, then drops the holder's h5View
 * reference. Because the listener call is null-safe, the view is cleared even when there is no
 * listener.
 */
package com.dortalor.sdk.ik_sdk.ads5

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import kotlinx.coroutines.CoroutineScope
import unnamed.AdsListener
import unnamed.InterAdManager

class NotValidAdLambda(
    private val listener: AdsListener?,
    private val holder: InterAdManager
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(par1: CoroutineScope) {
        listener?.onAdsShowFail(IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW))
        holder.h5View = null
    }
}

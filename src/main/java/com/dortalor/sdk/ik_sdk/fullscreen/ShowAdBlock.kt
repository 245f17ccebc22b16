/*
 * Runs one show of a NativeFullScreenAd as a suspend block: the owner's loaded ad, fetched with
 * argument 1, is shown through the callback, or the callback gets a NOT_VALID_ADS_TO_SHOW failure.
 */
package com.dortalor.sdk.ik_sdk.fullscreen

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.sdk.ik_sdk.listener.AdShowCallback
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The show of a [NativeFullScreenAd]: its cached ad of highest priority is shown, or the show fails. */
internal class ShowAdBlock(
    private val owner: NativeFullScreenAd,
    private val placement: String,
    private val adUnitId: String,
    private val callback: AdShowCallback,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val ad = owner.getLoadedAd(1)
        // A missing entry and an entry whose loadedAd is null both count as nothing to show; the
        // failure reports owner.placementKey, not placement.
        if (ad?.loadedAd != null) owner.showLoadedAd(ad, placement, adUnitId, callback)
        else callback.onAdShowFail(IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW), adUnitId, owner.placementKey)
    }
}

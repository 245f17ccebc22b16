/*
 * Builds the SDK banner object from a loaded MaxAdView and passes it, or a load error, to the
 * LoadCallbackWrapper in callbackHolder. The holder is cleared after either outcome, so the
 * wrapper is told at most once.
 */
package com.dortalor.sdk.ik_sdk.ads2

import com.applovin.mediation.ads.MaxAdView
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdSizeDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.sdk.ik_sdk.listener.NetworkAdLoadListener
import com.dortalor.sdk.ik_sdk.loadflow.LoadCallbackWrapper
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

internal class BannerLoadCallback(
    private val owner: MaxAdapter,
    private val adViewHolder: Ref.ObjectRef<IKSdkBaseLoadedAd?>,
    private val adPriority: Int,
    private val adUnit: IKAdUnitDto,
    private val callbackHolder: Ref.ObjectRef<LoadCallbackWrapper?>,
    private val scope: CoroutineScope,
    private val placement: String,
    private val adSize: IKAdSizeDto,
) : NetworkAdLoadListener {

    override fun onLoaded(obj: Any?) {
        // The object passed in must be a MaxAdView; any other type makes this cast throw.
        val adView = obj as MaxAdView
        owner.log("loadCoreAd onAdLoaded")
        // The built banner is kept in adViewHolder, and that same value is handed to the wrapper
        // on the next line.
        adViewHolder.element = owner.createBannerAd(adPriority, adView, adUnit, 0.0)
        callbackHolder.element?.onAdLoaded(owner, scope, adViewHolder.element, placement, adSize)
        callbackHolder.element = null
    }

    override fun onFailed(error: IKAdError) {
        owner.log("loadCoreAd onAdFailedToLoad, $error")
        // When the holder is already empty, the error is only logged.
        callbackHolder.element?.onAdLoadFailed(owner, error, placement)
        callbackHolder.element = null
    }
}

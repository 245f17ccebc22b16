/*
 * Receives the result of a core ad load, an AdManagerAdView, and passes it to the pending
 * AdLoadTask kept in a shared Ref. Both the success and the failure callback clear that Ref after
 * reporting, so the task hears at most one outcome through it.
 */
package com.dortalor.sdk.ik_sdk.ads3

import com.google.android.gms.ads.admanager.AdManagerAdView
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdSizeDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.sdk.ik_sdk.ads4.AdLoadTask
import com.dortalor.sdk.ik_sdk.listener.NetworkAdLoadListener
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

class CoreAdLoadCallback(
    val manager: AdCoreLoader,
    val adRef: Ref.ObjectRef<Any?>,
    val priority: Int,
    val adUnit: IKAdUnitDto,
    val callbackRef: Ref.ObjectRef<Any?>,
    val scope: CoroutineScope,
    val placement: String,
    val adSize: IKAdSizeDto?
) : NetworkAdLoadListener {
    override fun onAdLoaded(ad: Any) {
        manager.log("loadCoreAd onAdLoaded")
        // The view is wrapped with this listener's priority and 0.0 and stored in adRef so the
        // other holders of that Ref can read it. This cast needs the network to have returned an
        // AdManagerAdView.
        adRef.element = manager.createLoadedAd(priority, ad as AdManagerAdView, adUnit, 0.0)
        (callbackRef.element as AdLoadTask?)?.let {
            it.reportLoaded(manager, scope, adRef.element as IKSdkBaseLoadedAd, placement, adSize)
        }
        callbackRef.element = null
    }
    override fun onAdFailedToLoad(error: IKAdError) {
        manager.log("loadCoreAd onAdFailedToLoad, $error")
        (callbackRef.element as AdLoadTask?)?.reportFailed(manager, error, placement)
        callbackRef.element = null
    }
}

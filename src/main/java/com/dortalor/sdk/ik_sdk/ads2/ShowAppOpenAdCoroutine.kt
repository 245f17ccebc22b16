/*
 * Shows a ready app-open ad or reports that none is valid. If there is no wrapper, or no
 * MaxAppOpenAd inside it, it reports a show failure and stops. Otherwise it attaches a revenue
 * listener and a show listener that holds two callbacks. It then makes the ad's listener the
 * loader's current listener and calls showAd. Both callbacks clear the showing flag, destroy the
 * ad, detach its listeners and drop the loader's and wrapper's references. One then reports a
 * failure and the other a close.
 */
package com.dortalor.sdk.ik_sdk.ads2

import com.applovin.mediation.ads.MaxAppOpenAd
import com.dortalor.android.sdk.data.dto.AdScriptName
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.sdk.ik_sdk.listener.AdEventReporter
import kotlin.jvm.internal.Ref

internal class ShowAppOpenAdCoroutine(
    private val adLoader: AdLoaderHelper,
    val adListener: AdEventReporter,
    val placement: String,
) {
    suspend fun invokeSuspend() {
        val ad = adLoader.getReadyAd(4)
        if (ad == null || (ad.loadedAd as MaxAppOpenAd?) == null) {
            this.adListener.reportShowFailed(
                this.adLoader.placementKey,
                this.placement,
                AdScriptName.getShowValue(),
                IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW),
            )
            this.adLoader.log("not valid Ad")
            return
        }
        (ad.loadedAd as MaxAppOpenAd?)
            ?.setRevenueListener(this.adLoader.createRevenueListener(this.placement))
        this.adLoader.log("showAd start show")
        // Each callback captures this ad, so the show listener can trigger failShow with its
        // error, or cleanupAd, with no other arguments.
        val showFailCallback = Ref.ObjectRef<(IKAdError?) -> Unit>()
        showFailCallback.element = { failShow(ad, it) }
        val dismissCallback = Ref.ObjectRef<() -> Unit>()
        dismissCallback.element = { cleanupAd(ad) }
        (ad.loadedAd as MaxAppOpenAd?)?.setListener(
            AppOpenAdShowListener(
                this.adLoader,
                this.adListener,
                this.placement,
                ad,
                showFailCallback,
                dismissCallback,
            ),
        )
        // This is set before showAd, so callbacks that fall back to adLoader.listener reach this
        // ad's listener.
        this.adLoader.listener = ad.listener
        (ad.loadedAd as MaxAppOpenAd?)?.showAd()
    }

    private fun failShow(ad: IKSdkBaseLoadedAd, adError: IKAdError?) {
        this.adLoader.setAdShowing(false)
        (ad.loadedAd as MaxAppOpenAd?)?.destroy()
        (ad.loadedAd as MaxAppOpenAd?)?.setListener(null)
        (ad.loadedAd as MaxAppOpenAd?)?.setRevenueListener(null)
        this.adLoader.listener = null
        ad.loadedAd = null
        this.adListener.reportShowFailed(
            this.adLoader.placementKey,
            this.placement,
            AdScriptName.getShowValue(ad.adPriority),
            adError ?: IKAdError(
                IKSdkErrorCode.SHOWING_FAIL.code,
                this.adLoader.placementKey + " " + IKSdkErrorCode.SHOWING_FAIL.message,
            ),
        )
    }

    private fun cleanupAd(ad: IKSdkBaseLoadedAd) {
        this.adLoader.setAdShowing(false)
        // The close is reported with the ad's uuid before loadedAd is destroyed and dropped.
        this.adListener.reportClosed(
            this.adLoader.placementKey,
            this.placement,
            AdScriptName.getShowValue(ad.adPriority),
            ad.uuid,
        )
        (ad.loadedAd as MaxAppOpenAd?)?.destroy()
        (ad.loadedAd as MaxAppOpenAd?)?.setListener(null)
        (ad.loadedAd as MaxAppOpenAd?)?.setRevenueListener(null)
        this.adLoader.listener = null
        ad.loadedAd = null
    }
}

/*
 * Shows the app-open ad that the loader returns from getLoadedAd(4). When there is no loaded ad or
 * it carries no core ad, it reports a show failure with NOT_VALID_ADS_TO_SHOW and returns.
 * Otherwise it sets an AppOpenAdCallback on the ad before calling show, so that events raised by
 * showing reach that callback.
 */
package com.dortalor.sdk.ik_sdk.pangle

import android.app.Activity
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAd
import com.dortalor.android.sdk.data.dto.AdScriptName
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.sdk.ik_sdk.listener.AdEventReporter

internal class ShowAppOpenLambda(
    private val loader: PagAppOpenLoader,
    private val listener: AdEventReporter,
    private val placement: String,
    private val activity: Activity,
) {
    suspend operator fun invoke() {
        val ad = loader.getLoadedAd(4)
        // A loadedAd of another type makes this cast throw rather than give null.
        val coreAd = ad?.loadedAd as PAGAppOpenAd?
        if (coreAd == null) {
            listener.reportShowFailed(
                loader.placementKey, placement,
                AdScriptName.getShowValue(),
                IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW),
            )
            loader.log("not valid Ad")
            return
        }
        loader.log("showAd start show")
        (ad.loadedAd as PAGAppOpenAd?)?.setAdInteractionCallback(
            AppOpenAdCallback(loader, listener, placement, ad),
        )
        (ad.loadedAd as PAGAppOpenAd?)?.show(activity)
    }
}

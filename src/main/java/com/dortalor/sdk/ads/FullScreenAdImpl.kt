package com.dortalor.sdk.ads

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.dortalor.android.sdk.ads.listener.pub.DortaLorAdFullScreenCallback
import com.dortalor.android.sdk.ads.model.DortaLorAdError
import com.dortalor.android.sdk.ads.model.DortaLorAdFormat
import com.dortalor.android.sdk.ads.view.DortaLorAdActivity
import java.util.UUID

/**
 * A full-screen house ad (interstitial or app open): load fills it, show opens DortaLorAdActivity
 * with it. The house ad server is out of reach here, so a load gives the plain placeholder
 * creative (a display ad of the house network at no revenue).
 */
class FullScreenAdImpl {
    var fullScreenCallback: DortaLorAdFullScreenCallback? = null
    var adType: String? = null
    var adUnitId: String? = null
    var revenue: Double? = null
    var networkName: String? = null

    private var loaded: FullScreenAdData? = null

    /** A blank unit id fails with AD_UNIT_INVALID; an unknown ad type with AD_RESPONSE_INVALID. */
    fun loadAd(context: Context, listener: FullScreenLoadListener) {
        val unit = adUnitId
        if (unit.isNullOrBlank()) {
            listener.onAdFailedToLoad(DortaLorAdError.AD_UNIT_INVALID)
            return
        }
        if (adType.isNullOrBlank()) {
            listener.onAdFailedToLoad(DortaLorAdError.AD_RESPONSE_INVALID)
            return
        }
        AdLog.log("loadAd $adType $unit")
        loaded = FullScreenAdData(
            DortaLorAdFormat.DISPLAY.value,
            AdContentView(context, UUID.randomUUID().toString()),
            CallbackRelay(),
        )
        revenue = 0.0
        networkName = NETWORK_NAME
        listener.onAdLoaded()
    }

    /** Shows the loaded ad once; with none loaded the callback hears onAdFailedToShow. */
    fun show(activity: Activity) {
        val data = loaded
        if (data == null) {
            fullScreenCallback?.onAdFailedToShow()
            return
        }
        loaded = null
        val extras = Bundle()
        extras.putBinder(EXTRA_FULL_SCREEN_ADS, AdBinder(data))
        activity.startActivity(Intent(activity, DortaLorAdActivity::class.java).putExtras(extras))
    }

    /** Reads the callback when an event happens, so one set after the load still hears it. */
    private inner class CallbackRelay : DortaLorAdFullScreenCallback {
        override fun onAdFailedToShow() {
            fullScreenCallback?.onAdFailedToShow()
        }

        override fun onAdShowed() {
            fullScreenCallback?.onAdShowed()
        }

        override fun onAdDismissed() {
            fullScreenCallback?.onAdDismissed()
        }

        override fun onAdImpression(impressionData: String) {
            fullScreenCallback?.onAdImpression(impressionData)
        }

        override fun onAdClicked() {
            fullScreenCallback?.onAdClicked()
        }
    }

    companion object {
        const val EXTRA_FULL_SCREEN_ADS = "full_screen_ads"
        const val NETWORK_NAME = "dortalor"
    }
}

package com.dortalor.sdk.ads

import com.dortalor.android.sdk.ads.view.DortaLorAdActivity

/**
 * Passes the display ad's click and impression to the shown ad's callback.
 */
class AdViewListener(private val activity: DortaLorAdActivity) {
    fun onAdClicked() {
        AdLog.log("onAdClicked")
        activity.adData?.callback?.onAdClicked()
    }

    fun onAdImpression(impressionData: String) {
        activity.adData?.callback?.onAdImpression(impressionData)
    }
}

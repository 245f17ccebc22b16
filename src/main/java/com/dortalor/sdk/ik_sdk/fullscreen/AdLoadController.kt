package com.dortalor.sdk.ik_sdk.fullscreen

import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener
import com.dortalor.sdk.ik_sdk.listener.AdShowCallback
import kotlinx.coroutines.launch

/** The backup ad screens' load: the native full-screen ad of a screen, handed to the screen's listener once loaded. */
object AdLoadController {
    /** Loads [screen]'s native full-screen ad; the loaded ad goes to [listener]'s onAdReady, a failure to its onAdLoadFail. */
    fun loadAd(placement: String, screen: String, listener: AdShowCallback) {
        NativeFullScreenController.loadAd(screen, object : AdLoadListener {
            override fun onAdLoaded() {
                NativeFullScreenController.scope.launch {
                    val ad = AdNetwork.entries.firstNotNullOfOrNull { NativeFullScreenController.loaderOf(it)?.getLoadedAd(1) }
                    if (ad != null) listener.onAdReady(ad, placement, screen)
                    else listener.onAdLoadFail(IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW), placement, screen)
                }
            }

            override fun onAdLoadFail(error: IKAdError) = listener.onAdLoadFail(error, placement, screen)
        })
    }
}

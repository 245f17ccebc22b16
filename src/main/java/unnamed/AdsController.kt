package unnamed

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.sdk.ik_sdk.ads5.AdManager
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener

// The screens' calls into the SDK's ad state: native preloads by screen, and whether a full-screen ad is on screen.
object AdsController {
    @JvmStatic
    fun isAnOtherAdsShowing(): Boolean = AdManager.isShowing

    @JvmStatic
    fun preloadNativeAd(screen: String, listener: AdLoadListener?) {
        listener?.onAdLoadFail(IKAdError(IKSdkErrorCode.NO_DATA_TO_LOAD_AD))
    }

    @JvmStatic
    fun preloadBnBAd(screen: String, listener: AdLoadListener?) = preloadNativeAd(screen, listener)
}

package unnamed

import com.dortalor.sdk.ik_sdk.ads5.AdManager

// The screens' calls into the SDK's ad state: whether a full-screen ad is on screen.
object AdsController {
    @JvmStatic
    fun isAnOtherAdsShowing(): Boolean = AdManager.isShowing
}

package unnamed

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener
import com.raltevo.all.language.translate.camera.voice.floating.ui.detail.WatchRewardActivity

/**
 * The watch-reward popup's load callback: a loaded reward ad is shown at once; a failed load goes
 * the way a failed show does.
 */
class AdLoadCallback(val activity: WatchRewardActivity) : AdLoadListener {
    override fun onAdLoaded() {
        activity.handleShowReward()
    }

    override fun onAdLoadFail(error: IKAdError?) {
        AdCallbackAdapter(activity, 2).onAdsShowFail(error)
    }
}

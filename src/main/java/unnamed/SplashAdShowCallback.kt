package unnamed

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.raltevo.all.language.translate.camera.voice.MainActivity

// The splash ad's listener (MainActivity): the open-ad result is kept, the splash screen hears the ad showed or failed, and after the ad the app loads its remote config and moves on.
class SplashAdShowCallback(private val activity: MainActivity) : AdsListener {
    override fun onAdsShowed() {
        activity.viewModel.setStatusOpenAds(true)
        activity.splashViewModel.sendEvent(AdsShowed)
    }

    override fun onAdsDismiss() = activity.loadRemoteConfigFirstSS()

    override fun onAdsShowFail(error: IKAdError) {
        activity.viewModel.setStatusOpenAds(false)
        activity.splashViewModel.sendEvent(AdsFailed)
    }
}

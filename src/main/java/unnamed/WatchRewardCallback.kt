package unnamed

import com.raltevo.all.language.translate.camera.voice.R
import com.raltevo.all.language.translate.camera.voice.floating.ui.detail.WatchRewardActivity

/**
 * Runs once the watch-reward popup has added its use: kind 2 after the ad was watched, kind 3
 * after it failed to show (then the no-ads message is shown first). Either way the popup closes.
 */
class WatchRewardCallback(val activity: WatchRewardActivity, val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 3) {
            AndroidUiUtils.showToast(activity, activity.getString(R.string.text_no_ads_toShow))
        }
        activity.finish()
    }
}

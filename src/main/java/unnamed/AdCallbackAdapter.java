package unnamed;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.raltevo.all.language.translate.camera.voice.floating.ui.detail.WatchRewardActivity;

/**
 * Full-screen ad callbacks of the bubble's watch-reward popup (kind 2). The fused kinds 0 and 1
 * (the file preview and quick-translate screens) are AdCallbackAdapterRest.
 */
public final class AdCallbackAdapter implements RewardedAdShowListener {
    public final int kind;
    public final Object target;

    public AdCallbackAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * On dismiss, the popup does its follow-up work and then tells TranslateScreenHelper that
     * the full-screen ad has closed.
     */
    @Override
    public final void onAdsDismiss() {
        WatchRewardActivity watchRewardActivity = (WatchRewardActivity) target;
        // The reward activity passes callback kind 2 on dismiss; the failure path passes
        // kind 3 to the same method.
        watchRewardActivity.increaseTimesUsage(new WatchRewardCallback(watchRewardActivity, 2));
        TranslateScreenHelper.onFullScreenAdClosed(watchRewardActivity);
    }

    /**
     * The counterpart of dismiss: it only reports that the ad is showing and changes no screen
     * state.
     */
    @Override
    public final void onAdsShowed() {
        TranslateScreenHelper.onFullScreenAdShowed((WatchRewardActivity) target);
    }

    /**
     * A failed show still counts a usage, with callback kind 3, and reports the ad as closed, the
     * same call dismiss makes.
     */
    @Override
    public final void onAdsShowFail(IKAdError iKAdError) {
        WatchRewardActivity watchRewardActivity = (WatchRewardActivity) this.target;
        watchRewardActivity.increaseTimesUsage(new WatchRewardCallback(watchRewardActivity, 3));
        TranslateScreenHelper.onFullScreenAdClosed(watchRewardActivity);
    }

    /**
     * Rewards need no handling here; dismiss already does the reward screen's work.
     */
    @Override
    public final void onAdsRewarded() {
    }
}

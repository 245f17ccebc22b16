// Stand-in for the Pangle SDK (not served by any registry): a placeholder full-screen ad; a blank unit id fails the load, and show puts up the placeholder screen.
package com.bytedance.sdk.openadsdk.api.reward;

import android.app.Activity;
import com.bytedance.sdk.openadsdk.api.PangleAd;
import com.bytedance.sdk.openadsdk.api.model.PAGErrorModel;
import stubs.ads.PlaceholderAdScreen;

public class PAGRewardedAd extends PangleAd {
    private PAGRewardedAdInteractionCallback callback;
    private boolean shown;

    protected PAGRewardedAd(String adUnit) {
        super(adUnit);
    }

    public static void loadAd(String adUnitId, PAGRewardedRequest request, PAGRewardedAdLoadCallback listener) {
        PlaceholderAdScreen.post(() -> {
            if (adUnitId == null || adUnitId.trim().isEmpty()) {
                listener.onError(new PAGErrorModel(40006, "ad slot id is empty"));
            } else {
                listener.onAdLoaded(new PAGRewardedAd(adUnitId));
            }
        });
    }

    public void setAdInteractionCallback(PAGRewardedAdInteractionCallback callback) {
        this.callback = callback;
    }

    /** An ad shows once; a second show fails. */
    public void show(Activity activity) {
        PAGRewardedAdInteractionCallback cb = callback;
        if (shown) {
            if (cb != null) PlaceholderAdScreen.post(() -> cb.onAdShowFailed(new PAGErrorModel(40016, "ad has been shown")));
            return;
        }
        shown = true;
        PlaceholderAdScreen.show(activity, "Ad", () -> {
            if (cb != null) cb.onAdShowed();
        }, () -> {
            if (cb != null) {
                cb.onUserEarnedReward(new PAGRewardItem(1, "reward"));
                cb.onAdDismissed();
            }
        }, () -> {
            if (cb != null) cb.onAdShowFailed(new PAGErrorModel(40016, "activity is not valid"));
        });
    }
}

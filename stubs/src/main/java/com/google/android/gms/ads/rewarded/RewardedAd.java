// Stand-in for the Google Mobile Ads SDK (not served by any registry): a placeholder rewarded ad; closing it earns the reward.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import stubs.ads.GmaFullScreenAd;

public class RewardedAd extends GmaFullScreenAd {
    RewardedAd(String adUnitId) {
        super(adUnitId, "com.google.ads.mediation.admob.AdMobAdapter");
    }

    public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback callback) {
        deliver(adUnitId, callback, new RewardedAd(adUnitId));
    }

    public static void load(Context context, String adUnitId, AdManagerAdRequest request, RewardedAdLoadCallback callback) {
        deliver(adUnitId, callback, new RewardedAd(adUnitId));
    }

    /**
     * The amount of 1 and the type "reward" are fixed in this stub, unlike the SDK, which gives
     * the reward set up for the ad unit.
     */
    public RewardItem getRewardItem() {
        return RewardItem.DEFAULT_REWARD;
    }

    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        showPlaceholder(activity, listener == null ? null : () -> listener.onUserEarnedReward(getRewardItem()));
    }
}

// Stand-in for the Google Mobile Ads SDK (not served by any registry): a placeholder rewarded interstitial; closing it earns the reward.
package com.google.android.gms.ads.rewardedinterstitial;

import android.app.Activity;
import android.content.Context;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.rewarded.RewardItem;
import stubs.ads.GmaFullScreenAd;

public class RewardedInterstitialAd extends GmaFullScreenAd {
    RewardedInterstitialAd(String adUnitId) {
        super(adUnitId, "com.google.ads.mediation.admob.AdMobAdapter");
    }

    public static void load(Context context, String adUnitId, AdRequest request,
                            RewardedInterstitialAdLoadCallback callback) {
        deliver(adUnitId, callback, new RewardedInterstitialAd(adUnitId));
    }

    public static void load(Context context, String adUnitId, AdManagerAdRequest request,
                            RewardedInterstitialAdLoadCallback callback) {
        deliver(adUnitId, callback, new RewardedInterstitialAd(adUnitId));
    }

    /**
     * This stub always returns the same fixed reward of 1 "reward", unlike the SDK, which reports
     * the reward set up for this ad unit.
     */
    public RewardItem getRewardItem() {
        return RewardItem.DEFAULT_REWARD;
    }

    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        showPlaceholder(activity, listener == null ? null : () -> listener.onUserEarnedReward(getRewardItem()));
    }
}

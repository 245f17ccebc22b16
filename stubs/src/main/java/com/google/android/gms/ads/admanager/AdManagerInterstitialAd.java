// Stand-in for the Google Mobile Ads SDK (not served by any registry): a placeholder Ad Manager interstitial.
package com.google.android.gms.ads.admanager;

import android.content.Context;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public class AdManagerInterstitialAd extends InterstitialAd {
    AdManagerInterstitialAd(String adUnitId) {
        super(adUnitId);
    }

    public static void load(Context context, String adUnitId, AdManagerAdRequest request,
                            AdManagerInterstitialAdLoadCallback callback) {
        deliver(adUnitId, callback, new AdManagerInterstitialAd(adUnitId));
    }
}

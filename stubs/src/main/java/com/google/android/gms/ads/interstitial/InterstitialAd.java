// Stand-in for the Google Mobile Ads SDK (not served by any registry): a placeholder interstitial.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import com.google.android.gms.ads.AdRequest;
import stubs.ads.GmaFullScreenAd;

public class InterstitialAd extends GmaFullScreenAd {
    protected InterstitialAd(String adUnitId) {
        super(adUnitId, "com.google.ads.mediation.admob.AdMobAdapter");
    }

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        deliver(adUnitId, callback, new InterstitialAd(adUnitId));
    }

    public void show(Activity activity) {
        showPlaceholder(activity, null);
    }
}

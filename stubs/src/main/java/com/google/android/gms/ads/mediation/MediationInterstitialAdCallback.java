// Stand-in for the Google Mobile Ads SDK (not served by any registry): events of a mediated interstitial.
package com.google.android.gms.ads.mediation;

public interface MediationInterstitialAdCallback extends MediationAdCallback {
}

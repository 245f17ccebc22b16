// Stand-in for the Google Mobile Ads SDK (not served by any registry): events a mediation adapter reports.
package com.google.android.gms.ads.mediation;

public interface MediationAdCallback {
    void reportAdClicked();

    void reportAdImpression();
}

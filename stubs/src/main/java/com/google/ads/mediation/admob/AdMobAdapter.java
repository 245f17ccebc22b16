// Stand-in for the AdMob mediation adapter of the Google Mobile Ads SDK (not served by any
// registry): the key under which an ad request carries AdMob's network extras.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}

/*
 * Ad kinds; full-screen ads store the lowercase value as adType.
 */
package com.dortalor.android.sdk.ads.model

enum class DortaLorAdType(var value: String) {
    BANNER("banner"),
    INTERSTITIAL("interstitial"),
    REWARDED("rewarded"),
    OPEN("open");
}

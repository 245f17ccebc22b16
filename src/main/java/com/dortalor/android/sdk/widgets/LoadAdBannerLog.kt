/*
 * Lazily built debug message that marks a banner ad load.
 */
package com.dortalor.android.sdk.widgets

object LoadAdBannerLog : Function0<String> {
    override operator fun invoke(): String = "loadAd_ BANNER"
}

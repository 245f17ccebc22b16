/*
 * Lazily built debug message that marks a native banner ad load.
 */
package com.dortalor.android.sdk.widgets

object LoadAdNativeBannerLog : Function0<String> {
    override operator fun invoke(): String = "loadAd_ NATIVE_BANNER"
}

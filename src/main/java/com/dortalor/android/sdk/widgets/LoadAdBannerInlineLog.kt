/*
 * Supplies a fixed log message through a no-argument string function.
 */
package com.dortalor.android.sdk.widgets

internal object LoadAdBannerInlineLog : () -> String {
    override fun invoke(): String = "loadAd_ BANNER_INLINE"
}

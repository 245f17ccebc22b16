/*
 * One shared lambda that returns the fixed "viewGroup not active" text, in the same shape as the
 * lazy message lambdas passed to SdkLog.logDebug.
 */
package com.dortalor.android.sdk.widgets

internal class ReCallLoadAdCoreViewGroupNotActiveLog : () -> Any {
    override fun invoke(): Any {
        return "handleShowBannerAdsType viewGroup not active"
    }

    companion object {
        val viewGroupNotActiveLog = ReCallLoadAdCoreViewGroupNotActiveLog()
    }
}

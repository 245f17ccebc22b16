/*
 * Deferred log message saying the banner view group was not active.
 */
package com.dortalor.android.sdk.widgets

internal object ViewGroupInactiveMessage : () -> String {
    override fun invoke() = "handleShowBannerAdsType viewGroup not active"
}

package com.dortalor.android.sdk.widgets

/**
 * Lazily supplies a fixed debug message about an inactive view group for banner handling.
 */
private object ViewGroupNotActiveLog : Function0<String> {
    override fun invoke() = "handleShowBannerAdsType viewGroup not active"
}

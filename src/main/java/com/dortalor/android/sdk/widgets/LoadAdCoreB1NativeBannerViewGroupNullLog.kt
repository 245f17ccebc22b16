/*
 * Supplies the fixed log text used when a native banner has no view group.
 */
package com.dortalor.android.sdk.widgets

private object LoadAdCoreB1NativeBannerViewGroupNullLog {
    operator fun invoke(): String = "NATIVE_BANNER_AD viewGroup null"
}

/*
 * Lazily built debug message for a native banner whose view group is null.
 */
package com.dortalor.android.sdk.widgets

object NativeBannerViewGroupNullLog : Function0<String> {
    override operator fun invoke(): String = "NATIVE_BANNER_AD viewGroup null"
}

package com.dortalor.android.sdk.widgets

/**
 * Fixed log text for the native-banner path; it has no arguments.
 */
object IKWidgetAdViewCore_loadAdCore_2_2_10 : Function0<String> {
    override operator fun invoke(): String = "loadAd_ NATIVE_BANNER"
}

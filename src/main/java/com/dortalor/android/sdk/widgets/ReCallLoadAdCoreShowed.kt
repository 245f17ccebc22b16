/*
 * Relays a successful recall show to sdkAdListener; nothing happens when it is null.
 */
package com.dortalor.android.sdk.widgets

internal suspend fun IKWidgetAdViewCore.reCallLoadAdCoreShowed() {
    sdkAdListener?.onAdShowed()
}

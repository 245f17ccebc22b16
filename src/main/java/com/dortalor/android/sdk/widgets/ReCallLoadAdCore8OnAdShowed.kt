/*
 * Releases the core's current ad, binds the given ad, then tells the listener it showed.
 */
package com.dortalor.android.sdk.widgets

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd

suspend fun ReCallLoadAdCore8OnAdShowed(core: IKWidgetAdViewCore, ad: IKSdkBaseLoadedAd, listener: WidgetAdEventListener){
    core.releaseAd()
    core.bindAd(ad)

    listener.onAdShowed()
}

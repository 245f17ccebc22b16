/*
 * Shows a loaded ad by clearing the core's load state, then binding the ad.
 */
package com.dortalor.android.sdk.widgets

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd

internal suspend fun showLoadedAdGroup5(
    core: IKWidgetAdViewCore,
    loadedAd: IKSdkBaseLoadedAd,
    listener: WidgetAdEventListener,
) {
    core.resetLoadState()
    core.bindAd(loadedAd)
    // The listener hears onAdShowed only after binding returns.
    listener.onAdShowed()
}

/*
 * Relays a recall show failure to sdkAdListener; nothing happens when it is null.
 */
package com.dortalor.android.sdk.widgets

import com.dortalor.android.sdk.data.dto.pub.IKAdError

internal suspend fun IKWidgetAdViewCore.reCallLoadAdCoreShowFail(adError: IKAdError) {
    sdkAdListener?.onAdShowFail(adError)
}

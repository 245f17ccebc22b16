/*
 * Builds the log message for a banner show failure, using the error's string form.
 */
package com.dortalor.android.sdk.widgets

import com.dortalor.android.sdk.data.dto.pub.IKAdError

class LoadAdCoreBannerShowFailLog(private val error: IKAdError) : Function0<String> {
    override operator fun invoke(): String = "loadAd_ onAdShowFail_ $error"
}

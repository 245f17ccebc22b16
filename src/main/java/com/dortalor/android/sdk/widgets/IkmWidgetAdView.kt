package com.dortalor.android.sdk.widgets

import android.content.Context
import android.util.AttributeSet
import com.dortalor.sdk.ik_sdk.nativead.AdController

/**
 * The ad slot the app puts in its layouts: a banner, MREC, native, collapsible, inline or
 * full-screen native ad is loaded into it and shown.
 */
open class IkmWidgetAdView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : IKWidgetAdViewCore(context, attrs, defStyleAttr) {

    /** Whether a loading placeholder is shown while the ad loads. */
    var enableShimmer: Boolean = true

    /** The controller of the slot, when the SDK's native/banner flow drives it. */
    @JvmField
    var adController: AdController? = null

    /** Ends the slot: the ad on show and the controller's work go. */
    fun release() {
        releaseAd()
        adController?.release()
    }
}

package com.dortalor.android.sdk.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.google.android.gms.ads.nativead.MediaView

/**
 * Media slot of a native ad template. The network binders ask it for a container of their own
 * ([getNetworkMediaView]); it keeps one child for the network last asked for, and the image
 * settings ([mediaAdjustViewBounds], [mediaScaleType]) the binders apply to the media image.
 */
open class IkmWidgetMediaView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    var mediaAdjustViewBounds: Boolean? = null
    var mediaScaleType: ImageView.ScaleType? = null

    private var networkView: FrameLayout? = null
    private var network: AdNetwork? = null

    fun setMediaAdjustViewBounds(adjust: Boolean) {
        mediaAdjustViewBounds = adjust
    }

    fun setImageScaleType(scaleType: ImageView.ScaleType?) {
        mediaScaleType = scaleType
    }

    /**
     * The container the given network draws its media into (a Google Mobile Ads MediaView for
     * AdMob, a plain container for the others); made anew when the network changes.
     */
    fun getNetworkMediaView(adNetwork: AdNetwork): FrameLayout {
        val current = networkView
        if (current != null && network == adNetwork) return current
        removeAllViews()
        val view = if (adNetwork == AdNetwork.AD_MOB) {
            MediaView(context).also { media -> mediaScaleType?.let { media.setImageScaleType(it) } }
        } else {
            FrameLayout(context)
        }
        addView(view, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        networkView = view
        network = adNetwork
        return view
    }
}

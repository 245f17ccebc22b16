package com.dortalor.android.sdk.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

/**
 * Native ad template: a plain layout whose child views the screen (or the SDK) hands over by
 * setter after inflating it. The network binders read them back to fill in the ad's assets. The
 * "Por"/"Por2"/"Square" views belong to the portrait and square variants of a full-screen
 * template ([IkmWALF]).
 */
open class IkmWidgetAdLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    var titleView: TextView? = null
    var bodyView: TextView? = null
    var callToActionView: TextView? = null
    var iconView: ImageView? = null
    var mediaView: IkmWidgetMediaView? = null
    var storeView: View? = null
    var starRatingView: View? = null
    var priceView: View? = null
    var advertiserView: View? = null

    var titleViewPor: TextView? = null
    var bodyViewPor: TextView? = null
    var callToActionViewPor: TextView? = null
    var iconViewPor: ImageView? = null
    var mediaViewPor: IkmWidgetMediaView? = null
    var priceViewPor: View? = null
    var advertiserViewPor: View? = null

    var titleViewPor2: TextView? = null
    var bodyViewPor2: TextView? = null
    var callToActionViewPor2: TextView? = null
    var iconViewPor2: ImageView? = null
    var storeViewPor2: View? = null
    var starRatingViewPor2: View? = null

    var titleViewSquare: TextView? = null
    var bodyViewSquare: TextView? = null
    var callToActionViewSquare: TextView? = null
    var iconViewSquare: ImageView? = null
    var mediaViewSquare: IkmWidgetMediaView? = null
    var storeViewSquare: View? = null
    var starRatingViewSquare: View? = null
    var priceViewSquare: View? = null
    var advertiserViewSquare: View? = null

    var containerNor: View? = null
    var containerPor: View? = null
    var containerSquare: View? = null
    var customAnimateView: View? = null
    var customAnimateView2: View? = null

    /** Media views used in place of the icon when the ad brings no icon or image. */
    var mediaMixView: IkmWidgetMediaView? = null
    var mediaMixViewVideo: IkmWidgetMediaView? = null

    @JvmField
    var useMediaMixView: Boolean = false

    /** Whether a video ad plays muted. */
    @JvmField
    var muteVideo: Boolean = true

    var mute: Boolean
        get() = muteVideo
        set(value) {
            muteVideo = value
        }

    /** Corner radius in px for the icon; 0 draws it as it is. */
    var roundIcon: Int = 0
        private set

    /** Visibility given to the icon when the ad has neither icon nor media. */
    var iconVisibilityIfNotExits: Int = View.GONE

    /** Called with the ad's star rating (may be null) while binding. */
    var onBindRating: ((Double?) -> Unit)? = null

    fun setRoundIconValue(value: Int) {
        roundIcon = value
    }

    companion object {
        /**
         * Puts a template whose views have all been handed over into its starting state: the
         * mix views stay hidden until a binder picks one, and a full-screen template shows the
         * variant its type asks for (the wide one when the type is decided by the ad).
         */
        @JvmStatic
        fun prepareLayout(layout: IkmWidgetAdLayout) {
            layout.mediaMixView?.visibility = View.GONE
            layout.mediaMixViewVideo?.visibility = View.GONE
            if (layout is IkmWALF) {
                when (layout.ikmWALFType) {
                    IkmWALFType.SQUARE -> layout.showSquareLayout()
                    IkmWALFType.PORTRAIT -> layout.showPortraitLayout()
                    else -> layout.showNormalLayout()
                }
            }
        }
    }
}

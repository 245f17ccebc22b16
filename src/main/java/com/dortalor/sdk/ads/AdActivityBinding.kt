package com.dortalor.sdk.ads

import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * The views of the house ad screen (layout activity_dortalor_interstitial).
 */
class AdActivityBinding(
    val root: ConstraintLayout,
    val interIKAdClose: ImageView,
    val interIKAdCloseContainer: ConstraintLayout,
    val interIKAdTimeAdText: TextView,
    val mainFrameLayoutContainer: FrameLayout,
    val webViewContainer: LinearLayout,
)

/*
 * Fragment whose view is a full-size frame holding one centered text label, built in code with no
 * layout resource and with nothing read from its arguments.
 */
package com.dortalor.sdk.ads

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment

/**
 * The player of a video house ad, inside the ad screen's main container.
 */
class VideoAdFragment : Fragment() {
    /**
     * A new view tree is built on each call, so nothing is kept when the fragment's view is
     * recreated.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply {
            addView(TextView(inflater.context).apply {
                text = "Video ad"
                gravity = Gravity.CENTER
            }, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        }
}

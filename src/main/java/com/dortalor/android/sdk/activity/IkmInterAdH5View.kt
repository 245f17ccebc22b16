/*
 * Custom frame view that inflates its layout into itself and attaches a SwitchClickListener, built
 * with this view and 10, to the close container. Its two nullable fields are left empty here for
 * the owning code to fill.
 */
package com.dortalor.android.sdk.activity

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.dortalor.sdk.ik_sdk.adui.LoadingCountDownTimer
import com.dortalor.sdk.ik_sdk.listener.AdEventCallback
import com.raltevo.all.language.translate.camera.voice.R
import unnamed.SwitchClickListener

internal class IkmInterAdH5View @JvmOverloads
constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    // Both references start as null and are never set in this class.
    var h5Client: LoadingCountDownTimer? = null
    var adEventCallback: AdEventCallback? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.ikml_inter_activity, this, true)
        // The safe call means a layout without the close container gets no listener instead of
        // crashing.
        findViewById<View>(R.id.interAd_closeContainer)?.setOnClickListener(SwitchClickListener(this, 10))
    }
}

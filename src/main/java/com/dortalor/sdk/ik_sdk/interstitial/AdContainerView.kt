package com.dortalor.sdk.ik_sdk.interstitial

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.raltevo.all.language.translate.camera.voice.R

/**
 * The H5 overlay of the interstitial (also named overlay.InterAdOverlay): a full-screen dialog shown over the host activity, its content hidden,
 * while the interstitial is on screen; once the interstitial closes its content shows a native
 * full-screen ad with a countdown on its close button (ads5.InterAdH5OverlayListener).
 */
class AdContainerView : DialogFragment() {
    /** The overlay's content (the H5 interstitial layout); null until the dialog has made it. */
    @JvmField
    var contentView: View? = null

    /** Told once when the shown overlay is closed. */
    @JvmField
    var listener: (() -> Unit)? = null

    @JvmField
    var countdown: CountdownTimerView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen)
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.ikml_inter_activity, container, false).also {
            it.visibility = View.INVISIBLE
            contentView = it
        }

    /** Closes the overlay; its listener is told. */
    fun close() {
        if (dialog == null) listener = null
        dismissAllowingStateLoss()
    }

    /** Drops the overlay without telling anyone. */
    fun release() {
        listener = null
        countdown?.cancel()
        if (isAdded) dismissAllowingStateLoss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        countdown?.cancel()
        val notify = listener
        listener = null
        notify?.invoke()
    }
}

/*
 * Asks the user to confirm or decline, logs a dialog-shown event when its view is created, and
 * passes the answer to the optional callback: true from the OK button, false from the cancel
 * button.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.quick_translate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.raltevo.all.language.translate.camera.voice.extension.onSafeClick
import com.raltevo.all.language.translate.camera.voice.presentation.base.BaseAlertDialog
import databinding.DialogLayoutBinding
import unnamed.TrackingEvents

class DrawOverAppDialog(private val callback: ((Boolean) -> Unit)? = null) : BaseAlertDialog<DialogLayoutBinding>() {
    override fun onInflateView(layoutInflater: LayoutInflater): DialogLayoutBinding {
        return DialogLayoutBinding.inflate(layoutInflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        TrackingEvents.trackDialog("dialog_draw_over_app")
        // Back presses and outside taps cannot close it, so the dialog leaves only through one of
        // the two buttons.
        isCancelable = false
        binding.apply {
            tvCancel.onSafeClick {
                dismiss()
                callback?.invoke(false)
            }
            tvOk.onSafeClick {
                dismiss()
                callback?.invoke(true)
            }
        }
    }

    companion object
}

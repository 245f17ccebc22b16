/*
 * Shows a confirm-or-decline dialog with its title and message filled in from string resources,
 * and passes the choice to the optional callback: true for OK, false for cancel. Unlike the
 * draw-over dialog, it logs no tracking event.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.quick_translate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.raltevo.all.language.translate.camera.voice.R
import com.raltevo.all.language.translate.camera.voice.extension.onSafeClick
import com.raltevo.all.language.translate.camera.voice.presentation.base.BaseAlertDialog
import databinding.DialogLayoutBinding

class GuideCaptureDialog(private val callback: ((Boolean) -> Unit)? = null) : BaseAlertDialog<DialogLayoutBinding>() {
    override fun onInflateView(layoutInflater: LayoutInflater): DialogLayoutBinding {
        return DialogLayoutBinding.inflate(layoutInflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isCancelable = false
        binding.apply {
            // The binding layout is shared with the draw-over dialog, so the text is set here each
            // time the view is created.
            tvTitle.text = getString(R.string.accessibility_title)
            tvMessage.text = getString(R.string.screen_translation_permission)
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

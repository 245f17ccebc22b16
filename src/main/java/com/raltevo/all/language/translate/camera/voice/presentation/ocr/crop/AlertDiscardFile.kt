/*
 * Centered confirmation dialog with two buttons. Cancel only dismisses. Discard runs the optional
 * onDiscardCallback and then dismisses. When no callback is passed, both buttons just close the
 * dialog.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.ocr.crop

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import com.raltevo.all.language.translate.camera.voice.R
import com.raltevo.all.language.translate.camera.voice.presentation.base.BaseAlertDialog
import unnamed.DialogDiscardFileBinding
import androidx.appcompat.app.AlertDialog

class AlertDiscardFile(val onDiscardCallback: (() -> Unit)? = null) :
    BaseAlertDialog<DialogDiscardFileBinding>() {

    override val trackingClassName: String
        get() = "dialog_discard_file"

    override fun getTheme() = R.style.MaterialAlertDialog_rounded

    override fun onBuildDialog(alertDialog: AlertDialog) {
        // The window can be null, and the safe call then skips setting the gravity without
        // failing.
        alertDialog.window?.setGravity(Gravity.CENTER_VERTICAL)
    }

    /**
     * The binding is inflated with no parent, and the base class supplies it as the dialog's
     * content.
     */
    override fun onInflateView(inflater: LayoutInflater): DialogDiscardFileBinding {
        return DialogDiscardFileBinding.inflate(inflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnCancel.setOnClickListener {
            dismiss()
        }
        binding.btnDiscard.setOnClickListener {
            // The callback runs before dismiss(), so the dialog is still attached while the
            // callback executes.
            onDiscardCallback?.invoke()
            dismiss()
        }
    }
}

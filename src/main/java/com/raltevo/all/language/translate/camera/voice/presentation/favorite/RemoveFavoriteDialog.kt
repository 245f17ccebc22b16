package com.raltevo.all.language.translate.camera.voice.presentation.favorite

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentManager
import com.raltevo.all.language.translate.camera.voice.R
import com.raltevo.all.language.translate.camera.voice.extension.click
import com.raltevo.all.language.translate.camera.voice.presentation.base.BaseAlertDialog
import unnamed.DialogRemoveFavoriteBinding

class RemoveFavoriteDialog : BaseAlertDialog<DialogRemoveFavoriteBinding>() {
    override fun getTheme() = R.style.MaterialAlertDialog_rounded_16

    /** Runs when the removal is confirmed (set by show). */
    private var onConfirm: (() -> Unit)? = null

    companion object {
        fun show(fragmentManager: FragmentManager, onConfirm: () -> Unit) =
            RemoveFavoriteDialog().also { it.onConfirm = onConfirm }.show(fragmentManager, "RemoveFavoriteDialog")
    }

    /**
     * Null opts this dialog out of the base class tracking name.
     */
    override val trackingClassName: String? = null

    override fun onInflateView(layoutInflater: LayoutInflater): DialogRemoveFavoriteBinding =
        DialogRemoveFavoriteBinding.inflate(layoutInflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Restored after a configuration change, the dialog has lost its callback, so it closes
        // instead of offering an OK that removes nothing.
        if (onConfirm == null) dismiss()
        binding.apply {
            tvCancel.click {
                dismiss()
            }
            tvOk.click {
                onConfirm?.invoke()
                dismiss()
            }
        }
    }
}

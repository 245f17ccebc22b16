package com.raltevo.all.language.translate.camera.voice.presentation.favorite

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import com.raltevo.all.language.translate.camera.voice.R
import com.raltevo.all.language.translate.camera.voice.extension.click
import com.raltevo.all.language.translate.camera.voice.presentation.base.BaseAlertDialog
import unnamed.DialogRemoveFavoriteBinding

class RemoveFavoriteDialog : BaseAlertDialog<DialogRemoveFavoriteBinding>() {
    override fun getTheme() = R.style.MaterialAlertDialog_rounded_16

    /**
     * Null opts this dialog out of the base class tracking name.
     */
    override fun getTrackingClassName(): String? {
        return null
    }

    override fun onInflateView(layoutInflater: LayoutInflater): ViewBinding =
        DialogRemoveFavoriteBinding.inflate(layoutInflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            tvCancel.click {
                dismiss()
            }
            tvOk.click {
                (parentFragment as? FavoriteFragment)?.onDialogPosClick()
                dismiss()
            }
        }
    }
}

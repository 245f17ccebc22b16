/*
 * Shows a bottom sheet asking to confirm deleting a favourite. Each of its two buttons first
 * reports the choice to the listener, then dismisses the sheet.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.history

import android.os.Bundle
import android.view.View
import unnamed.DialogDeleteFavouriteBinding
import com.raltevo.all.language.translate.camera.voice.extension.setClickAction
import com.raltevo.all.language.translate.camera.voice.presentation.base.BaseBottomSheetDialog
import unnamed.ConfirmDeleteListener

class ConfirmDeleteFavouriteDialog(val listener: ConfirmDeleteListener = ConfirmDeleteListener {}) :
    BaseBottomSheetDialog<DialogDeleteFavouriteBinding>(DialogDeleteFavouriteBinding::inflate) {
    // Label handed to the base dialog as its tracking name; it differs from the history dialog's
    // label.
    override val trackingClassName = "dialog_confirm_delete_favourite"
    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        binding.apply {
            // The listener is called before dismiss, so the callback runs before the sheet starts
            // closing.
            tvCancel.setClickAction {
                listener.onCancelClicked()
                dismiss()
            }
            tvOk.setClickAction {
                listener.onDeleteClicked()
                dismiss()
            }
        }
    }
}

/*
 * Runs the same two-button confirmation flow as the favourite dialog, but for deleting history,
 * with its own layout binding and tracking label.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.history

import android.os.Bundle
import android.view.View
import unnamed.DialogDeleteHistoryBinding
import com.raltevo.all.language.translate.camera.voice.extension.setClickAction
import com.raltevo.all.language.translate.camera.voice.presentation.base.BaseBottomSheetDialog
import unnamed.ConfirmDeleteListener

/**
 * Callers that pass nothing get a listener built from an empty lambda.
 */
class ConfirmDeleteHistoryDialog(val listener: ConfirmDeleteListener = ConfirmDeleteListener {}) :
    BaseBottomSheetDialog<DialogDeleteHistoryBinding>(DialogDeleteHistoryBinding::inflate) {
    override val trackingClassName = "dialog_confirm_delete_history"

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        binding.apply {
            tvCancel.setClickAction {
                listener.onCancelClicked()
                dismiss()
            }
            // Confirm reports onDeleteClicked before dismissing, matching the cancel button's
            // order.
            tvOk.setClickAction {
                listener.onDeleteClicked()
                dismiss()
            }
        }
    }
}

/*
 * Bottom sheet that passes its controls to callbacks the host assigns. The switch's checked state
 * goes to onOriginToggleListener. Two text items fire parameterless actions, and cancelling the
 * sheet fires onCancelAction. The switch's starting state comes from the boolean argument
 * key_show_origin_image, so the host sets arguments before showing the sheet.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.ocr.capture.widget

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import com.raltevo.all.language.translate.camera.voice.extension.setClickAction
import com.raltevo.all.language.translate.camera.voice.presentation.base.BaseBottomSheetDialog
import unnamed.ActionCallback
import unnamed.DialogOptionMoreTranslateBinding
import unnamed.OptionMoreOriginListener

class OptionMoreDialog : BaseBottomSheetDialog<DialogOptionMoreTranslateBinding>(DialogOptionMoreTranslateBinding::inflate) {
    override val trackingClassName: String
        get() = "more_option_dialog"
    var onOriginToggleListener: OptionMoreOriginListener? = null
    var onShareImageAction: ActionCallback? = null
    var onTranslateToAction: ActionCallback? = null
    var onCancelAction: ActionCallback? = null

    /**
     * Runs only when the sheet is cancelled, such as by back or an outside tap, and not on a
     * dismiss() from code. The host callback fires before the base handling.
     */
    override fun onCancel(dialog: DialogInterface) {
        onCancelAction?.invoke()
        super.onCancel(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If arguments are missing or the key is absent, this is false and the switch starts
        // unchecked.
        val isShowOrigin = arguments?.getBoolean("key_show_origin_image") == true
        binding.switchShowOrigin.isChecked = isShowOrigin

        binding.switchShowOrigin.setClickAction {
            // The checked state is read when the click handler runs, not captured once at setup.
            onOriginToggleListener?.invoke(binding.switchShowOrigin.isChecked)
        }
        binding.tvTranslateTo.setClickAction {
            onTranslateToAction?.invoke()
        }
        binding.tvShareImage.setClickAction {
            onShareImageAction?.invoke()
        }
    }
}

/*
 * Shows a coming-soon bottom sheet. It logs a tracking event each time its view is created, and
 * both of its buttons just close it.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.widget

import com.raltevo.all.language.translate.camera.voice.databinding.BottomSheetComingSoonBinding
import com.raltevo.all.language.translate.camera.voice.extension.ViewUtils
import com.raltevo.all.language.translate.camera.voice.presentation.base.BaseBottomSheetDialog
import android.os.Bundle
import android.view.View
import unnamed.TrackingEvents

class ComingSoonDialog : BaseBottomSheetDialog<BottomSheetComingSoonBinding>(
    BottomSheetComingSoonBinding::inflate
) {

    override val trackingClassName: String
        get() {
        return "ComingSoonDialog"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Logged on every view creation, so the event fires again if the sheet is recreated.
        TrackingEvents.trackTranslateFileAction(action = "dialog_comming_soon")
        // The notify button records nothing here; like OK, it only dismisses the sheet.
        ViewUtils.setClickAction(binding.btnNotify) {
            dismiss()
        }
        ViewUtils.setClickAction(binding.btnOk) {
            dismiss()
        }
    }
}

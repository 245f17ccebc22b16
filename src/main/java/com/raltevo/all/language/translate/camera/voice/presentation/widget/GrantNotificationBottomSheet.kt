/*
 * Bottom sheet asking the user to allow notifications, with a close icon that dismisses it.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.widget

import com.raltevo.all.language.translate.camera.voice.databinding.BottomSheetGrantNotificationBinding
import com.raltevo.all.language.translate.camera.voice.presentation.base.BaseBottomSheetDialog
import android.os.Bundle
import android.view.View

class GrantNotificationBottomSheet : BaseBottomSheetDialog<BottomSheetGrantNotificationBinding>(
    BottomSheetGrantNotificationBinding::inflate) {

    /**
     * Name reported to the base dialog's tracking.
     */
    override val trackingClassName: String
        get() = "GrantNotificationBottomSheet"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tapping the close icon only dismisses the sheet; it requests no permission.
        binding.ivClose.setOnClickListener {
            dismiss()
        }

        binding.btnEnable.setOnClickListener {

        }


    }

}

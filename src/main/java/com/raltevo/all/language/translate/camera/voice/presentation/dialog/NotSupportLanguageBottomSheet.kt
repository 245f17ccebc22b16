/*
 * Bottom sheet telling the user a language is not supported, with a single action button. The base
 * class builds the binding through NotSupportLanguageBottomSheetInflater, and pressing the button
 * runs onSelect and then dismisses the sheet.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.dialog

import android.os.Bundle
import android.view.View
import com.raltevo.all.language.translate.camera.voice.extension.setClickAction
import com.raltevo.all.language.translate.camera.voice.presentation.base.BaseBottomSheetDialog
import unnamed.BottomSheetLanguageNotSupportBinding

/**
 * onSelect defaults to a lambda returning null, and because it has a default Kotlin also emits a
 * no-argument constructor.
 */
class NotSupportLanguageBottomSheet(
    val onSelect: () -> Any? = { null }
) : BaseBottomSheetDialog<BottomSheetLanguageNotSupportBinding>(
    { inflater, container, attach -> NotSupportLanguageBottomSheetInflater.inflate(inflater, container, attach)!! }
) {

    // Same string as the screen event logged by DownloadLanguageDialog.
    override val trackingClassName: String
        get() = "dialog_download_language"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        isCancelable = true

        binding.btnAction.setClickAction {
            // onSelect runs before dismiss, while the sheet is still shown, and its return value
            // is ignored.
            onSelect.invoke()
            dismiss()
        }
    }
}

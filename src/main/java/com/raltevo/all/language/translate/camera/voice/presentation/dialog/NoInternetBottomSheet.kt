/*
 * Bottom sheet for a missing internet connection, with a check button and a close icon. The base
 * class builds the binding through NoInternetBottomSheetInflater, and onViewCreated gives each
 * button its own NoInternetClickCallback holding this sheet and an index.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.dialog

import android.os.Bundle
import android.view.View
import com.raltevo.all.language.translate.camera.voice.extension.setClickAction
import com.raltevo.all.language.translate.camera.voice.presentation.base.BaseBottomSheetDialog
import unnamed.BottomSheetNoInternetBinding
import unnamed.NoInternetClickCallback

class NoInternetBottomSheet : BaseBottomSheetDialog<BottomSheetNoInternetBinding>(
    { inflater, parent, attach -> NoInternetBottomSheetInflater.inflate(inflater, parent, attach)!! }
) {

    override val trackingClassName: String
        get() = "dialog_no_internet"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isCancelable = true
        // Index 0 marks the check button and 1 the close icon.
        binding.btnCheck.setClickAction(NoInternetClickCallback(this, 0))
        binding.imvClose.setClickAction(NoInternetClickCallback(this, 1))
    }
}

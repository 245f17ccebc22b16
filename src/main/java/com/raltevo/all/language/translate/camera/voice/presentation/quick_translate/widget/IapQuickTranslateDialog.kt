/*
 * Presents an alert dialog with continue and close buttons, inflating its layout through
 * onInflateView. Each button is wired to an IapQuickTranslateListener built from this dialog and
 * index 0 or 1.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.quick_translate.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.raltevo.all.language.translate.camera.voice.extension.setClickAction
import com.raltevo.all.language.translate.camera.voice.presentation.base.BaseAlertDialog
import unnamed.IapQuickTranslateBinding
import unnamed.IapQuickTranslateListener

class IapQuickTranslateDialog : BaseAlertDialog<IapQuickTranslateBinding>() {
    override val trackingClassName: String
        get() = "IapQuickTranslateDialog"

    /**
     * Public and nullable so the creator can assign the upgrade action; the listeners receive this
     * dialog and can read it from there.
     */
    var onUpgradeClick: (() -> Unit)? = null

    override fun onInflateView(inflater: LayoutInflater): IapQuickTranslateBinding {
        return IapQuickTranslateBinding.inflate(inflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnContinue.setClickAction(IapQuickTranslateListener(this, 0))
        binding.btnClose.setClickAction(IapQuickTranslateListener(this, 1))
    }
}

package com.raltevo.all.language.translate.camera.voice.presentation.quick_translate.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import com.raltevo.all.language.translate.camera.voice.extension.setClickAction
import com.raltevo.all.language.translate.camera.voice.presentation.base.BaseAlertDialog
import unnamed.QuickTranslateViewModel
import unnamed.RewardQuickTranslateBinding
import unnamed.RewardQuickTranslateListener

class RewardQuickTranslateDialog : BaseAlertDialog<RewardQuickTranslateBinding>() {
    override val trackingClassName: String
        get() = "RewardQuickTranslateDialog"

    /**
     * The caller sets both after construction; each stays null otherwise.
     */
    var primaryViewModel: QuickTranslateViewModel? = null
    var secondaryViewModel: QuickTranslateViewModel? = null
    override fun onInflateView(inflater: LayoutInflater): ViewBinding {
        return RewardQuickTranslateBinding.inflate(inflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // All three buttons share one listener type bound to this dialog. Only the int differs: 0
        // for close, 1 for premium, 2 for watch ads.
        binding.imvClose.setClickAction(listener = RewardQuickTranslateListener(this, 0))
        binding.btnPremium.setClickAction(listener = RewardQuickTranslateListener(this, 1))
        binding.btnWatchAds.setClickAction(listener = RewardQuickTranslateListener(this, 2))
    }
}

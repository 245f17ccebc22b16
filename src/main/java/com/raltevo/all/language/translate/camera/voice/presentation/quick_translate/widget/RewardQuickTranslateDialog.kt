/*
 * Presents an alert dialog offering close, premium and watch-ad actions. Each button is wired to a
 * RewardQuickTranslateListener built from this dialog and index 0, 1 or 2. The two public nullable
 * lambdas let the creator supply the upgrade and ad actions.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.quick_translate.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.raltevo.all.language.translate.camera.voice.extension.setClickAction
import com.raltevo.all.language.translate.camera.voice.presentation.base.BaseAlertDialog
import unnamed.RewardQuickTranslateBinding
import unnamed.RewardQuickTranslateListener

class RewardQuickTranslateDialog : BaseAlertDialog<RewardQuickTranslateBinding>() {
    override val trackingClassName: String
        get() = "RewardQuickTranslateDialog"

    /**
     * Both lambdas default to null, so a caller can leave either action unset.
     */
    var onUpgradeClick: (() -> Unit)? = null
    var onWatchAdClick: (() -> Unit)? = null
    override fun onInflateView(inflater: LayoutInflater): RewardQuickTranslateBinding {
        return RewardQuickTranslateBinding.inflate(inflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The index distinguishes the buttons: 0 close, 1 premium, 2 watch ads.
        binding.imvClose.setClickAction(RewardQuickTranslateListener(this, 0))
        binding.btnPremium.setClickAction(RewardQuickTranslateListener(this, 1))
        binding.btnWatchAds.setClickAction(RewardQuickTranslateListener(this, 2))
    }
}

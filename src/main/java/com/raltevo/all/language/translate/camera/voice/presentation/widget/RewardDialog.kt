/*
 * Non-cancelable alert dialog that offers premium or rewarded ads, with behaviour supplied through
 * three optional lambdas. The two action buttons dismiss first and then run their lambda, and the
 * close icon only dismisses.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.widget

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.raltevo.all.language.translate.camera.voice.R
import com.raltevo.all.language.translate.camera.voice.databinding.DialogRewardAdsBinding
import com.raltevo.all.language.translate.camera.voice.extension.setClickAction
import com.raltevo.all.language.translate.camera.voice.presentation.base.BaseAlertDialog

class RewardDialog : BaseAlertDialog<DialogRewardAdsBinding>() {

    override val trackingClassName: String = "dialog_reward_ads"
    var onCancelCallback: (() -> Unit)? = null
    var onPremiumClick: (() -> Unit)? = null
    var onWatchAdsClick: (() -> Unit)? = null
    /**
     * This runs only on a cancel event. The buttons dismiss rather than cancel, so none of them
     * triggers it.
     */
    override fun onCancel(dialog: DialogInterface) {
        onCancelCallback?.invoke()
        super.onCancel(dialog)
    }

    override fun onInflateView(inflater: LayoutInflater): DialogRewardAdsBinding {
        // The layout is inflated without a parent, so the root's XML layout params are not applied
        // here; the binding wraps that detached root.
        val view = inflater.inflate(R.layout.dialog_reward_ads, null, false)
        return DialogRewardAdsBinding.bind(view)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses and outside touches no longer cancel, which leaves the three buttons as the
        // way to close the dialog.
        isCancelable = false
        binding.apply {
            btnPremium.setClickAction { dismissAllowingStateLoss(); onPremiumClick?.invoke() }
            btnWatchAds.setClickAction { dismissAllowingStateLoss(); onWatchAdsClick?.invoke() }
            imgClose.setClickAction { dismissAllowingStateLoss() }
        }
    }
}

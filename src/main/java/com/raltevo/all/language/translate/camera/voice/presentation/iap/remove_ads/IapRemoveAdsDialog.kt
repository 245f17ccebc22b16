/*
 * Shows a dialog that offers ad removal and starts the payment for it. When the view is created,
 * it sets up the banner, a looping shine animation and the click handlers, then collects the view
 * model's UI state while the view lifecycle is active. Each state rewrites the description from
 * its model's type and price.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.iap.remove_ads

import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import androidx.fragment.app.viewModels
import com.raltevo.all.language.translate.camera.voice.R
import com.raltevo.all.language.translate.camera.voice.databinding.BottomSheetRemoveAdsBinding
import com.raltevo.all.language.translate.camera.voice.extension.clickCommon
import com.raltevo.all.language.translate.camera.voice.extension.launchAndRepeatWithViewLifecycle
import dagger.hilt.android.AndroidEntryPoint
import unnamed.RemoveAdUiState
import unnamed.load

@AndroidEntryPoint
class IapRemoveAdsDialog : Hilt_IapRemoveAdsDialog<BottomSheetRemoveAdsBinding>(BottomSheetRemoveAdsBinding::inflate) {

    private val viewModel : IapRemoveAdsViewModel by viewModels()

    companion object {
        const val TAG = "IapRemoveAdsDialog"
    }
    
    override val trackingClassName: String = "remove_ad_dialog"

    private fun handlePayment() {
        // Once the dialog is detached, activity is null, so a tap then starts no payment.
        activity?.let { viewModel.startPayment(it) }
    }

    private fun initView() {
        binding.imgBanner.load(R.drawable.img_banner_remove_ads)
        val animShine = AnimationUtils.loadAnimation(context, R.anim.left_right)
        binding.viewShine.startAnimation(animShine)
        binding.imgClose.clickCommon() {
            // Allowing state loss lets the dialog close even after its state has been saved.
            dismissAllowingStateLoss()
        }

        binding.btnRemoveAds.clickCommon() {
            handlePayment()
        }
    }

    private fun observerData() {
        launchAndRepeatWithViewLifecycle({
            viewModel.uiState.collect {
                setupUIDialog(it)
            }
        })
    }

    fun setupUIDialog(removeAdsUiState: RemoveAdUiState) {
        val removeAdModel = removeAdsUiState.model
        // Only "pur" selects the one-time purchase text; any other type gets the subscription
        // text.
        if(removeAdModel.type == "pur") {
            binding.tvDescription.text =
                getString(R.string.txt_description_iap_remove_ad, removeAdModel.price)
        } else {
            binding.tvDescription.text =
                getString(R.string.txt_description_subscribe_remove_ad, removeAdModel.price)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses and outside taps cannot close the dialog, so the close icon is its only
        // dismiss path here.
        isCancelable = false
        initView()
        observerData()
    }
}

/*
 * Paywall screen for a weekly-trial subscription. It shows the trial price from the view model's
 * product list, starts payment for that product, and leaves either to home or back. Every emission
 * of uiIapState while started re-renders the price. Purchase, back press and close all end in the
 * close button's click handler, so they share one exit rule. Lifecycle hooks clear AdShownFlag
 * while the view exists and tell TranslateFloatingHolderService when the screen is entered and
 * exited.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.iap.us

import com.raltevo.all.language.translate.camera.voice.presentation.base.popBackStack
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.raltevo.all.language.translate.camera.voice.R
import com.raltevo.all.language.translate.camera.voice.databinding.FragmentUsUserIap2Binding
import com.raltevo.all.language.translate.camera.voice.extension.launchAndRepeatStarted
import com.raltevo.all.language.translate.camera.voice.extension.setClickAction
import com.raltevo.all.language.translate.camera.voice.floating.service.TranslateFloatingHolderService
import dagger.hilt.android.AndroidEntryPoint
import unnamed.AdShownFlag
import unnamed.TrackingEvents
import androidx.fragment.app.setFragmentResult
import unnamed.AndroidUiUtils

@AndroidEntryPoint
class USUserIAPSub2Fragment :
    Hilt_USUserIAPSub2Fragment<FragmentUsUserIap2Binding>(FragmentUsUserIap2Binding::inflate) {
    private val viewModel: USFlowIapViewModel by viewModels()

    override val trackingClassName: String
        get() = "iap_2"

    private fun onPurchaseClick() {
        // A detached fragment returns here without starting payment.
        val activity = activity ?: return
        // The first product whose id contains "weekly_trial" is chosen; with an empty list or no
        // match, the fixed id is used, so startPayment always receives a non-null id.
        viewModel.selectedProductId =
            viewModel.allPack.firstOrNull { it.productId.contains("weekly_trial") }?.productId
                ?: "sub_weekly_trial_799"

        viewModel.startPayment(activity, trackingClassName)
    }

    private fun onTermsClick() {
        val context = context ?: return
        AndroidUiUtils.openUrl(context, "https://app.example/terms")
    }

    private fun onPrivacyPolicyClick() {
        val context = context ?: return
        AndroidUiUtils.openUrl(context, "https://app.example/privacy")
    }

    private fun onCloseClick() {
        // Coming from splash, onboarding or feature screens, go to home; otherwise pop back.
        if (findNavController().previousBackStackEntry?.destination?.id in listOf(
                R.id.splashFragment,
                R.id.onBoardingFragment,
                R.id.selectFeatureFragment,
                R.id.featureFragment,
                R.id.newOnboardingParentFragment,
                R.id.USUserIAPSubFragment,
            )
        ) {
            // USUserIAPSubFragment is in the list above, so arriving here from that screen also
            // leads to home instead of back to it.
            navigateTo(R.id.action_USUserIAPSub2Fragment_to_newHome7Fragment)
        } else {
            popBackStack()
        }
    }

    fun initView() {
        binding.btnCTA.setClickAction { onPurchaseClick() }
        binding.tvTermsOfUse.setClickAction { onTermsClick() }
        binding.tvPrivacyPolicy.setClickAction { onPrivacyPolicyClick() }
        binding.btnClose.setClickAction { onCloseClick() }
    }

    fun updateUiState() {
        // This uses the same "weekly_trial" match as onPurchaseClick, so the shown price is the
        // one that gets bought; with no match the text is left as it was.
        val item = viewModel.allPack
            .find {
                it.productId.contains("weekly_trial")
            }
        item?.let {
            binding.tvDeailPrice.text =
                getString(R.string.msg_life_time_info_4, it.price)
        }
    }

    private fun observerViewModel() {
        launchAndRepeatStarted({
            // The emitted value is ignored; each emission re-reads allPack.
            viewModel.uiIapState.collect {
                updateUiState()
            }
        })
    }

    override fun onProductPurchase() {
        viewModel.trackingPurchase(trackingClassName, true, null, null)
        // The caller listening on "KEY_PURCHASE_LISTENER" gets true, set before the screen closes.
        setFragmentResult("KEY_PURCHASE_LISTENER", bundleOf("KEY_PURCHASE_VALUE" to true))
        // Closing goes through onCloseClick, so the destination matches a manual close.
        binding.btnClose.performClick()
    }

    override fun onBackPressed() {
        binding.btnClose.performClick()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The flag is false only between onViewCreated and onDestroy.
        AdShownFlag.isShown = true
        TranslateFloatingHolderService.exitScreen(requireActivity())
    }

    override fun onStart() {
        super.onStart()
        TrackingEvents.trackScreenEvent(trackingClassName, true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AdShownFlag.isShown = false
        initView()
        observerViewModel()
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, while exitScreen runs only in onDestroy.
        TranslateFloatingHolderService.enterScreen(requireActivity())
    }
}

/*
 * Shows a two-package subscription paywall driven by IapViewModel. On view creation it clears
 * AdShownFlag, asks the view model to load this screen's prices and collects uiIapState. Each
 * emitted state first records the product ids of the first two prices for the package click
 * handlers, then fills the package cards and policy text for two fixed product ids, then
 * highlights the selected one. A successful purchase publishes a fragment result and then runs the
 * same close logic as the close icon and the back press.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.iap

import com.raltevo.all.language.translate.camera.voice.presentation.base.popBackStack
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.raltevo.all.language.translate.camera.voice.R
import com.raltevo.all.language.translate.camera.voice.databinding.FragmentIap3Binding
import com.raltevo.all.language.translate.camera.voice.domain.model.iap.PriceModel
import com.raltevo.all.language.translate.camera.voice.extension.ViewUtils
import com.raltevo.all.language.translate.camera.voice.extension.repeatOnStarted
import com.raltevo.all.language.translate.camera.voice.floating.service.TranslateFloatingHolderService
import com.raltevo.all.language.translate.camera.voice.presentation.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import unnamed.AdShownFlag
import unnamed.IapUiState
import androidx.fragment.app.setFragmentResult
import unnamed.AndroidUiUtils

@AndroidEntryPoint
class Iap3Fragment : Hilt_Iap3Fragment<FragmentIap3Binding>(FragmentIap3Binding::inflate) {

    private val viewModel: IapViewModel by viewModels()

    /**
     * Default ids for the package click handlers, used until a state with a non-empty price list
     * arrives and saveProductId overwrites them.
     */
    private var firstProductId: String = "sub_weekly_trial_499"
    private var secondProductId: String = "sub_yearly_3999_no_trial"
    /**
     * These prices persist across emissions, so the policy text can combine both products
     * whichever order the entries come in.
     */
    private var weeklyPrice: String? = ""
    private var yearlyPrice: String? = ""

    override val trackingClassName: String
        get() = "screen_iap3"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The flag stays false while this screen exists and is set back to true in onDestroy.
        AdShownFlag.isShown = false
        viewModel.loadDataIap3()

        initAction()
        observerViewModel()
    }

    private fun initAction() {
        ViewUtils.setClickAction(binding.icClose) {
            // Closing the paywall opened from the start-up flow goes home instead of back
            val previousId = findNavController().previousBackStackEntry?.destination?.id
            // With no previous entry, previousId is null and none of these match, so the screen
            // simply pops back.
            if (previousId == R.id.splashFragment ||
                previousId == R.id.onBoardingFragment ||
                previousId == R.id.selectFeatureFragment ||
                previousId == R.id.featureFragment ||
                previousId == R.id.newOnboardingParentFragment
            ) {
                navigateTo(viewModel.getIdNavigateHomeFromIapNew())
            } else {
                popBackStack()
            }
        }

        ViewUtils.setClickAction(binding.btnCTA) {
            // startPayment needs the host activity, so a tap while the fragment is detached does
            // nothing.
            activity?.let { activity ->
                viewModel.startPayment(
                    activity,
                    trackingClassName
                )
            }
        }

        ViewUtils.setClickAction(binding.cslPackageDetail1) {
            viewModel.updateSelectOption(firstProductId)
            // Index 0 tracks the first card and index 1 the second.
            viewModel.trackingClickIap(0)
        }

        ViewUtils.setClickAction(binding.cslPackageDetail2) {
            viewModel.updateSelectOption(secondProductId)
            viewModel.trackingClickIap(1)
        }

        ViewUtils.setClickAction(binding.tvTermsOfUse) {
            val url = "https://app.example/terms"
            context?.let { context ->
                AndroidUiUtils.openUrl(context, url)
            }
        }

        ViewUtils.setClickAction(binding.tvPrivacyPolicy) {
            val url = "https://app.example/privacy"
            context?.let { context ->
                AndroidUiUtils.openUrl(context, url)
            }
        }

    }

    override fun onBackPressed() {
        // Back presses reuse the close logic, so the start-up flow also goes home here.
        binding.icClose.performClick()
    }

    private fun observerViewModel() {
        // Each emitted state is passed to updateUiState.
        repeatOnStarted(
            { viewModel.uiIapState.collect(::updateUiState) },
        )
    }

    fun updateUiState(uiState: IapUiState) {
        saveProductId(uiState.prices)
        updateInitView(uiState.prices)
        // If no price is marked selected, null is passed and updateSelectedView leaves both cards
        // as they were.
        val selectedProduct = uiState.prices.find { it.isSelect }
        updateSelectedView(selectedProduct)
    }

    private fun saveProductId(dataPremium: List<PriceModel>) {
        dataPremium.firstOrNull()?.productId?.let { firstId ->
            firstProductId = firstId
            // The second id is updated only when the list has a first entry, and a one-entry list
            // keeps the previous second id.
            dataPremium.getOrNull(1)?.productId?.let { secondId -> secondProductId = secondId }
        }
    }

    private fun updateInitView(dataPremium: List<PriceModel>) {
        dataPremium.forEach { data ->
            when (data.productId) {

                "sub_weekly_trial_499" -> {
                    binding.cslPackageDetail1.apply {
                        setPackageInfo(
                            price = data.price,
                            desc = getString(R.string.n_day_free_trial, "3"),
                            title = getString(R.string.weekly_access)
                        )
                        // The trial badge is the screen's, above the first package.
                        val trialBadge = this@Iap3Fragment.binding.trialBadge
                        if (trialBadge.visibility != View.VISIBLE) {
                            trialBadge.visibility = View.VISIBLE
                        }
                    }

                    weeklyPrice = data.price
                }

                "sub_yearly_3999_no_trial" -> {
                    binding.cslPackageDetail2.apply {
                        setPackageInfo(
                            price = data.price,
                            title = getString(
                                R.string.yearly_access
                            ),
                            desc = getString(R.string.auto_renew)
                        )
                        yearlyPrice = data.price
                    }
                }
            }

            // This is rewritten on every iteration. For a list [weekly "$4.99", yearly "$39.99"]
            // with no earlier state, the first pass still has no yearly price stored, while the
            // last pass formats both.
            binding.tvPolicy.text =
                context?.getString(R.string.policy_iap, yearlyPrice, weeklyPrice)
        }
    }

    private fun updateSelectedView(selectedProduct: PriceModel?) {
        // A null or unrecognised id changes neither card.
        when (selectedProduct?.productId) {
            "sub_weekly_trial_499" -> {
                binding.cslPackageDetail1.select()
                binding.cslPackageDetail2.deselect()
            }

            "sub_yearly_3999_no_trial" -> {
                binding.cslPackageDetail1.deselect()
                binding.cslPackageDetail2.select()
            }
        }
    }

    override fun onProductError(message: String?, errorCode: Int) {
        // Failures pass the billing message and error code through to tracking.
        viewModel.trackingPurchase(false, message, errorCode)
    }

    override fun onProductPurchase() {
        // Success is tracked with no message and no error code.
        viewModel.trackingPurchase(true, null, null)
        val bundle = Bundle()
        bundle.putBoolean(KEY_PURCHASE_VALUE, true)
        // Listeners must register under the constant's value "KEY_PURCHASE_LISTENER", not its
        // name.
        setFragmentResult(KEY_EVENT_PURCHASE_SUCCESS, bundle)
        // The result is set before closing, so it is already published when navigation leaves this
        // screen.
        binding.icClose.performClick()
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so the service is bound to the activity again each time the
        // paywall returns to the foreground.
        TranslateFloatingHolderService.bindActivity(requireActivity())
    }

    override fun onDestroy() {
        super.onDestroy()
        AdShownFlag.isShown = true
    }

    companion object {
        const val KEY_PURCHASE_VALUE = "KEY_PURCHASE_VALUE"
        const val KEY_EVENT_PURCHASE_SUCCESS = "KEY_PURCHASE_LISTENER"
    }
}

/*
 * Shows a two-option subscription screen and reports the outcome to the previous screen through
 * fragment results. The view model loads product prices into uiIapState, and each emission fills
 * both option layouts, preselects the first and sets the continue label from its product id.
 * Tapping an option records it in the view model and moves the highlight between the two layouts,
 * while continue starts payment with the host activity. Entering and leaving the screen are
 * reported to the floating service.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.iap.quick_translate

import com.raltevo.all.language.translate.camera.voice.presentation.base.popBackStack
import android.os.Bundle
import android.view.View
import com.raltevo.all.language.translate.camera.voice.R
import com.raltevo.all.language.translate.camera.voice.databinding.FragmentIapQuickTranslateBinding
import com.raltevo.all.language.translate.camera.voice.extension.launchAndRepeatStarted
import com.raltevo.all.language.translate.camera.voice.extension.setClickAction
import com.raltevo.all.language.translate.camera.voice.floating.service.TranslateFloatingHolderService
import com.raltevo.all.language.translate.camera.voice.presentation.base.BaseFragment
import com.raltevo.all.language.translate.camera.voice.presentation.iap.widget.LayoutOptionIapTranslate
import dagger.hilt.android.AndroidEntryPoint
import androidx.fragment.app.viewModels
import unnamed.AdShownFlag
import unnamed.IapUiState
import androidx.fragment.app.setFragmentResult
import unnamed.AndroidUiUtils

@AndroidEntryPoint
class IapQuickTranslateFragment :
    Hilt_IapQuickTranslateFragment<FragmentIapQuickTranslateBinding>(FragmentIapQuickTranslateBinding::inflate) {

    override val trackingClassName: String
        get() = "iap_quick_translate_screen"

    private val viewModel: IapQuickTranslateViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Cleared while this screen is shown, set again in onDestroy
        AdShownFlag.isShown = false

        initView()
        // Prices arrive later through uiIapState, which observerViewModel collects; the option
        // clicks are already wired by initView before any price is shown.
        viewModel.loadConfigPackage(requireContext())
        observerViewModel()
    }

    private fun initView() {
        binding.tvProfit2.isSelected = true
        binding.tvProfit3.isSelected = true
        binding.tvProfit4.isSelected = true

        binding.icClose.setClickAction {
            // Comparing to true makes a null flag count as false; only then does the previous
            // screen get the translate marker before this one is popped.
            if (viewModel.flagTranslate == true) {
                setFragmentResult("KEY_PREVIOUS_ACTION_TRANSLATE", Bundle())
            }
            popBackStack()
        }

        binding.subscriptionTerm.apply {
            tvTerms.setClickAction {
                context?.let { AndroidUiUtils.openUrl(it, "https://policies.example/terms-of-service") }
            }
            tvPolicy.setClickAction {
                context?.let { AndroidUiUtils.openUrl(it, "https://policies.example/privacy-policy") }
            }
        }

        binding.btnContinue.setClickAction {
            activity?.let { viewModel.startPayment(it) }
        }

        val optionFirst = binding.layoutOptionFirst
        val optionSecond = binding.layoutOptionSecond

        // Each option is paired with the other, so a tap selects the tapped layout and deselects
        // its partner.
        optionFirst.setupOptionSelection(optionSecond)
        optionSecond.setupOptionSelection(optionFirst)
    }

    private fun observerViewModel() {
        launchAndRepeatStarted({
            viewModel.uiIapState.collect {
                updateUiState(it)
            }
        })
    }

    private fun LayoutOptionIapTranslate.setupOptionSelection(
        unselectedLayout: LayoutOptionIapTranslate
    ) {
        setClickAction {
            viewModel.updateSelectOption(productId)
            // The qualified binding is needed because inside this extension `this` is the option
            // layout. The trial product id gets the free-trial label and every other id gets the
            // plain continue label.
            this@IapQuickTranslateFragment.binding.btnContinue.text = getString(
                when (productId) {
                    "sub_weekly_trial" -> R.string.start_free_trial
                    else -> R.string.txt_continue
                }
            )
            applySelectionState(true)
            unselectedLayout.applySelectionState(false)

            viewModel.trackingClickIap()
        }
    }

    /**
     * Prices map by position: index 0 fills the first layout and any other index fills the second.
     * The first is always preselected and written to the view model, so each new emission replaces
     * whatever option the user picked before.
     */
    fun updateUiState(uiState: IapUiState) {
        uiState.prices.forEachIndexed { index, price ->
            val option = when (index) {
                0 -> binding.layoutOptionFirst
                else -> binding.layoutOptionSecond
            }
            val isFirst = index == 0
            option.bindPriceModel(price, isFirst)
            option.applySelectionState(isFirst)

            if (isFirst) {
                viewModel.updateSelectOption(price.productId)
                binding.btnContinue.text = getString(
                    when (price.productId) {
                        "sub_weekly_trial" -> R.string.start_free_trial
                        else -> R.string.txt_continue
                    }
                )
            }
        }
    }

    /**
     * Failures are only tracked, and the screen stays open.
     */
    override fun onProductError(message: String?, errorCode: Int) {
        viewModel.trackingPurchase(false, message, errorCode)
    }

    override fun onProductPurchase() {
        viewModel.trackingPurchase(true, null, null)
        // The purchase flag is posted under KEY_PURCHASE_LISTENER before popping, so the listener
        // on the previous screen gets it as this screen closes.
        setFragmentResult(
            "KEY_PURCHASE_LISTENER",
            Bundle().apply {
                putBoolean("KEY_PURCHASE_VALUE", true)
            }
        )
        popBackStack()
    }

    override fun onBackPressed() {
        // Back goes through the close button so it sends the same translate result and pop.
        binding.icClose.performClick()
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, not only on first show, and is paired with exitScreen in
        // onDestroy.
        TranslateFloatingHolderService.enterScreen(requireActivity())
    }

    override fun onDestroy() {
        super.onDestroy()
        AdShownFlag.isShown = true
        TranslateFloatingHolderService.exitScreen(requireActivity())
    }
}

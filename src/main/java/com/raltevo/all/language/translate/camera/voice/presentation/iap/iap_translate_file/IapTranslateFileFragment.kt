/*
 * Shows a subscription offer with two plan options, lets the user pick one, and starts payment for
 * it. `onViewCreated` switches `AdShownFlag` off, wires the click handlers, asks the view model to
 * load the package config, and then collects its `IapUiState` flow. Each emitted state binds the
 * prices into the two option layouts and preselects the first one. Option clicks store the chosen
 * product id in the view model, and the continue button hands the host activity to `startPayment`.
 * Purchase callbacks record the outcome, and a success pops the back stack.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.iap.iap_translate_file

import com.raltevo.all.language.translate.camera.voice.presentation.base.popBackStack
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.raltevo.all.language.translate.camera.voice.R
import com.raltevo.all.language.translate.camera.voice.databinding.FragmentIapTranslateFileBinding
import com.raltevo.all.language.translate.camera.voice.extension.repeatOnStarted
import com.raltevo.all.language.translate.camera.voice.extension.setClickAction
import com.raltevo.all.language.translate.camera.voice.presentation.base.BaseFragment
import com.raltevo.all.language.translate.camera.voice.presentation.iap.widget.LayoutOptionIapTranslate
import dagger.hilt.android.AndroidEntryPoint
import unnamed.AndroidUiUtils
import unnamed.AdShownFlag
import androidx.fragment.app.setFragmentResult
import unnamed.IapUiState

@AndroidEntryPoint
class IapTranslateFileFragment :
    Hilt_IapTranslateFileFragment<FragmentIapTranslateFileBinding>(
        FragmentIapTranslateFileBinding::inflate
    ) {

    override val trackingClassName: String = "iap_translate_file_screen"

    private val viewModel: IapTranslateFileViewModel by viewModels()

    private fun initView() {
        binding.tvProfit2.isSelected = true
        binding.tvProfit3.isSelected = true
        binding.tvProfit4.isSelected = true

        binding.icClose.setClickAction(::onCloseClick)
        binding.subscriptionTerm.tvPrivacyPolicy.setClickAction(::onTermsClick)
        binding.subscriptionTerm.tvTermOfService.setClickAction(::onPrivacyPolicyClick)
        binding.btnContinue.setClickAction(::onPurchaseClick)
        // Each option gets a handler that selects itself and deselects the other, so after any
        // click exactly one option is marked selected.
        setupOptionSelection(binding.layoutOptionFirst, binding.layoutOptionSecond)
        setupOptionSelection(binding.layoutOptionSecond, binding.layoutOptionFirst)
    }

    private fun observerViewModel() {
        repeatOnStarted({
            viewModel.uiIapState.collect {
                updateUiState(it)
            }
        })
    }

    private fun setupOptionSelection(
        target: LayoutOptionIapTranslate,
        other: LayoutOptionIapTranslate,
    ) {
        target.setClickAction {
            selectOption(target, other)
        }
    }

    private fun selectOption(
        target: LayoutOptionIapTranslate,
        other: LayoutOptionIapTranslate,
    ) {
        // The label follows the chosen id: picking "sub_weekly_trial" shows the free-trial string,
        // and any other id shows the plain continue text.
        viewModel.updateSelectOption(target.productId)
        binding.btnContinue.text = getString(
            if (target.productId == "sub_weekly_trial") R.string.start_free_trial
            else R.string.txt_continue
        )
        target.applySelectionState(true)
        other.applySelectionState(false)
        viewModel.trackingClickIap()
    }

    private fun onPurchaseClick(it: View) {
        // `startPayment` needs the host activity, so a click while the fragment is detached does
        // nothing.
        activity?.let { viewModel.startPayment(it) }
    }

    private fun onCloseClick(it: View) {
        // Comparing with true treats a null flag as false. The result is only posted before
        // popping when the flag is set.
        if (viewModel.getFlagTranslate() == true) {
            setFragmentResult("KEY_PREVIOUS_ACTION_TRANSLATE", Bundle())
        }
        popBackStack()
    }

    private fun onPrivacyPolicyClick(it: View) {
        context?.let { ctx ->
            AndroidUiUtils.openUrl(ctx, "https://publisher.example/privacy-policy.html")
        }
    }

    private fun onTermsClick(it: View) {
        context?.let { AndroidUiUtils.openUrl(it, "https://publisher.example/terms-of-service") }
    }

    fun updateUiState(uiState: IapUiState) {
        // Index 0 binds the first layout and every later index binds the second, so with three
        // prices the third overwrites the second. Each emission also reselects the first option,
        // replacing any earlier pick.
        uiState.prices.forEachIndexed { index, model ->
            val layout = if (index == 0) binding.layoutOptionFirst else binding.layoutOptionSecond
            val isFirst = index == 0

            layout.bindPriceModel(model, isFirst)
            layout.applySelectionState(isFirst)

            if (isFirst) {
                viewModel.updateSelectOption(model.productId)
                binding.btnContinue.text = getString(
                    if (model.productId == "sub_weekly_trial") R.string.start_free_trial
                    else R.string.txt_continue
                )
            }
        }
    }

    /**
     * Back is routed through the close button, so the translate-flag check and result posting also
     * apply here.
     */
    override fun onBackPressed() {
        binding.icClose.performClick()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Re-enabled once this screen is gone; it stays off while the screen is shown.
        AdShownFlag.isShown = true
    }

    override fun onProductPurchase() {
        viewModel.trackingPurchase(true, null, null)
        // When opened from preview, the pop also removes `selectFileFragment`, returning to the
        // screen before file selection. Otherwise only this screen is removed.
        if (viewModel.actionScreen == "ACTION_FROM_PREVIEW") popBackStack(popUpToId = R.id.selectFileFragment, inclusive = true) else popBackStack()
    }

    /**
     * A failed purchase is only tracked, and the screen stays open for another attempt.
     */
    override fun onProductError(message: String?, errorCode: Int) {
        viewModel.trackingPurchase(false, message, errorCode)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The flag is switched off before the view is set up, and `onDestroy` switches it back on.
        AdShownFlag.isShown = false
        initView()
        viewModel.loadConfigPackage(requireContext())
        observerViewModel()
    }
}

/*
 * A subscription paywall that offers a weekly plan, with or without a trial, and a yearly plan.
 * Prices arrive through the view model's uiIapState flow and are bound into the two plan cards.
 * Taps and the trial switch write viewModel.selectedProductId, and the CTA button starts payment
 * with whatever is selected at that moment. When a purchase completes, the result goes to the
 * caller as a fragment result and the screen leaves through the close button's navigation rule.
 * AdTracker.isShowInternalAds is false from view creation until onDestroy sets it back.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.iap.us

import com.raltevo.all.language.translate.camera.voice.presentation.base.popBackStack
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.raltevo.all.language.translate.camera.voice.R
import com.raltevo.all.language.translate.camera.voice.domain.model.iap.PriceModel
import com.raltevo.all.language.translate.camera.voice.extension.launchAndRepeatStarted
import com.raltevo.all.language.translate.camera.voice.extension.setClickAction
import com.raltevo.all.language.translate.camera.voice.floating.service.TranslateFloatingHolderService
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.AdTracker
import unnamed.AndroidUiUtils
import unnamed.AppLocaleHelper
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import unnamed.ConfigRepository
import unnamed.FragmentUsUserIap1Binding
import unnamed.IapUiState
import unnamed.TrackingEvents

@AndroidEntryPoint
class USUserIAPSubFragment :
        Hilt_USUserIAPSubFragment<FragmentUsUserIap1Binding>(FragmentUsUserIap1Binding::inflate) {

    @Inject
    lateinit var remoteConfigController: ConfigRepository

    private val viewModel by viewModels<USFlowIapViewModel>()
    override val trackingClassName: String
        get() = ("iap_1")

    /**
     * These hold the first price seen for each plan. Because of ifEmpty, later state emissions
     * never overwrite them, and tvPolicy text is built from them.
     */
    private var yearlyPrice :String = ""
    private var weeklyPrice :String = ""

    /**
     * The result is posted under KEY_PURCHASE_LISTENER with true before closing. Closing goes
     * through btnClose, so the same back-stack rule as a manual close applies.
     */
    override fun onProductPurchase() {
        viewModel.trackingPurchase(trackingClassName, true, null, null)
        setFragmentResult(
            "KEY_PURCHASE_LISTENER", bundleOf(
                "KEY_PURCHASE_VALUE" to true
            )
        )
        binding.btnClose.performClick()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The flag is restored only in onDestroy, so it stays false while this fragment sits on
        // the back stack.
        AdTracker.isShowInternalAds = false
        initView()
        observerViewModel()
    }

    private fun initView() {
        // The weekly card is marked selected before any state arrives.
        binding.itemSubWeekly.updateSelection(true)
        binding.btnCTA.setClickAction {
            activity?.let {
                viewModel.startPayment(it, trackingClassName)
            }
        }
        binding.itemSubYealy.setClickAction {
            viewModel.selectedProductId = viewModel.orderId1
            viewModel.trackingClickIap(trackingClassName, viewModel.orderId1)
            updateSelectedView(viewModel.orderId1)
        }
        // Only orderId2 and orderId3 are candidates here. Any id not containing "weekly_trial"
        // lands in noTrial, since "weekly_no_trial" does not contain that substring. For example,
        // with isFreeTrial true and orderId3 = "sub_weekly_trial_x", the selection is orderId3. If
        // neither id matches, the hard-coded fallback id is used.
        binding.itemSubWeekly.setClickAction {
            val listSubs =
                listOf(viewModel.orderId2, viewModel.orderId3)
            val trial = ArrayList<String>()
            val noTrial = ArrayList<String>()
            listSubs.forEach {
                if (it.contains("weekly_trial")) {
                    trial.add(it)
                } else {
                    noTrial.add(it)
                }
            }

            val isTrial = viewModel.uiIapState.value.isFreeTrial
            val selectId = if (isTrial) {
                if (trial.isNotEmpty()) {
                    trial[0]
                } else {
                    "sub_weekly_trial_799"
                }
            } else {
                if (noTrial.isNotEmpty()) {
                    noTrial[0]
                } else {
                    "sub_weekly_no_trial_799"
                }
            }

            viewModel.selectedProductId = selectId
            viewModel.trackingClickIap(trackingClassName, selectId)
            updateSelectedView(selectId)
        }
        // The listener also fires when updateUiState sets isChecked to a different value, so a
        // state emission can re-run this selection. Checked picks the first of the three ids
        // containing "weekly_trial", and unchecked picks the first containing "weekly_no_trial",
        // with literal fallbacks.
        binding.switchChangePackage.setOnCheckedChangeListener { buttonView, isChecked ->
            viewModel.switchPackage(isChecked)

            val trial = listOf(viewModel.orderId1, viewModel.orderId2, viewModel.orderId3).find {
                it.contains("weekly_trial")
            } ?: "sub_weekly_trial_799"
            val noTrial = listOf(viewModel.orderId1, viewModel.orderId2, viewModel.orderId3).find {
                it.contains("weekly_no_trial")
            } ?: "sub_weekly_no_trial_799"

            val selectedPackage = if (isChecked) {
                trial
            } else {
                noTrial
            }

            viewModel.updateStateTrial(isChecked)
            viewModel.selectedProductId = selectedPackage
            updateSelectedView(selectedPackage)
        }

        binding.btnClose.setClickAction {
            // Opened from the start-up flow: go on to home instead of popping back
            val backStack = this.findNavController().previousBackStackEntry
            // If there is no previous entry, the id is null and the screen falls through to
            // popBackStack.
            when (backStack?.destination?.id) {
                R.id.splashFragment,
                R.id.onBoardingFragment,
                R.id.selectFeatureFragment,
                R.id.featureFragment,
                R.id.newOnboardingParentFragment,
                R.id.USUserIAPSubFragment -> {
                    navigateTo(R.id.action_USUserIAPSubFragment_to_newHome7Fragment)
                }
                else -> {
                    popBackStack()
                }
            }
        }

        binding.tvTermsOfUse.setClickAction {
            context?.let {
                AndroidUiUtils.openUrl(it, "https://terms.example/terms-of-service")
            }
        }

        binding.tvPrivacyPolicy.setClickAction {
            context?.let {
                AndroidUiUtils.openUrl(it, "https://policy.example/privacy-policy.html")
            }
        }
    }

    private fun observerViewModel() {
        // Collection runs only while the view is at least started. Each emission syncs the switch
        // and rebinds prices.
        launchAndRepeatStarted({ viewModel.uiIapState.collect { updateUiState(it) } })
    }

    fun updateUiState(uiState: IapUiState) {
        binding.switchChangePackage.isChecked = uiState.isFreeTrial
        updateInitView(uiState.prices)
    }

    /**
     * The branches are tested in order per product. Both weekly branches bind the same
     * itemSubWeekly card, so the last weekly price in the list is what the card shows, while
     * weeklyPrice keeps the first. The yearly card shows getPeriodPrice(52, system locale) as its
     * main figure, and the full price appears in the price_sub_per_year subtitle.
     */
    private fun updateInitView(dataPremium: List<PriceModel>) {
        dataPremium.forEach {
            if (it.productId.contains("weekly_trial")) {
                binding.itemSubWeekly.bindData(
                    it.price,
                    getString(R.string.sub_weekly),
                    getString(R.string.trial_period),
                    true,
                    true
                )
                weeklyPrice = weeklyPrice.ifEmpty { it.price }
            } else if (it.productId.contains("yearly")) {
                binding.itemSubYealy.bindData(
                    it.getPeriodPrice(
                        52,
                        AppLocaleHelper.getSystemLanguageLocale(requireContext())
                    ),
                    getString(R.string.sub_yearly),
                    getString(R.string.price_sub_per_year, it.price),
                    true,
                    false
                )
                yearlyPrice = yearlyPrice.ifEmpty { it.price }
            } else if (it.productId.contains("weekly_no_trial")) {
                binding.itemSubWeekly.bindData(
                    it.price,
                    getString(R.string.sub_weekly),
                    "",
                    false,
                    false
                )
                weeklyPrice = weeklyPrice.ifEmpty { it.price }
            }
        }
        // If a plan never appeared in the prices, its placeholder is filled with an empty string.
        binding.tvPolicy.text = context?.getString(
            R.string.policy_iap,
            yearlyPrice,
            weeklyPrice
        )
    }

    /**
     * The trial check comes first, and an id matching none of the three substrings leaves the CTA
     * text and selection unchanged. Only a trial id changes the CTA to start_free_trial.
     */
    private fun updateSelectedView(selectId: String) {

        val isTrial = selectId.contains("weekly_trial")
        val isNoTrial = selectId.contains("weekly_no_trial")
        val isYearly = selectId.contains("yearly")
        if (isTrial) {
            binding.tvCTA.text = context?.getString(R.string.start_free_trial)
            binding.itemSubWeekly.updateSelection(true)
            binding.itemSubYealy.updateSelection(false)
        } else if (isNoTrial) {
            binding.tvCTA.text = context?.getString(R.string.txt_continue)
            binding.itemSubWeekly.updateSelection(true)
            binding.itemSubYealy.updateSelection(false)
        } else if (isYearly) {
            binding.tvCTA.text = context?.getString(R.string.txt_continue)
            binding.itemSubWeekly.updateSelection(false)
            binding.itemSubYealy.updateSelection(true)
        }
    }

    /**
     * Back is routed through btnClose so it follows the start-up-flow navigation rule.
     */
    override fun onBackPressed() {
        binding.btnClose.performClick()
    }

    override fun onResume() {
        super.onResume()
        // This call is paired with onScreenDestroyed in onDestroy.
        TranslateFloatingHolderService.onScreenResumed(requireActivity())
    }

    override fun onStart() {
        super.onStart()
        // A screen event is sent on every start, including returns from the background.
        TrackingEvents.trackScreenEvent(trackingClassName, true)
    }

    override fun onDestroy() {
        super.onDestroy()
        AdTracker.isShowInternalAds = true
        // The call uses requireActivity, so it assumes the fragment is still attached when it is
        // destroyed.
        TranslateFloatingHolderService.onScreenDestroyed(requireActivity())
    }
}

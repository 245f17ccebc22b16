/*
 * Shows a subscription purchase screen with two package cards, lets the user pick one and start
 * payment, and leaves the screen on close or after a successful purchase. On view creation it asks
 * the view model for default prices and wires the click handlers, then collects UI state and
 * events while the fragment is started. Each state emission stores the product ids, fills the
 * cards from the price list and marks the selected package. Card clicks send those stored ids back
 * to the view model, so a click only reflects the latest prices after a state update has run.
 * AdShownFlag is cleared while the screen lives and set again in onDestroy, and the floating
 * service is shown on each resume and hidden on destroy.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.iap

import com.raltevo.all.language.translate.camera.voice.presentation.base.popBackStack
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.raltevo.all.language.translate.camera.voice.R
import com.raltevo.all.language.translate.camera.voice.databinding.FragmentIapBinding
import com.raltevo.all.language.translate.camera.voice.domain.model.iap.PriceModel
import com.raltevo.all.language.translate.camera.voice.extension.launchOnStarted
import com.raltevo.all.language.translate.camera.voice.extension.setOnSafeClickListener
import com.raltevo.all.language.translate.camera.voice.floating.service.TranslateFloatingHolderService
import com.raltevo.all.language.translate.camera.voice.presentation.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import unnamed.AdShownFlag
import unnamed.AndroidUiUtils
import unnamed.IapEvent
import unnamed.IapUiState

@AndroidEntryPoint
class IapFragment : Hilt_IapFragment<FragmentIapBinding>(FragmentIapBinding::inflate) {
    override val trackingClassName: String = "screen_iap"
    private val viewModel: IapViewModel by viewModels()
    /**
     * Id sent when the first card is clicked; saveProductId replaces these defaults with the ids
     * of the first two prices in each state.
     */
    private var firstProductId = "sub_weekly_no_trial"
    private var secondProductId = "sub_yearly_no_trial"

    companion object {
        /**
         * The key's value is not the constant's name, so listeners must register with this
         * constant rather than a matching string.
         */
        const val KEY_EVENT_PURCHASE_SUCCESS = "KEY_PURCHASE_LISTENER"
        const val KEY_PURCHASE_VALUE = "KEY_PURCHASE_VALUE"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Cleared here and set back to true in onDestroy, so the flag reads false for as long as
        // this screen exists.
        AdShownFlag.isShown = false
        viewModel.initIapDefault()
        initView()
        initAction()
        observerViewModel()
        shineAnimation()
    }

    private fun initView() {
        binding.tvPointTheCameraTranslateInstantly.isSelected = true
        binding.tvTranslateWithTheLatestChatGPTModel.isSelected = true
        binding.tvUnlockVIPQuickTranslateFeature.isSelected = true
        binding.tvFullyAdFreeExperience.isSelected = true
        binding.tvOfflineTranslate.isSelected = true
    }

    private fun initAction() {
        binding.icClose.setOnSafeClickListener {
            // Opened from the startup flow: go home instead of popping back
            val destinationId = findNavController().previousBackStackEntry?.destination?.id
            // With no previous entry the id is null, which is not in the list, so the screen pops
            // back.
            if (destinationId in listOf(
                    R.id.splashFragment,
                    R.id.onBoardingFragment,
                    R.id.selectFeatureFragment,
                    R.id.featureFragment,
                    R.id.newOnboardingParentFragment
                )
            ) {
                navigateTo(R.id.newHome7Fragment, null, R.id.nav_home_app, true)
            } else {
                popBackStack()
            }
        }
        binding.tvContinue.setOnSafeClickListener {
            // If the fragment is no longer attached to an activity, the tap does nothing.
            activity?.let {
                viewModel.startPayment(it, trackingClassName)
            }
        }
        binding.cslPackageDetail1.setOnSafeClickListener {
            viewModel.updateSelectOption(firstProductId)
            // The tracking index follows card position: 0 for the first card, 1 for the second.
            viewModel.trackingClickIap(0)
        }
        binding.cslPackageDetail2.setOnSafeClickListener {
            viewModel.updateSelectOption(secondProductId)
            viewModel.trackingClickIap(1)
        }
        binding.tvTermsOfUse.setOnSafeClickListener {
            context?.let {
                AndroidUiUtils.openUrl(it, "https://terms.example/view/terms-of-service")
            }
        }
        binding.tvPrivacyPolicy.setOnSafeClickListener {
            context?.let {
                AndroidUiUtils.openUrl(it, "https://policy.example/privacy-policy.html")
            }
        }
    }

    private fun observerViewModel() {
        // Runs both collectors while the fragment is started; events of any other type are
        // dropped.
        launchOnStarted(
            { viewModel.uiIapState.collect { updateUiState(it) } },
            { viewModel.eventFlow.collect { if (it is IapEvent) handleEventIap(it) } }
        )
    }

    private fun saveProductId(dataPremium: List<PriceModel>) {
        // The second id is read only when the first price exists. With one price only the first id
        // changes, and with an empty list both keep their previous values.
        dataPremium.firstOrNull()?.productId?.let { firstId ->
            firstProductId = firstId
            dataPremium.getOrNull(1)?.productId?.let { secondId ->
                secondProductId = secondId
            }
        }
    }

    private fun shakeViewWithDelay(view: View, delayMillis: Long) {
        // Swings left and right with shrinking amplitude (25, 15, 6 pixels) and ends at 0, over
        // 500 ms.
        val shakeAnimator = ObjectAnimator.ofFloat(
            view, "translationX", 0f, 25f, -25f, 15f, -15f, 6f, -6f, 0f
        ).apply {
            duration = 500
        }

        AnimatorSet().apply {
            play(shakeAnimator)
            // When the shake ends it runs again after delayMillis, for as long as the view lives.
            val set = this
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    view.postDelayed({ set.start() }, delayMillis)
                }
            })
        }.start()
    }

    private fun shineAnimation() {
        val shineAnimation = AnimationUtils.loadAnimation(context, R.anim.left_right)
        binding.viewShine.startAnimation(shineAnimation)
        // A 500 ms shake followed by a 1000 ms pause gives one shake every 1.5 seconds.
        shakeViewWithDelay(binding.viewContinue, 1000)
    }

    private fun updateInitView(dataPremium: List<PriceModel>) {
        dataPremium.forEach {
            // Ids outside these three are ignored. Both weekly ids write to the first card, so if
            // both are present, whichever comes later in the list wins.
            when (it.productId) {
                "sub_weekly_no_trial" -> {
                    binding.cslPackageDetail1.setPackageInfo(
                        title = it.title,
                        price = it.price,
                        desc = getString(R.string.paid_weekly)
                    )
                }

                "sub_yearly_no_trial" -> {
                    binding.cslPackageDetail2.setPackageInfo(
                        title = it.title,
                        price = it.price,
                        desc = getString(R.string.auto_renew)
                    )
                }

                "sub_weekly_trial" -> {
                    binding.cslPackageDetail1.setPackageInfo(
                        title = it.title,
                        price = it.price,
                        desc = getString(R.string.n_day_free_trial, "3")
                    )
                    val viewBestDeal = binding.viewBestDeal
                    // The badge is only ever made visible here, never hidden again, so it stays
                    // shown after the trial price leaves the list.
                    if (viewBestDeal.visibility != View.VISIBLE) {
                        viewBestDeal.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    private fun updateSelectedView(priceModel: PriceModel?) {
        // When no price is selected, priceModel is null and no branch matches, so the button text
        // and card states stay as they were.
        when (priceModel?.productId) {
            "sub_weekly_no_trial" -> {
                binding.tvContinue.text = context?.getString(R.string.txt_continue)
                binding.cslPackageDetail1.select()
                binding.cslPackageDetail2.deselect()
            }

            "sub_yearly_no_trial" -> {
                binding.tvContinue.text = context?.getString(R.string.txt_continue)
                binding.cslPackageDetail1.deselect()
                binding.cslPackageDetail2.select()
            }

            "sub_weekly_trial" -> {
                binding.tvContinue.text = context?.getString(R.string.start_free_trial)
                binding.cslPackageDetail1.select()
                binding.cslPackageDetail2.deselect()
            }
        }
    }

    internal fun updateUiState(uiState: IapUiState) {
        // Ids are stored first so that card clicks after this update use the ids of the prices
        // just shown.
        saveProductId(uiState.prices)
        updateInitView(uiState.prices)
        // If several prices are flagged as selected, the first one in the list decides the view.
        val select = uiState.prices.firstOrNull { it.isSelect }
        updateSelectedView(select)
    }

    internal fun handleEventIap(event: IapEvent) {
        when (event) {
            is IapEvent.Success -> {
            }
            else -> {}
        }
    }

    override fun onBackPressed() {
        // The system back press runs the same logic as the close button, so it also goes home when
        // the screen was opened from the startup flow.
        binding.icClose.performClick()
    }

    override fun onDestroy() {
        super.onDestroy()
        AdShownFlag.isShown = true
        TranslateFloatingHolderService.hide(requireActivity())
    }

    override fun onProductPurchase() {
        viewModel.trackingPurchase(true, null, null)
        val result = Bundle()
        result.putBoolean(KEY_PURCHASE_VALUE, true)
        // The result carries true under KEY_PURCHASE_VALUE, so a listener can tell a purchase
        // apart from a plain close.
        setFragmentResult(KEY_EVENT_PURCHASE_SUCCESS, result)
        // Leaves the screen through the close handler, so the same home-or-pop choice is made as
        // for a manual close.
        binding.icClose.performClick()
    }

    override fun onProductError(message: String?, errorCode: Int) {
        // A failed purchase is only tracked, and the user stays on this screen.
        viewModel.trackingPurchase(false, message, errorCode)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, pairing with the hide call in onDestroy.
        TranslateFloatingHolderService.show(requireActivity())
    }
}

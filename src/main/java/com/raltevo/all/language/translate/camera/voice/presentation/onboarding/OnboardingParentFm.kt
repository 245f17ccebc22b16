/*
 * Hosts three onboarding pages in a ViewPager and decides where the user goes when onboarding
 * ends. onViewCreated parses the ads config argument, builds the pages, registers a
 * purchase-result listener and starts widget ads. Every page reports back through one shared
 * OnboardEventCallbackImpl bound to this fragment. Finishing, through openHomeFragment or back,
 * saves the onboarding flag. Then it opens the purchase screen for non-premium users when remote
 * config enables it, and otherwise goes home after the interstitial helper. A true purchase
 * result, or onProductPurchase, also leads home.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.onboarding

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.dortalor.sdk.ik_sdk.analytics.AnalyticsLogger
import com.raltevo.all.language.translate.camera.voice.R
import com.raltevo.all.language.translate.camera.voice.presentation.base.BaseFragment
import com.raltevo.all.language.translate.camera.voice.presentation.onboarding.child_v2.SubOnboard1Fragment
import com.raltevo.all.language.translate.camera.voice.presentation.onboarding.child_v2.SubOnboard2Fragment
import com.raltevo.all.language.translate.camera.voice.presentation.onboarding.child_v2.SubOnboard3Fragment
import com.raltevo.all.language.translate.camera.voice.presentation.onboarding.remote_config.OnboardConfigInfo
import com.raltevo.all.language.translate.camera.voice.di.InterAdQualifier
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.AdHelper
import unnamed.AdsController
import androidx.fragment.app.setFragmentResultListener
import unnamed.ConfigRepository
import unnamed.FragmentOnboardingParentBinding
import unnamed.InterAdManager
import unnamed.OnboardEventCallbackImpl
import unnamed.OnboardingPagerAdapter
import unnamed.parseOnboardConfig

@AndroidEntryPoint
class OnboardingParentFm :
    Hilt_OnboardingParentFm<FragmentOnboardingParentBinding>(FragmentOnboardingParentBinding::inflate) {
    override val trackingClassName: String
        get() = "screen_onboarding"
    private val viewModel by viewModels<OnBoardingViewModel>()

    @Inject
    @InterAdQualifier
    lateinit var interAd: InterAdManager
    /**
     * The pager adapter receives this list by reference. It is cleared and refilled in
     * setupOnboardingPages and cleared again in onDestroyView.
     */
    var listFragment: MutableList<BaseFragment<*>> = ArrayList()
    /**
     * Stays an empty default config until onViewCreated parses the argument.
     */
    private var onBoardConfigInfo = OnboardConfigInfo()

    @Inject
    lateinit var remoteConfigController: ConfigRepository

    private fun initView() {
        AdsController.preloadNativeAd("native_full", null)
        // The pages must be in listFragment before the adapter is built from it.
        setupOnboardingPages()
        val adapter = OnboardingPagerAdapter(
            fragment = this,
            fragments = listFragment
        )
        binding.vpOnBoarding.adapter = adapter
    }

    private fun moveToHome() {
        // Navigation to home happens only inside the callback given to runAfterInterAd, together
        // with the interstitial manager.
        AdHelper.runAfterInterAd(this@OnboardingParentFm, interAd) {
            navigateTo(R.id.action_onBoardingFragment_to_newHome7Fragment)
        }
    }

    private fun moveToIap() {
        // Event parameters that mark the premium screen as opened, with this screen's tracking
        // name as the source.
        val bundle = Bundle().apply {
            putString("action_name", "open")
            putString("premium_screen_name", "default")
            putString("screen_from", trackingClassName)
        }
        AnalyticsLogger.logBundleEvent("sdk_premium_track", bundle)
        navigateTo(R.id.action_onBoardingFragment_to_iapFragment)
    }

    private fun observerIAPResult() {
        setFragmentResultListener("KEY_PURCHASE_LISTENER") { _, bundle ->
            val isPurchased = bundle.getBoolean("KEY_PURCHASE_VALUE")
            // Only a true KEY_PURCHASE_VALUE leads home. A false or missing value leaves the user
            // where they are.
            if (isPurchased) {
                moveToHome()
            }
        }
    }

    fun openHomeFragment() {
        // The flag is saved first, so it is set on both branches below.
        viewModel.saveSetOnboarding()

        // For example, a non-premium user with onboard purchase enabled goes to the purchase
        // screen. A premium user, or any user when the option is disabled, goes home.
        if (!appSessionStateManager.isPremium() && remoteConfigController.isOnboardIapEnabled()) {
            moveToIap()
        } else {
            moveToHome()
        }
    }

    private fun setupOnboardingPages() {
        listFragment.clear()

        // Each page gets its own primary and backup ad slot names and the same shared callback.
        val page1 = SubOnboard1Fragment().apply {
            arguments = bundleOf(
                "ad_screen" to "native_onboard_1",
                "ad_backup" to "native_onboard_1_backup",
            )
            setOnEventCallBack(onChildCallback)
        }

        val page2 = SubOnboard2Fragment().apply {
            arguments = bundleOf(
                "ad_screen" to "native_onboard_2",
                "ad_backup" to "native_onboard_2_backup",
            )
            setOnEventCallBack(onChildCallback)
        }
        val page3 = SubOnboard3Fragment().apply {
            arguments = bundleOf(
                "ad_screen" to "native_onboard_3",
                "ad_backup" to "native_onboard_3_backup",
            )
            setOnEventCallBack(onChildCallback)
        }
        // The order added here is the pager order: page1, page2, page3.
        listFragment.addAll(listOf(page1, page2, page3))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val parentMarginEnd = arguments?.getString("config_control_logic_ads")
        // If the argument is missing or parsing yields null, the default OnboardConfigInfo is
        // used.
        onBoardConfigInfo =
            parentMarginEnd?.let { it.parseOnboardConfig() }
                ?: OnboardConfigInfo()
        activity?.window?.statusBarColor = requireContext().getColor(R.color.white)
        initView()
        // Registered on every view creation, after the pages exist.
        observerIAPResult()

        startLoadWidgetAds()
    }

    override fun onResume() {
        super.onResume()

        // Ads are requested again on each resume, not only on first creation.
        recallLoadAds()
    }

    override fun onBackPressed() {
        // Back does not pop the screen and instead finishes onboarding the same way the final
        // action does.
        openHomeFragment()
    }

    override fun onProductPurchase() {
        moveToHome()
    }


    override fun onDestroyView() {
        // Pages are dropped with the view, and the next onViewCreated rebuilds them through
        // setupOnboardingPages.
        listFragment.clear()
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Released with the fragment itself rather than its view, so the manager survives view
        // recreation.
        interAd.release()
        super.onDestroy()
    }

    /**
     * Kotlin initializes this during construction, so it is set before onViewCreated hands it to
     * the pages, even though it is declared last.
     */
    private val onChildCallback = OnboardEventCallbackImpl(this)
}

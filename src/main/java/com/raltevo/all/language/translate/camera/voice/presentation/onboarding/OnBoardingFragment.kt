/*
 * Onboarding screen that pages through slides, hosts a native ad and chooses where to go after the
 * last slide from a remotely configured flow number. When the view is created, the remote JSON is
 * parsed into the view model's flow state, the ad view is attached and loaded, and the Next button
 * is wired. Both ways out of the screen record onboarding as done, then show an interstitial
 * before navigating. The view teardown detaches the ad and unregisters the page callback.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.onboarding

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.dortalor.android.sdk.data.dto.pub.IKRemoteConfigValue
import com.dortalor.android.sdk.widgets.IkmWidgetAdView
import com.raltevo.all.language.translate.camera.voice.R
import com.raltevo.all.language.translate.camera.voice.TranslateApplication
import com.raltevo.all.language.translate.camera.voice.databinding.FragmentOnboardingBinding
import com.raltevo.all.language.translate.camera.voice.extension.collectOnStarted
import com.raltevo.all.language.translate.camera.voice.extension.setSafeClickListener
import com.raltevo.all.language.translate.camera.voice.di.InterAdQualifier
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.update
import org.json.JSONObject
import pager.SlideListener
import unnamed.AdHelper
import unnamed.AdShownFlag
import unnamed.InterAdManager
import views.detachFromParent

@AndroidEntryPoint
class OnBoardingFragment :
    Hilt_OnBoardingFragment<FragmentOnboardingBinding>(FragmentOnboardingBinding::inflate) {

    companion object {
        const val DEFAULT_SLIDE_INDEX = 0
    }

    val viewModel: OnBoardingViewModel by viewModels()
    var adView: IkmWidgetAdView? = null
    /**
     * Next compares the pager position with slides.size to spot the last page. If this list stays
     * empty, currentItem + 1 is never 0, so Next only advances.
     */
    val slides = ArrayList<Any>()
    val slideListener by lazy(LazyThreadSafetyMode.NONE) { SlideListener(this) }

    @Inject
    @InterAdQualifier
    lateinit var interAd: InterAdManager

    override val trackingClassName: String = "screen_onboarding"

    /**
     * Back skips any remaining slides and leaves by the same path as flows 1 and 2.
     */
    override fun onBackPressed() {
        openHomeFragment()
    }

    /**
     * The page callback is removed before super so that binding is still reachable.
     */
    override fun onDestroyView() {
        adView?.run {
            detachFromParent()
            binding.lNativeAds.detachFromParent()
        }
        // Clearing the reference makes onViewCreated build a fresh ad view the next time the view
        // is created.
        adView = null
        binding.vpOnBoarding.unregisterOnPageChangeCallback(slideListener)
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        AdShownFlag.isShown = true
        adView?.run {
            // An ad is only reloaded here if one has already loaded, which refreshes it on return
            // to the screen.
            if (isAdLoaded) {
                reCallLoadAd(null)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing key gives null, and the flow then falls back to 1.
        val flowConfig = TranslateApplication.remoteConfigs["REMOTE_FLOW_ONBOARDING"]?.getString()
        val onboardingState = viewModel.mutableOnboardingFlow
        // The remote value is a JSON object; "onboardingBannerFlow" selects the flow, 1 by default
        flowConfig?.let { json ->
            val configMap = LinkedHashMap<String, IKRemoteConfigValue>()
            val jsonObject = JSONObject(json)
            val keys = jsonObject.keys()
            while (keys.hasNext()) {
                val key = keys.next()
                configMap[key] = IKRemoteConfigValue(jsonObject.get(key))
            }
            // For {"onboardingBannerFlow":3} the flow becomes 3. A JSON object without that key
            // gives 1. Malformed JSON makes JSONObject throw JSONException.
            onboardingState.update { configMap["onboardingBannerFlow"]?.getLong() ?: 1L }
        } ?: onboardingState.update { 1L }

        if (adView == null) {
            adView = IkmWidgetAdView(requireContext(), null)
        }
        binding.lNativeAds.run {
            // A View can have only one parent, so the ad is removed from any old container first;
            // otherwise addView throws IllegalStateException.
            adView.detachFromParent()
            addView(adView)
        }
        with(binding) {
            adView?.run {
                AdHelper.loadNativeAd(this, null, "native_intro", R.layout.ads_native_shimmer_medium, R.layout.ads_native_medium_2, {}) {}
            }

            tvNext.setSafeClickListener {
                // With 3 slides and currentItem 2, 2 + 1 == 3, so this is the last page.
                if (vpOnBoarding.currentItem + 1 == slides.size) {
                    // On the last page, a flow value other than 1, 2 or 3 makes Next do nothing.
                    when (viewModel.onboardingFlow.value) {
                        1L, 2L -> {
                            openHomeFragment()
                        }
                        3L -> {
                            // Flow 3 goes to quick translate instead of home and passes
                            // TRANSLATE_FROM_ONBOARDING as true.
                            viewModel.saveSetOnboarding()
                            AdHelper.showInterAd(interAd, this@OnBoardingFragment, "intro_inter_language") {
                                AdHelper.runAfterInterAd(this@OnBoardingFragment, interAd) {
                                    navigateTo(R.id.action_onBoardingFragment_to_quickTranslateFm, Bundle().apply {
                                        putBoolean("TRANSLATE_FROM_ONBOARDING", true)
                                    })
                                }
                            }
                        }
                    }
                } else {
                    binding.vpOnBoarding.currentItem += 1
                }
            }
        }
        // The flow is collected while the lifecycle is at least started.
        collectOnStarted({
            viewModel.onboardingFlow.collect(OnboardingStateCollector(this@OnBoardingFragment, 1))
        })
    }

    /**
     * This is the shared exit for Back and for flows 1 and 2. Navigation happens only inside the
     * callback that runs after the interstitial.
     */
    fun openHomeFragment() {
        viewModel.saveSetOnboarding()
        AdHelper.showInterAd(interAd, this, "intro_inter_language") {
            AdHelper.runAfterInterAd(this, interAd) {
                navigateTo(R.id.action_onBoardingFragment_to_homeFragment)
            }
        }
    }
}

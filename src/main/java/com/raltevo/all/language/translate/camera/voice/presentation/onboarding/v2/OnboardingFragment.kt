/*
 * Runs a five-page ViewPager2 onboarding flow with a native ad shown below the pages and an
 * interstitial shown at the end. Events from the shared activity view model drive the fragment:
 * one advances the page, and the other refreshes the native ad. When the last page is passed, the
 * interstitial plays, and its callback navigates to the home screen. Premium sessions hide the ad
 * container and skip ad loading. onViewCreated loads ads before it attaches the pager adapter, and
 * only then starts the observers.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.onboarding.v2

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.dortalor.android.sdk.widgets.IkmWidgetAdView
import com.raltevo.all.language.translate.camera.voice.R
import com.raltevo.all.language.translate.camera.voice.databinding.FragmentOnboardingBinding
import com.raltevo.all.language.translate.camera.voice.extension.launchAndRepeatWithStarted
import com.raltevo.all.language.translate.camera.voice.presentation.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.launch
import unnamed.InterAdManager
import unnamed.OnboardingPagerAdapter
import unnamed.AdHelper

@AndroidEntryPoint
class OnboardingFragment : Hilt_OnboardingFragment<FragmentOnboardingBinding>(FragmentOnboardingBinding::inflate) {
    override val trackingClassName = "screen_onboarding"

    /**
     * Built once from the host activity and reused, so every reload moves this same widget into
     * the ad container instead of creating a new one.
     */
    private val adsView by lazy(LazyThreadSafetyMode.NONE) {
        IkmWidgetAdView(requireActivity())
    }

    /**
     * Loaded in loadAd and shown in onNextPage under the same placement key, so both keys must
     * stay identical.
     */
    val interAd by lazy(LazyThreadSafetyMode.NONE) {
        InterAdManager()
    }

    /**
     * List order is the page order; the last entry, at index 4, is where onNextPage stops
     * advancing and shows the interstitial.
     */
    private val fragments: List<Fragment> = listOf(
        SubOnboarding1Fragment().apply { arguments = Bundle() },
        SubOnboarding2Fragment().apply { arguments = Bundle() },
        SubOnboardingNativeFullFragment().apply { arguments = Bundle() },
        SubOnboarding3Fragment().apply { arguments = Bundle() },
        ReviewFragment().apply { arguments = Bundle() }

    )

    private val viewModel by activityViewModels<OnboardingViewModel>()

    private fun initObserver() {
        // Each eventFlow emission advances exactly one page, and each reloadAdEvent emission
        // refreshes the native ad.
        launchAndRepeatWithStarted({
            viewModel.eventFlow.collect {
                onNextPage()
            }
        }, { viewModel.reloadAdEvent.collect { reloadOrLoadAd() } })
    }

    private fun initView() {
        loadAd()
        initViewPager()
    }

    private fun initViewPager() {
        binding.viewPager.adapter = OnboardingPagerAdapter(requireActivity(), fragments)
        // Keeps one neighbouring page alive on each side of the current page.
        binding.viewPager.offscreenPageLimit = 1
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Runs in the view lifecycle scope, so it is cancelled when the view is destroyed.
                viewLifecycleOwner.lifecycleScope.launch {
                    // Show the ad container only when ads may be shown, otherwise keep its space
                    if (!appSessionStateManager.isPremium()) {
                        reloadOrLoadAd()
                        if (binding.flContainerAds.visibility != View.VISIBLE) {
                            binding.flContainerAds.visibility = View.VISIBLE
                        }
                    } else {
                        if (binding.flContainerAds.visibility != View.INVISIBLE) {
                            binding.flContainerAds.visibility = View.INVISIBLE
                        }
                    }
                }
            }
        })
    }

    private fun loadAd() {
        // For premium sessions the container is set to GONE, which frees its space, and the method
        // returns before any ad is requested.
        if (appSessionStateManager?.isPremium() == true) {
            if (binding.flContainerAds.visibility != View.GONE) {
                binding.flContainerAds.visibility = View.GONE
            }
            return
        }
        interAd.loadAd("inter_onboard_to_review", null)
        val container = binding.flContainerAds
        (container.parent as? FrameLayout)?.removeView(container)
        (adsView.parent as? FrameLayout)?.removeView(adsView)
        binding.flContainerAds.addView(adsView)
        AdHelper.loadNativeAd(adsView, "native_onboard_1") { }
    }

    fun onNextPage() {
        // From index 3 this moves to 4; at index 4 (size 5 minus 1) it shows the interstitial
        // instead.
        if (binding.viewPager.currentItem < fragments.size - 1) {
            binding.viewPager.currentItem = binding.viewPager.currentItem + 1
        } else {
            AdHelper.showInterAd(
                interAd,
                this@OnboardingFragment,
                "inter_onboard_to_review",
            ) {
                navigateTo(R.id.action_onboardingFragmentV2_to_newHome7Fragment)
            }
        }
    }

    fun reloadOrLoadAd() {
        // Skips the request while a load is in flight, which avoids a second request at the same
        // time.
        if (adsView.isAdLoading) {
            return
        }
        if (adsView.isAdLoaded) {
            adsView.reCallLoadAd(null)
        } else {
            // The full path also reloads the interstitial and re-attaches the ad view.
            loadAd()
        }
    }

    /**
     * Back press moves forward through onboarding rather than leaving it.
     */
    override fun onBackPressed() {
        onNextPage()
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the native ad on every resume, for example after returning from another app.
        reloadOrLoadAd()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initObserver()
    }
}

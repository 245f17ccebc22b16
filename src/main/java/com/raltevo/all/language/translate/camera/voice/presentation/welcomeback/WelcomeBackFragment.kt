/*
 * Shows the welcome-back screen. Both the next button and back navigate to the same home
 * destination. A native ad appears in the container unless the user is premium. The first load
 * starts in onViewCreated, and each onResume after that refreshes the ad, or loads it if no load
 * has started. Every view creation also sets the shared ad-shown flag.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.welcomeback

import android.widget.FrameLayout
import com.dortalor.android.sdk.widgets.IkmWidgetAdView
import com.raltevo.all.language.translate.camera.voice.R
import com.raltevo.all.language.translate.camera.voice.databinding.FragmentWelcomebackBinding
import com.raltevo.all.language.translate.camera.voice.extension.ViewUtils
import com.raltevo.all.language.translate.camera.voice.presentation.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import android.os.Bundle
import android.view.View
import unnamed.AdHelper
import unnamed.AdShownFlag

@AndroidEntryPoint
class WelcomeBackFragment : Hilt_WelcomeBackFragment<FragmentWelcomebackBinding>(
    FragmentWelcomebackBinding::inflate) {

    /**
     * Created once, on first use from the main thread; it needs an attached activity because it
     * uses requireActivity().
     */
    private val adsView by lazy(LazyThreadSafetyMode.NONE) { IkmWidgetAdView(requireActivity()) }

    override val trackingClassName: String
        get() {
        return "welcome_back_screen"
    }

    override fun onBackPressed() {
        navigateTo(R.id.action_welcomeBackFragment_to_newHome7Fragment)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set to true each time the view is created, whether or not an ad actually loads
        // afterwards.
        AdShownFlag.isShown = true
        ViewUtils.setClickAction(binding.btnNext) {
            navigateTo(R.id.action_welcomeBackFragment_to_newHome7Fragment)
        }
        loadAd()
    }

    private fun reloadOrLoadAd() {
        // onResume runs right after the first onViewCreated, so this early return keeps a load
        // that is still running from being requested a second time.
        if (adsView.isAdLoading) return
        if (adsView.isAdLoaded) adsView.reCallLoadAd(null)
        else loadAd()
    }

    private fun loadAd() {
        // A null session manager counts as non-premium, so the ad still loads in that case.
        if (appSessionStateManager?.isPremium() == true) {
            if(binding.flContainerAds.visibility != View.GONE) binding.flContainerAds.visibility = View.GONE
            return
        }
        (binding.flContainerAds.parent as? FrameLayout)?.removeView(binding.flContainerAds)
        (adsView.parent as? FrameLayout)?.removeView(adsView)
        binding.flContainerAds.addView(adsView)
        AdHelper.loadNativeAd(adsView, "welcome_back_native", {})
    }

    override fun onResume() {
        super.onResume()
        reloadOrLoadAd()
    }
}

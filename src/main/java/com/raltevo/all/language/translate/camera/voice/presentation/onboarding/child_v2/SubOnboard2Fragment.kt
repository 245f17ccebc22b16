/*
 * Shows the second sub-onboarding page and, if remote config allows, a native ad below it. The
 * "config_control_logic_ads" config is parsed twice: initView uses it to style Next and show or
 * hide Skip, and initNativeAds uses it to show the bottom holder and load the ad. onViewCreated
 * runs these setup steps in a fixed order. onResume later moves a loaded ad into flContainerAds
 * through the main-thread handler, and onDestroyView clears that pending move. Next, Skip and back
 * all go through the callback given to setOnEventCallBack.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.onboarding.child_v2

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.pub.IKRemoteConfigValue
import com.dortalor.android.sdk.widgets.IkmWidgetAdView
import com.raltevo.all.language.translate.camera.voice.R
import com.raltevo.all.language.translate.camera.voice.TranslateApplication
import com.raltevo.all.language.translate.camera.voice.databinding.FragmentSubOnboard2Binding
import com.raltevo.all.language.translate.camera.voice.extension.setOnClickMultipleUnique
import com.raltevo.all.language.translate.camera.voice.extension.setTextColorRes
import com.raltevo.all.language.translate.camera.voice.presentation.onboarding.remote_config.OnboardConfigInfo
import dagger.hilt.android.AndroidEntryPoint
import kotlin.LazyThreadSafetyMode
import unnamed.AdHelper
import unnamed.OnboardEventCallback
import unnamed.OnboardEventCallbackImpl
import unnamed.TrackingEvents
import unnamed.parseOnboardConfig
import unnamed.toSp

@AndroidEntryPoint
class SubOnboard2Fragment : Hilt_SubOnboard2Fragment<FragmentSubOnboard2Binding>(
    FragmentSubOnboard2Binding::inflate
) {
    companion object {}

    override val trackingClassName: String? = null

    private var onEventCallBack: OnboardEventCallback? = null

    /**
     * Built on first use without locking, so it must only be read on the main thread; one instance
     * serves the fragment across view recreations.
     */
    private val adsView: IkmWidgetAdView by lazy(LazyThreadSafetyMode.NONE) { IkmWidgetAdView(requireContext()) }

    /**
     * Bound to the main looper so addAdsRunnable touches binding views on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    // Moves the loaded ad view into the ads container and hides the tutorial animation
    private val addAdsRunnable = Runnable {
        val container = binding.flContainerAds
        (container.parent as? FrameLayout)?.removeView(container)
        (adsView.parent as? FrameLayout)?.removeView(adsView)
        binding.flContainerAds.addView(adsView)
        binding.animTutorial.apply {
            if (visibility != View.GONE) visibility = View.GONE
        }
    }

    /**
     * Reuses the Skip button's listener, so back and Skip share one path to the home screen.
     */
    override fun onBackPressed() {
        binding.btnSkip.performClick()
    }

    private fun initAction() {
        binding.apply {
            btnNext.setOnClickMultipleUnique {
                // The callback must be an OnboardEventCallbackImpl, since the cast throws for any
                // other type; a null callback makes the tap a no-op.
                onEventCallBack?.let { (it as OnboardEventCallbackImpl).onNext() }
            }
            btnSkip.setOnClickMultipleUnique {
                onEventCallBack?.let { (it as OnboardEventCallbackImpl).host.openHomeFragment() }
            }
        }
    }

    private fun initNativeAds() {
        // Falls back to a default OnboardConfigInfo when the value is missing or yields no parsed
        // config.
        val config = (TranslateApplication.getRemoteConfigValue("config_control_logic_ads") as IKRemoteConfigValue?)
            ?.getString()?.parseOnboardConfig()
            ?: OnboardConfigInfo()
        binding.bottomHolder.apply {
            if (config.onboard2) {
                if (visibility != View.VISIBLE) visibility = View.VISIBLE
            } else if (visibility != View.GONE) {
                visibility = View.GONE
            }
        }
        // With onboard2 off, the holder stays hidden and no ad is requested.
        if (config.onboard2.not()) return
        // Any layout value other than "large", including a missing one, selects the medium shimmer
        // and medium ad layouts.
        val layoutShimmer =
            if (config.layout == "large") R.layout.ads_native_shimmer_large else R.layout.ads_native_shimmer_medium

        val layout =
            if (config.layout == "large") R.layout.ads_native_large else R.layout.ads_native_medium_2

        // Both result callbacks are empty, so this class does not react to the load result here;
        // onResume checks isAdLoaded instead.
        AdHelper.loadNativeAd(
            adsView,
            lifecycle,
            "native_onboard_2",
            layoutShimmer,
            layout,
            {},
            { _: IKAdError -> }
        )
    }

    private fun initView() {
        val config = (TranslateApplication.getRemoteConfigValue("config_control_logic_ads") as IKRemoteConfigValue?)
            ?.getString()?.parseOnboardConfig()
            ?: OnboardConfigInfo()
        // With the ad off, Next gets a blue background, white text and a 16sp size, with the
        // dimension converted from pixels by toSp.
        if (config.onboard2.not()) {
            binding.btnNext.apply {
                setBackgroundResource(R.drawable.bg_blue_24)
                setTextColorRes(R.color.white)
                textSize = resources.getDimension(R.dimen.sp_16).toSp()
            }
        }
        binding.btnSkip.apply {
            if (config.skip) {
                if (visibility != View.VISIBLE) visibility = View.VISIBLE
            } else if (visibility != View.GONE) {
                visibility = View.GONE
            }
        }
    }

    override fun onResume() {
        super.onResume()
        TrackingEvents.trackScreenEvent("sub_onboard_2_screen", networkStatusChecker.isConnected())
        // If the ad is loaded but not attached, any pending move is cancelled and reposted at 2000
        // ms, so resuming twice within two seconds leaves one move. If it is already attached, the
        // ad is reloaded. If it is not loaded, nothing happens.
        if (adsView.isAdLoaded) {
            if (binding.flContainerAds.indexOfChild(adsView) == -1) {
                handler.removeCallbacks(addAdsRunnable)
                handler.postDelayed(addAdsRunnable, 2000L)
            } else {
                adsView.reCallLoadAd(null)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        observerData()
        initAction()
        initNativeAds()
        startLoadWidgetAds()
    }

    private fun observerData() {

    }

    override fun onDestroyView() {
        // Cancels the delayed move so it cannot reach binding after the view is gone.
        handler.removeCallbacks(addAdsRunnable)
        super.onDestroyView()
    }

    /**
     * Until this is called, Next, Skip and back do nothing.
     */
    fun setOnEventCallBack(onEventCallBack: OnboardEventCallback) {
        this.onEventCallBack = onEventCallBack
    }
}

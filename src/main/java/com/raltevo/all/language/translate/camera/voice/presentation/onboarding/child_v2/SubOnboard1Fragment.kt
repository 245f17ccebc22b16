/*
 * The first page of the onboarding flow, configured by the remote value
 * "config_control_logic_ads", which is parsed into an OnboardConfigInfo (the default one when the
 * value is missing). When onboard1 is false, no native ad is loaded and the next button gets a
 * filled blue style instead. The skip flag shows or hides the skip button, and layout chooses
 * between the large and medium ad layouts. Button taps are forwarded to an OnboardEventCallback
 * that the host registers through setOnEventCallBack, and back press routes through the skip
 * button.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.onboarding.child_v2

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import com.dortalor.android.sdk.data.dto.pub.IKRemoteConfigValue
import com.dortalor.android.sdk.widgets.IkmWidgetAdView
import com.raltevo.all.language.translate.camera.voice.R
import com.raltevo.all.language.translate.camera.voice.TranslateApplication
import com.raltevo.all.language.translate.camera.voice.databinding.FragmentSubOnboard1Binding
import com.raltevo.all.language.translate.camera.voice.extension.setOnSingleClickListener
import com.raltevo.all.language.translate.camera.voice.extension.setTextColorRes
import com.raltevo.all.language.translate.camera.voice.presentation.onboarding.remote_config.OnboardConfigInfo
import dagger.hilt.android.AndroidEntryPoint
import unnamed.OnboardEventCallback
import unnamed.TrackingEvents
import unnamed.parseOnboardConfig
import unnamed.AdHelper
import unnamed.toSp

@AndroidEntryPoint
class SubOnboard1Fragment :
    Hilt_SubOnboard1Fragment<FragmentSubOnboard1Binding>(FragmentSubOnboard1Binding::inflate) {
    private var onEventCallBack: OnboardEventCallback? = null
    /**
     * Created once per fragment instance and kept across view recreations, so it can still be
     * attached to an old container; initNativeAds detaches it before reuse. NONE is enough because
     * it is only touched from the main-thread lifecycle callbacks.
     */
    private val adsView by lazy(LazyThreadSafetyMode.NONE) { IkmWidgetAdView(requireContext()) }
    override val trackingClassName: String? = null

    override fun onBackPressed() {
        // The skip button's click listener is reused, so back press goes to goToMainScreen.
        binding.btnSkip.performClick()
    }

    override fun onResume() {
        super.onResume()
        TrackingEvents.trackScreenEvent(
            "sub_onboard_1_screen",
            networkStatusChecker.isConnected()
        )

        // The ad is only asked to load again when one has already loaded, for example when the
        // user returns to this page.
        if (adsView.isAdLoaded) {
            adsView.reCallLoadAd(null)
        }
    }

    private fun initView() {
        // Falls back to the default config when the remote value is missing
        val configString =
            (TranslateApplication.getRemoteConfigValue("config_control_logic_ads") as IKRemoteConfigValue?)?.getString()
        val remoteConfig =
            if (configString != null) configString.parseOnboardConfig() else OnboardConfigInfo()

        if (!remoteConfig.onboard1) {
            binding.btnNext.apply {
                setBackgroundResource(R.drawable.bg_blue_24)
                setTextColorRes(R.color.white)
                // getDimension returns pixels, while the textSize setter treats its value as sp,
                // so the dimension is converted back to sp first.
                textSize = resources.getDimension(R.dimen.sp_16).toSp()
            }
        }

        with(binding.btnSkip) {
            // Visibility is only assigned when it differs, in both branches.
            if (remoteConfig.skip) {
                if (visibility != View.VISIBLE) {
                    visibility = View.VISIBLE
                }
            } else {
                if (visibility != View.GONE) {
                    visibility = View.GONE
                }
            }
        }
    }

    private fun observerData() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // initView and initNativeAds each parse the config on their own; both read the same
        // onboard1 flag, so the button style and the ad presence stay consistent.
        initView()
        observerData()
        initAction()
        initNativeAds()

        startLoadWidgetAds()
    }

    private fun initNativeAds() {
        // Falls back to the default config when the remote value is missing
        val configString =
            (TranslateApplication.getRemoteConfigValue("config_control_logic_ads") as IKRemoteConfigValue?)?.getString()
        val remoteConfig =
            if (configString != null) configString.parseOnboardConfig() else OnboardConfigInfo()

        // With onboard1 false the container is left empty, which matches the button restyle in
        // initView.
        if (!remoteConfig.onboard1) return

        binding.flContainerAds.apply {
            val parent = parent
            if (parent is FrameLayout) {
                parent.removeView(this)
            }
        }

        adsView.apply {
            (parent as? FrameLayout)?.removeView(this)
        }
        binding.flContainerAds.addView(adsView)

        val shimmerLayout =
            if (remoteConfig.layout == "large") R.layout.ads_native_shimmer_large
            else R.layout.ads_native_shimmer_medium
        val nativeLayout =
            if (remoteConfig.layout == "large") R.layout.ads_native_large
            else R.layout.ads_native_medium_2

        AdHelper.loadNativeAd(
            ikmWidgetAdView = adsView,
            lifecycle = lifecycle,
            key = "native_onboard_1",
            shimmerLayout = shimmerLayout,
            loadedLayout = nativeLayout,
            onLoad = {

            },
            onFail = {

            }
        )
    }

    private fun initAction() {
        binding.btnNext.setOnSingleClickListener {
            // Taps are ignored while no callback has been registered.
            onEventCallBack?.let { cb ->
                cb.onNext()
            }
        }

        binding.btnSkip.setOnSingleClickListener {
            onEventCallBack?.let { cb ->
                cb.goToMainScreen()
            }
        }
    }

    /**
     * Should be called by the host before the user can tap, since taps are dropped until a
     * callback is set.
     */
    fun setOnEventCallBack(onEventCallBack: OnboardEventCallback) {
        this.onEventCallBack = onEventCallBack
    }

    companion object {
        const val KEY_AD_SCREEN = "ad_screen"
        const val KEY_AD_BACKUP = "ad_backup"
    }
}

/*
 * Runs the third onboarding screen. It reads the "config_control_logic_ads" remote config twice:
 * once to choose between a full-screen native ad overlay and a restyled next button, and once to
 * decide whether an inline native ad is loaded. onViewCreated runs initView, observerData,
 * initAction, startLoadWidgetAds and initNativeAds in that order. Navigation goes through an
 * OnboardEventCallback supplied from outside, and the shared AdShownFlag.isShown is cleared when
 * the full ad starts and set when the user closes it.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.onboarding.child_v2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.core.view.isVisible

import com.dortalor.android.sdk.widgets.IkmWALF
import com.dortalor.android.sdk.widgets.IkmWidgetAdLayout
import com.dortalor.android.sdk.widgets.IkmWidgetAdView
import com.raltevo.all.language.translate.camera.voice.R
import com.raltevo.all.language.translate.camera.voice.TranslateApplication
import com.raltevo.all.language.translate.camera.voice.databinding.FragmentSubOnboard3Binding
import com.raltevo.all.language.translate.camera.voice.extension.ViewUtils
import com.raltevo.all.language.translate.camera.voice.presentation.onboarding.remote_config.OnboardConfigInfo

import dagger.hilt.android.AndroidEntryPoint

import kotlin.LazyThreadSafetyMode

import unnamed.AdHelper
import unnamed.AdShownFlag
import com.dortalor.android.sdk.data.dto.pub.IKRemoteConfigValue
import unnamed.NativeFullCallback
import unnamed.OnboardEventCallback
import unnamed.TrackingEvents
import unnamed.toSp
import unnamed.parseOnboardConfig

@AndroidEntryPoint
class SubOnboard3Fragment :
    Hilt_SubOnboard3Fragment<FragmentSubOnboard3Binding>(FragmentSubOnboard3Binding::inflate) {

    /**
     * Created on first access, in initNativeAds or onResume. Because it is a fragment field, it
     * outlives a destroyed view, and NONE mode adds no locking, so it relies on being touched only
     * from lifecycle callbacks on the main thread.
     */
    private val adsView by lazy(LazyThreadSafetyMode.NONE) { IkmWidgetAdView(requireContext()) }
    /**
     * Stays null until setOnEventCallBack is called, and the safe calls below turn next and skip
     * taps into no-ops until then.
     */
    private var onEventCallBack: OnboardEventCallback? = null

    private fun initAction() {
        binding.apply {
            ViewUtils.setClickAction(btnNext) {
                onEventCallBack?.openOnboard4Fragment()
            }

            ViewUtils.setClickAction(btnSkip) {
                onEventCallBack?.openHomeFragment()
            }
        }
    }

    private fun initNativeAds() {
        val configValue =
            (TranslateApplication.getRemoteConfigValue("config_control_logic_ads") as IKRemoteConfigValue?)?.getString()
        // A missing config value falls back to a default-constructed OnboardConfigInfo, so the
        // screen still renders without remote config.
        val adsConfig = configValue?.parseOnboardConfig() ?: OnboardConfigInfo()

        // When onboard3 is false, flContainerAds is left empty and no inline ad is requested.
        if (!adsConfig.onboard3) return
        // Detach the container and the ad view from any FrameLayout parent before attaching
        (binding.flContainerAds.parent as? FrameLayout)?.removeView(binding.flContainerAds)
        (adsView.parent as? FrameLayout)?.removeView(adsView)
        binding.flContainerAds.addView(adsView)

        // Any layout value other than "large" picks the medium pair. For example, "large" gives
        // ads_native_shimmer_large with ads_native_large, and "medium" gives
        // ads_native_shimmer_medium with ads_native_medium_2. This block and the next must agree.
        val shimmerId = when (adsConfig.layout) {
            "large" -> R.layout.ads_native_shimmer_large
            else -> R.layout.ads_native_shimmer_medium
        }

        val adId = when (adsConfig.layout) {
            "large" -> R.layout.ads_native_large
            else -> R.layout.ads_native_medium_2
        }

        // Both result callbacks are empty, so a failed load leaves the screen unchanged.
        AdHelper.loadNativeAd(
            ikmWidgetAdView = adsView,
            lifecycle = lifecycle,
            key = "native_onboard_3",
            shimmerLayout = shimmerId,
            loadedLayout = adId,
            onLoad = {},
            onFail = {}
        )
    }

    private fun initView() {
        val configValue =
            (TranslateApplication.getRemoteConfigValue("config_control_logic_ads") as IKRemoteConfigValue?)?.getString()
        val adsConfig = configValue?.parseOnboardConfig() ?: OnboardConfigInfo()

        // With no onboard3 ad, the next button is restyled as the final "get started" action, and
        // the full-screen overlay is never shown.
        if (!adsConfig.onboard3) {
            binding.btnNext.apply {
                text = getString(R.string.txt_get_started)
                setBackgroundResource(R.drawable.bg_blue_24)
                ViewUtils.setTextColorRes(this, R.color.white)
                textSize = resources.getDimension(R.dimen.sp_16).toSp()
            }
        } else {
            loadNativeFull()
        }
        // Skip visibility comes from its own flag, independent of onboard3.
        binding.btnSkip.isVisible = adsConfig.skip

        ViewUtils.setClickAction(binding.closeAd) {
            AdShownFlag.isShown = true
            binding.clAdFull.isVisible = false
        }
    }

    /**
     * Back is routed through whatever click action is on btnSkip, so it leads where skip does.
     */
    override fun onBackPressed() {
        binding.btnSkip.performClick()
    }

    override val trackingClassName: String? = null

    override fun onResume() {
        super.onResume()
        TrackingEvents.trackScreenEvent("sub_onboard_3_screen", networkStatusChecker.isConnected())
        // Only reloads after an earlier load succeeded, such as when the user returns to this
        // screen. The first request is made in initNativeAds.
        if (adsView.isAdLoaded) adsView.reCallLoadAd(null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        observerData()
        initAction()
        startLoadWidgetAds()
        initNativeAds()
    }

    private fun observerData() {}
    fun setOnEventCallBack(onEventCallBack: OnboardEventCallback) {
        this.onEventCallBack = onEventCallBack
    }

    private fun loadNativeFull() {
        // The flag is cleared before the overlay appears, and the closeAd action sets it back to
        // true.
        AdShownFlag.isShown = false
        binding.closeAd.isVisible = true
        binding.clAdFull.isVisible = true
        val inflater = LayoutInflater.from(context)
        // The view is inflated without a root and is not added to a parent here. It is passed to
        // loadAdFS through the binder.
        val data = inflater.inflate(R.layout.layout_custom_native_full, null, false)

        // If the inflated root is not an IkmWALF, binder is null, no views are bound, and loadAdFS
        // is skipped while the overlay and loading indicator stay visible.
        val binder = data as? IkmWALF
        binder?.apply {
            // Four view sets are wired: the base one plus Por, Por2 and Square variants.
            // findViewById yields null for any id the layout lacks.
            titleView = findViewById(R.id.custom_headline)
            bodyView = findViewById(R.id.custom_body)
            callToActionView = findViewById(R.id.custom_call_to_action)
            iconView = findViewById(R.id.custom_app_icon)
            mediaView = findViewById(R.id.custom_media)
            storeView = findViewById(R.id.custom_store)
            starRatingView = findViewById(R.id.custom_rate)

            titleViewPor = findViewById(R.id.custom_headlinePor)
            bodyViewPor = findViewById(R.id.custom_bodyPor)
            callToActionViewPor = findViewById(R.id.custom_call_to_actionPor)
            iconViewPor = findViewById(R.id.custom_app_iconPor)
            mediaViewPor = findViewById(R.id.custom_mediaPor)

            titleViewPor2 = findViewById(R.id.custom_headlinePor2)
            bodyViewPor2 = findViewById(R.id.custom_bodyPor2)
            callToActionViewPor2 = findViewById(R.id.custom_call_to_actionPor2)
            iconViewPor2 = findViewById(R.id.custom_app_iconPor2)
            storeViewPor2 = findViewById(R.id.custom_storePor2)
            starRatingViewPor2 = findViewById(R.id.custom_ratePor2)

            titleViewSquare = findViewById(R.id.custom_headlineSquare)
            bodyViewSquare = findViewById(R.id.custom_bodySquare)
            callToActionViewSquare = findViewById(R.id.custom_call_to_actionSquare)
            iconViewSquare = findViewById(R.id.custom_app_iconSquare)
            mediaViewSquare = findViewById(R.id.custom_mediaSquare)
            storeViewSquare = findViewById(R.id.custom_storeSquare)
            starRatingViewSquare = findViewById(R.id.custom_rateSquare)

            containerNor = findViewById(R.id.custom_containerAds)
            containerPor = findViewById(R.id.custom_containerAdsPor)
            containerSquare = findViewById(R.id.custom_containerAdsSquare)

            customAnimateView = findViewById(R.id.custom_actionContainerPor)
            customAnimateView2 = findViewById(R.id.custom_actionContainerPor2)

            mute = false
            mediaView?.setMediaAdjustViewBounds(true)
            // Runs only after every view field above has been assigned.
            IkmWidgetAdLayout.prepareLayout(this)
            setRoundIconValue(20)
        }
        binding.loading.isVisible = true

        binding.nativeFull.apply {
            enableShimmer = false
            if (binder != null) {
                loadAdFS(binder, "native_full", NativeFullCallback(this@SubOnboard3Fragment))
            }
        }
    }

    companion object
}

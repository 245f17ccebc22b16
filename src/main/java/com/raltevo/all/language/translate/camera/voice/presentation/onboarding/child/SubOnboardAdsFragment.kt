/*
 * A child onboarding page that shows a widget ad built by OnboardAdsView behind a loading
 * indicator and reports dismissal to its host through onGoneAds. Tapping the cancel image passes
 * false and a back press passes true, so the host can tell the two exits apart.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.onboarding.child

import android.os.Bundle
import android.view.View
import com.raltevo.all.language.translate.camera.voice.databinding.FragmentOnboardingAdsChildBinding
import dagger.hilt.android.AndroidEntryPoint
import unnamed.NativeAdSlotConfig
import unnamed.OnboardAdsView
import unnamed.TrackingEvents

@AndroidEntryPoint
class SubOnboardAdsFragment : Hilt_SubOnboardAdsFragment<FragmentOnboardingAdsChildBinding>(FragmentOnboardingAdsChildBinding::inflate) {
    /**
     * Set by the host; it is nulled in onDestroyView, so a dismissal is only reported while the
     * view exists.
     */
    var onGoneAds: ((Boolean) -> Unit)? = null
    var isEnableBackPress = false


    override fun setupAdView(): NativeAdSlotConfig {
        return OnboardAdsView(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        startLoadWidgetAds()
    }

    private fun initViews() {
        binding.loading.let {
            // The visibility is compared first so an already visible loader is not assigned again.
            if (it.visibility != View.VISIBLE) it.visibility = View.VISIBLE
        }
        binding.imgCancel.setOnClickListener {
            onGoneAds?.invoke(false)
        }
    }

    override fun onDestroyView() {
        // The listener is dropped before the views are torn down so a late click or back press
        // cannot reach a host that is already gone.
        onGoneAds = null
        binding.loading.clearAnimation()
        // Ad views are detached from the container so they are not kept attached past the view's
        // lifetime.
        binding.flContainerAds.removeAllViews()
        super.onDestroyView()
    }

    override fun onBackPressed() {
        onGoneAds?.invoke(true)
    }

    override fun onResume() {
        super.onResume()
        TrackingEvents.trackScreenEvent(
            "screen_onboarding_ads",
            networkStatusChecker.isConnected()
        )
    }

    override val trackingClassName: String? = null

    companion object
}

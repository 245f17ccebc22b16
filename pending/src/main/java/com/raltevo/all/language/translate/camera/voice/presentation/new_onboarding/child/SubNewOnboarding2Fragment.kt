package com.raltevo.all.language.translate.camera.voice.presentation.new_onboarding.child

import dagger.hilt.android.AndroidEntryPoint
import unnamed.FragmentSubNewOnboarding2Binding
import unnamed.OnEventCallBack
import unnamed.OnboardingPageAnimation
import unnamed.TrackingEvents

@AndroidEntryPoint
class SubNewOnboarding2Fragment :
    Hilt_SubNewOnboarding2Fragment<FragmentSubNewOnboarding2Binding>(SubNewOnboarding2FragmentInflater), OnboardingPageAnimation {

    private var onEventCallBack: OnEventCallBack? = null
    private var trackingClassName: String? = null

    override fun getTrackingClassName(): String? = trackingClassName

    override fun onBackPressed() {
    }

    override fun onStart() {
        super.onStart()
        // Logged on every start, not just the first time the page is shown.
        TrackingEvents.trackScreenEvent("intro 1 - AI", true)
    }

    fun setOnEventCallBack(onEventCallBack: OnEventCallBack) {
        this.onEventCallBack = onEventCallBack
    }

    /**
     * isPlay picks one of two calls on the banner. Because it reads binding, the view must exist
     * when this is called.
     */
    override fun playAnimation(isPlay: Boolean) {
        if (isPlay) {
            binding.ivBanner.f()
        } else {
            binding.ivBanner.c()
        }
    }

    companion object
}

package com.raltevo.all.language.translate.camera.voice.presentation.new_onboarding.child

import android.os.Bundle
import android.view.View
import dagger.hilt.android.AndroidEntryPoint
import unnamed.FragmentSubNewOnboarding3Binding
import unnamed.OnEventCallBack
import unnamed.OnboardingPageAnimation
import unnamed.TrackingEvents

@AndroidEntryPoint
class SubNewOnboarding3Fragment :
    Hilt_SubNewOnboarding3Fragment<FragmentSubNewOnboarding3Binding>(SubNewOnboarding3FragmentInflater), OnboardingPageAnimation {

    private var onEventCallBack: OnEventCallBack? = null
    private var trackingClassName: String? = null

    override fun getTrackingClassName(): String? = trackingClassName

    override fun onBackPressed() {
    }

    fun setOnEventCallBack(onEventCallBack: OnEventCallBack) {
        this.onEventCallBack = onEventCallBack
    }

    override fun onStart() {
        super.onStart()
        // Logged on every start, so returning to this page logs it again.
        TrackingEvents.trackScreenEvent("intro 2 - Camera", true)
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

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    companion object
}

package com.raltevo.all.language.translate.camera.voice.presentation.new_onboarding.child

import dagger.hilt.android.AndroidEntryPoint
import com.raltevo.all.language.translate.camera.voice.databinding.FragmentSubNewOnboarding4Binding
import unnamed.EventCallback
import unnamed.OnboardingPage
import unnamed.TrackingEvents

@AndroidEntryPoint
class SubNewOnboarding4Fragment :
    Hilt_SubNewOnboarding4Fragment<FragmentSubNewOnboarding4Binding>(FragmentSubNewOnboarding4Binding::inflate),
    OnboardingPage {

    override fun getTrackingClassName(): String? {
        return trackingClassName
    }

    private var onEventCallBack: EventCallback? = null
    private var trackingClassName: String? = null

    companion object

    override fun onBackPressed() {
    }

    fun setOnEventCallBack(onEventCallBack: EventCallback) {
    }

    override fun onStart() {
        // super.onStart() must be called first, or Android throws SuperNotCalledException.
        super.onStart()
        // This runs on every start, so coming back to this page or returning to the app logs the
        // screen event again.
        TrackingEvents.trackScreenEvent("intro 3 - Voice", true)
    }

    /**
     * The host decides through isPlay which ivBanner call runs; both branches go through binding.
     */
    override fun playAnimation(isPlay: Boolean) {
        if (isPlay) {
            binding.ivBanner.f()
        } else {
            binding.ivBanner.c()
        }
    }
}

/*
 * An onboarding page fragment that inflates its layout through the generated binding handed to its
 * Hilt base class. It reports a screen-tracking event whenever it becomes visible, and lets the
 * host play or pause its banner animation through playAnimation.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.new_onboarding.child

import dagger.hilt.android.AndroidEntryPoint
import com.raltevo.all.language.translate.camera.voice.databinding.FragmentSubNewOnboarding4Binding
import unnamed.OnboardEventCallback
import unnamed.OnboardingPageAnimation
import unnamed.TrackingEvents

@AndroidEntryPoint
class SubNewOnboarding4Fragment :
    Hilt_SubNewOnboarding4Fragment<FragmentSubNewOnboarding4Binding>(FragmentSubNewOnboarding4Binding::inflate),
    OnboardingPageAnimation {

    private var onEventCallBack: OnboardEventCallback? = null
    override val trackingClassName: String? = null

    companion object {}

    override fun onBackPressed() {
    }

    fun setOnEventCallBack(onEventCallBack: OnboardEventCallback) {
    }

    override fun onStart() {
        super.onStart()
        // This sits in onStart, so the event is sent again each time the page returns to the
        // foreground, not just once.
        TrackingEvents.trackScreenEvent("intro 3 - Voice", true)
    }

    override fun playAnimation(isPlay: Boolean) {
        if (isPlay) {
            binding.ivBanner.playAnimation()
        } else {
            binding.ivBanner.pauseAnimation()
        }
    }
}

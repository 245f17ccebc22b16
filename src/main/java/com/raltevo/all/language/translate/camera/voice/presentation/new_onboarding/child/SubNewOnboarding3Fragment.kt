/*
 * Shows the third onboarding page, logged as "intro 2 - Camera" whenever it starts. Its host
 * drives its Lottie banner through OnboardingPageAnimation, playing it or pausing it. An event
 * callback can be stored through a setter. View creation adds nothing beyond the base class
 * behaviour.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.new_onboarding.child

import android.os.Bundle
import android.view.View
import dagger.hilt.android.AndroidEntryPoint
import unnamed.FragmentSubNewOnboarding3Binding
import unnamed.OnboardEventCallback
import unnamed.OnboardingPageAnimation
import unnamed.TrackingEvents

@AndroidEntryPoint
class SubNewOnboarding3Fragment :
    Hilt_SubNewOnboarding3Fragment<FragmentSubNewOnboarding3Binding>(SubNewOnboarding3FragmentInflater), OnboardingPageAnimation {

    /**
     * Null until setOnEventCallBack stores a callback, and replaced on each later call.
     */
    private var onEventCallBack: OnboardEventCallback? = null
    override val trackingClassName: String? = null

    override fun onBackPressed() {
    }

    fun setOnEventCallBack(onEventCallBack: OnboardEventCallback) {
        this.onEventCallBack = onEventCallBack
    }

    override fun onStart() {
        super.onStart()
        TrackingEvents.trackScreenEvent("intro 2 - Camera", true)
    }

    /**
     * This needs a live view, because binding is read on every call. Pause holds the current
     * frame, so playing again resumes rather than restarts.
     */
    override fun playAnimation(isPlay: Boolean) {
        if (isPlay) {
            binding.ivBanner.playAnimation()
        } else {
            binding.ivBanner.pauseAnimation()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    companion object
}

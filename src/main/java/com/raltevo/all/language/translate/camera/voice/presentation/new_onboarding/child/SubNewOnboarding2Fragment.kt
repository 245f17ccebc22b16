/*
 * Shows the second onboarding page, logged as "intro 1 - AI" on every start. A host drives its
 * Lottie banner through OnboardingPageAnimation, starting it or pausing it. An event callback can
 * be handed in through a setter.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.new_onboarding.child

import dagger.hilt.android.AndroidEntryPoint
import unnamed.FragmentSubNewOnboarding2Binding
import unnamed.OnboardEventCallback
import unnamed.OnboardingPageAnimation
import unnamed.TrackingEvents

@AndroidEntryPoint
class SubNewOnboarding2Fragment :
    Hilt_SubNewOnboarding2Fragment<FragmentSubNewOnboarding2Binding>(SubNewOnboarding2FragmentInflater), OnboardingPageAnimation {

    /**
     * Starts as null and holds whatever setOnEventCallBack last stored.
     */
    private var onEventCallBack: OnboardEventCallback? = null
    override val trackingClassName: String? = null

    override fun onBackPressed() {
    }

    override fun onStart() {
        super.onStart()
        TrackingEvents.trackScreenEvent("intro 1 - AI", true)
    }

    fun setOnEventCallBack(onEventCallBack: OnboardEventCallback) {
        this.onEventCallBack = onEventCallBack
    }

    /**
     * This accesses binding, so it may only be called while the fragment's view exists. Pausing
     * keeps the current frame, so a later play resumes from there.
     */
    override fun playAnimation(isPlay: Boolean) {
        if (isPlay) {
            binding.ivBanner.playAnimation()
        } else {
            binding.ivBanner.pauseAnimation()
        }
    }

    companion object
}

/*
 * Shows the first onboarding page, the welcome screen, and animates its icon, title and
 * description. After the view is created, it collects onboarding events from its view model and
 * reacts to NavigateToParentEvent by navigating to the parent onboarding destination. Half a
 * second later, initView chains three animators. Each step gets a listener built from the same
 * binding: two are told apart by an index, and the last also receives the fragment. Each onStart
 * records a "Welcome" screen event.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.new_onboarding.child

import kotlinx.coroutines.flow.filterIsInstance
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.raltevo.all.language.translate.camera.voice.R
import com.raltevo.all.language.translate.camera.voice.extension.launchAndRepeatStarted
import com.raltevo.all.language.translate.camera.voice.presentation.new_onboarding.NewOnboardingViewModel
import dagger.hilt.android.AndroidEntryPoint
import unnamed.BindingAnimatorListener
import unnamed.DescriptionAnimatorListener
import unnamed.FragmentSubNewOnboarding1Binding
import unnamed.NavigateToParentEvent
import unnamed.NewOnboardingEvent
import unnamed.TrackingEvents

@AndroidEntryPoint
class SubNewOnboarding1Fragment :
    Hilt_SubNewOnboarding1Fragment<FragmentSubNewOnboarding1Binding>(SubNewOnboarding1FragmentInflater) {

    /**
     * Scoped to this fragment through viewModels(), so the events come from this fragment's own
     * view model instance.
     */
    val viewModel: NewOnboardingViewModel by viewModels()
    override var trackingClassName: String? = null

    override fun onBackPressed() {
    }

    private fun handleEventChannel() {
        // filterIsInstance drops every item that is not a NewOnboardingEvent before handleEvent
        // sees it. Starting and stopping the collection is left to launchAndRepeatStarted.
        launchAndRepeatStarted({ viewModel.eventFlow.filterIsInstance<NewOnboardingEvent>().collect { handleEvent(it) } })
    }

    fun handleEvent(event: NewOnboardingEvent) {
        when (event) {
            is NavigateToParentEvent -> {
                // Moves to the parent onboarding screen through a navigation action ID, not a
                // direct destination.
                navigateTo(R.id.action_subNewOnboarding1Fragment_to_newOnboardingParentFragment)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every onStart, so the screen is logged again each time the fragment becomes
        // visible again.
        TrackingEvents.trackScreenEvent("Welcome", true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        handleEventChannel()
        changeTextColor()

        // The animation starts 500 ms after the view is created, posted on the view's own message
        // queue.
        view.postDelayed({
            initView()
        }, 500L)
    }

    private fun changeTextColor() {

    }

    private fun initView() {
        // Read once, so all three listeners are built from the same binding instance.
        val binding = binding
        val iconAnimator = createIconAnimator(binding.ivIconAppNewOnboarding)
        // The index 0 marks the icon stage; the title stage uses 1.
        iconAnimator.addListener(BindingAnimatorListener(binding, 0))

        val titleAnimator = createTextAnimator(binding.tvTitleNewOnboarding)
        titleAnimator.addListener(BindingAnimatorListener(binding, 1))

        val descriptionAnimator = createTextAnimator(binding.tvDescription)
        descriptionAnimator.addListener(DescriptionAnimatorListener(binding, this))

        val animatorSet = AnimatorSet()
        // Sequential play means 800 ms of icon, then 300 ms of title, then 300 ms of description:
        // about 1400 ms, ending near 1900 ms after view creation.
        animatorSet.playSequentially(iconAnimator, titleAnimator, descriptionAnimator)
        animatorSet.start()

    }

    private fun createIconAnimator(view: View): AnimatorSet {
        // Both axes shrink together from 1.5x to natural size, so the icon settles inward.
        val scaleX = ObjectAnimator.ofFloat(view, "scaleX", 1.5f, 1.0f)
        val scaleY = ObjectAnimator.ofFloat(view, "scaleY", 1.5f, 1.0f)
        return AnimatorSet().apply {
            duration = 800L
            playTogether(scaleX, scaleY)
        }
    }

    private fun createTextAnimator(view: View): AnimatorSet {
        // The start offset is 20 dp converted to pixels. At density 2.0 this gives -40 px, so the
        // view slides down 40 px into place.
        val translationY =
            ObjectAnimator.ofFloat(view, "translationY", -20f * view.resources.displayMetrics.density, 0f)
        val alpha = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f)
        return AnimatorSet().apply {
            // A duration set on the AnimatorSet overrides the durations of its children, so both
            // properties run for exactly 300 ms.
            duration = 300L
            playTogether(translationY, alpha)
        }
    }

    private fun createAlphaAnimator(view: View): AnimatorSet {
        // A fade-only variant, with no movement, running 0 to 1 alpha over 300 ms.
        val alpha = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f)
        return AnimatorSet().apply {
            duration = 300L
            playTogether(alpha)
        }
    }

    companion object
}

/*
 * Shows one onboarding survey step: a list of answers fed from the shared OnboardingViewModel's
 * uiState, a Next button and a Lottie tutorial hint. onCreateView builds the binding, and
 * onViewCreated depends on it to wire the button, attach the adapter and start collecting state.
 * Picking an answer passes it to the view model, hides the hint and asks the view model to reload
 * its ad. Next asks the view model for the following page.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.onboarding.v2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.raltevo.all.language.translate.camera.voice.R
import com.raltevo.all.language.translate.camera.voice.extension.click
import com.raltevo.all.language.translate.camera.voice.extension.launchAndRepeatStarted
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ErrorReporter
import unnamed.FragmentSubOnboarding3Binding
import unnamed.SelectableItem
import unnamed.SurveyAdapter
import androidx.viewbinding.ViewBindings

@AndroidEntryPoint
class SubOnboarding3Fragment : Hilt_SubOnboarding3Fragment() {
    companion object {
    }

    /**
     * Scoped to the hosting activity, so this page reads and updates the same state as the other
     * onboarding pages.
     */
    private val viewModel by activityViewModels<OnboardingViewModel>()

    /**
     * Assigned only in onCreateView once every required child view is found; reading it before
     * then throws.
     */
    lateinit var binding: FragmentSubOnboarding3Binding
    /**
     * Created on first use and kept for the fragment's lifetime, so a recreated view reattaches
     * the same adapter instance.
     */
    val adapter: SurveyAdapter by lazy {
        createAdapter()
    }

    private fun createAdapter(): SurveyAdapter {
        return SurveyAdapter { item -> onSurveySelected(item) }
    }

    private fun onSurveySelected(item: SelectableItem) {
        viewModel.selectSurvey(item)
        binding.apply {
            // Hide the tutorial hint once the user has picked an answer
            if (animTutorial.visibility != View.GONE) {
                animTutorial.visibility = View.GONE
            }
        }
        // Requested after every selection, including repeated taps on an answer that is already
        // chosen.
        viewModel.onReloadAd()
    }

    private fun onNextClicked(view: View) {
        viewModel.onNextPage()
    }

    /**
     * Runs once per view creation; the first selection hides the hint again.
     */
    private fun toggleAnimation() {
        binding.animTutorial.visibility = View.VISIBLE
        binding.animTutorial.playAnimation()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Required views are checked in a fixed order, and missingId is moved forward before each
        // lookup so that a failure reports the first absent view. For example, if rcvSurvey is
        // missing, the chain stops with missingId set to R.id.rcvSurvey. llAction and tvTitle are
        // checked but not kept in the binding.
        val view = inflater.inflate(R.layout.fragment_sub_onboarding_3, container, false)
        var missingId = R.id.animTutorial
        val animTutorial =
            ViewBindings.findChildViewById(view, R.id.animTutorial) as LottieAnimationView?
        if (animTutorial != null) {
            missingId = R.id.llAction
            if ((ViewBindings.findChildViewById(view, R.id.llAction) as LinearLayoutCompat?) != null) {
                missingId = R.id.rcvSurvey
                val rcvSurvey =
                    ViewBindings.findChildViewById(view, R.id.rcvSurvey) as RecyclerView?
                if (rcvSurvey != null) {
                    missingId = R.id.tvNext
                    val tvNext =
                        ViewBindings.findChildViewById(view, R.id.tvNext) as AppCompatTextView?
                    if (tvNext != null) {
                        missingId = R.id.tvTitle
                        if ((ViewBindings.findChildViewById(view, R.id.tvTitle) as AppCompatTextView?) != null) {
                            val root = view as ConstraintLayout
                            binding = FragmentSubOnboarding3Binding(root, animTutorial, rcvSurvey, tvNext)
                            return root
                        }
                    }
                }
            }
        }
        // A null view means the framework does not call onViewCreated, so the unassigned binding
        // is not read there.
        ErrorReporter.report("Missing required view with ID: " + view.resources.getResourceName(missingId))
        return null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvNext.click { onNextClicked(it) }
        binding.rcvSurvey.adapter = adapter
        // Each emitted state replaces the adapter's whole survey list.
        launchAndRepeatStarted({
            viewModel.uiState.collect { state ->
                adapter.updateData(state.surveys)
            }
        })
        toggleAnimation()
    }
}

/*
 * Shows the onboarding's review page and sends its button tap to the OnboardingViewModel shared
 * across the host activity, so the view model, not this page, decides what follows.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.onboarding.v2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.raltevo.all.language.translate.camera.voice.extension.click
import dagger.hilt.android.AndroidEntryPoint
import ek.FragmentReviewBinding

/** The last page of the v2 onboarding: its "next" ends the onboarding (the pager shows its interstitial, then home). */
@AndroidEntryPoint
class ReviewFragment : Hilt_ReviewFragment() {
    /**
     * Scoped to the activity, so every onboarding page reaches one model instance.
     */
    private val viewModel by activityViewModels<OnboardingViewModel>()

    /**
     * Inflated without attaching to the container, because the fragment manager adds the returned
     * root itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentReviewBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds the already inflated view here instead of keeping a binding field, so nothing
        // holds the view after it is destroyed.
        FragmentReviewBinding.bind(view).btnNext.click { onNextClicked(it) }
    }

    private fun onNextClicked(view: View) {
        viewModel.onNextPage()
    }
}

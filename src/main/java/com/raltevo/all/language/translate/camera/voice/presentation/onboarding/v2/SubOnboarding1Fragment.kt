/*
 * Shows the first onboarding page from its layout and forwards the tap on tvNext to the
 * activity-scoped OnboardingViewModel that the other pages share.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.onboarding.v2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.raltevo.all.language.translate.camera.voice.R
import com.raltevo.all.language.translate.camera.voice.extension.click
import dagger.hilt.android.AndroidEntryPoint

/** Page 1 of the v2 onboarding: its "next" asks the pager to go on. */
@AndroidEntryPoint
class SubOnboarding1Fragment : Hilt_SubOnboarding1Fragment() {
    private val viewModel by activityViewModels<OnboardingViewModel>()

    /**
     * Not attached to the container: the fragment manager adds the returned view itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_sub_onboarding_1, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireViewById throws if the layout has no tvNext, so a missing id fails at view
        // creation rather than leaving a dead button.
        view.requireViewById<View>(R.id.tvNext).click { onNextClicked(it) }
    }

    private fun onNextClicked(view: View) {
        viewModel.onNextPage()
    }
}

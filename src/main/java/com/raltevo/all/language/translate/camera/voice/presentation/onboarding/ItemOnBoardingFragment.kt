/*
 * Shows one onboarding page. When the view is created, it copies the page data held by the view
 * model (title, description, media, video flag and skip flag) into the view model's state flow. It
 * then collects the view model's events with an OnBoardingCollector. Any ExoPlayer assigned to the
 * fragment is stopped and released when the view is destroyed.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.onboarding

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.media3.exoplayer.ExoPlayer
import com.raltevo.all.language.translate.camera.voice.databinding.ItemOnboardingBinding
import com.raltevo.all.language.translate.camera.voice.extension.launchCollectors
import com.raltevo.all.language.translate.camera.voice.presentation.base.BaseFragment
import kotlinx.coroutines.flow.update
import viewmodel.OnBoardingViewModel

class ItemOnBoardingFragment : BaseFragment<ItemOnboardingBinding>(ItemOnBoardingBindingInflater) {

    val viewModel: OnBoardingViewModel by viewModels()

    var callback: (() -> Unit)? = null

    var player: ExoPlayer? = null

    override fun onDestroyView() {
        super.onDestroyView()
        player?.stop()
        player?.release()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When onBoarding is null, nothing is copied and the state keeps its previous values.
        viewModel.onBoarding?.let {
            // update applies the copy atomically to the state flow's current value, so other
            // fields of the state are carried over unchanged.
            viewModel.state.update { state ->
                state.copy(
                    title = it.titleRes,
                    isVideo = it.isVideo,
                    description = it.descRes,
                    showSkip = it.showSkip,
                    media = it.mediaRes
                )
            }
        }
        launchCollectors({
            viewModel.events.collect(OnBoardingCollector(this, 0))
        })
    }
}

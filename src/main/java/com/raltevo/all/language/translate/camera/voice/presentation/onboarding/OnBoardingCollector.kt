package com.raltevo.all.language.translate.camera.voice.presentation.onboarding

import androidx.core.view.isVisible
import androidx.media3.common.MediaItem
import androidx.media3.datasource.RawResourceDataSource
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.flow.FlowCollector
import viewmodel.OnBoardingState

/**
 * Written from ItemOnBoardingFragment's call: shows a slide's state on its page, the title and
 * description, the image or (for a video slide) the video, played with [repeatMode], and the skip
 * button, which hands on to the page's callback.
 */
class OnBoardingCollector(
    private val fragment: ItemOnBoardingFragment,
    private val repeatMode: Int,
) : FlowCollector<OnBoardingState> {
    override suspend fun emit(value: OnBoardingState) {
        with(fragment.binding) {
            if (value.title != 0) tvTitle.setText(value.title)
            if (value.description != 0) tvDescription.setText(value.description)
            ivClose.isVisible = value.showSkip
            ivClose.setOnClickListener { fragment.callback?.invoke() }
            imvOnboarding.isVisible = !value.isVideo
            videoOnboarding.isVisible = value.isVideo
            if (!value.isVideo) {
                if (value.media != 0) imvOnboarding.setImageResource(value.media)
            } else if (fragment.player == null) {
                fragment.player = ExoPlayer.Builder(fragment.requireContext()).build().also {
                    videoOnboarding.player = it
                    it.setMediaItem(MediaItem.fromUri(RawResourceDataSource.buildRawResourceUri(value.media)))
                    it.repeatMode = repeatMode
                    it.prepare()
                }
            }
        }
    }
}

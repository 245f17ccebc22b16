/*
 * Shows a non-cancelable bottom sheet with a percent label for the font asset download, driven by
 * calls to updateDownloadPercent. While the download is not complete, the label animates from 0 up
 * to 89 over three seconds and then holds there. Once completed, it animates from the current
 * percent to 100 in half a second, shows the 100 text, waits 300 ms and dismisses. One
 * ValueAnimator at a time writes currentPercent, which never decreases, and each new animation
 * cancels the previous one.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.translator.file.pdf.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.raltevo.all.language.translate.camera.voice.R
import com.raltevo.all.language.translate.camera.voice.databinding.BottomSheetDownloadingBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DownloadingDialog : Hilt_DownloadingDialog<BottomSheetDownloadingBinding>(
    BottomSheetDownloadingBinding::inflate
) {

    /**
     * Highest percent shown so far. It is the start point of the completion animation and the
     * check for whether the initial run still needs to start.
     */
    private var currentPercent = 0f

    private var animator: ValueAnimator? = null
    private var animatorListener: ValueAnimator.AnimatorUpdateListener? = null

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        isCancelable = false

    }

    /**
     * Dropping the listener reference and cancelling the running animator stops further label
     * updates once the view is gone.
     */
    override fun onDestroyView() {
        animatorListener = null
        animator?.cancel()
        super.onDestroyView()
    }

    /**
     * Run percent animation from [startPercent] to [endPercent].
     *
     * @param autoCompleted If this has value [true], the shorter completion duration is used.
     */
    private fun runPercentAnimation(
        autoCompleted: Boolean,
        startPercent: Float,
        endPercent: Float,
        animationEndAction: (() -> Unit)? = null,
    ) {
        val animationDuration = if (autoCompleted) COMPLETED_ANIMATION_DURATION else ANIMATION_DURATION
        // Only one animation runs at a time. Cancelling an Animator also fires its onAnimationEnd,
        // so the previous run's end action still executes.
        animator?.cancel()
        animator = ValueAnimator.ofFloat(startPercent, endPercent).also {
            it.cancel()
            it.duration = animationDuration
            animatorListener = ValueAnimator.AnimatorUpdateListener { valueAnimator ->
                val newPercent = valueAnimator.animatedValue as Float
                // Values below the shown percent are ignored so the label never goes backwards.
                // For example, restarting 0→89 while at 40 leaves "40" until the animated value
                // passes 40.
                if (newPercent < currentPercent) {
                    return@AnimatorUpdateListener
                }
                currentPercent = newPercent
                // Any exception from the binding access or getString is swallowed, so a late frame
                // does not crash.
                runCatching {
                    binding.tvProgressTranslate.text = getString(R.string.msg_downloading_font_assets, currentPercent.toInt().toString())
                }
            }
            it.addUpdateListener(animatorListener)
            it.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    animationEndAction?.invoke()
                }
            })
            it.start()
        }
    }

    /**
     * Update downloading percent.
     */
    fun updateDownloadPercent(completed: Boolean) {
        // Calls made before the sheet is added and visible are dropped with no effect.
        if (isAdded.not() || isVisible.not()) {
            return
        }
        if (completed) {
            // Completion runs from wherever the label is. For example, from 62 it goes 62→100 over
            // 500 ms, and then the end action runs.
            runPercentAnimation(true, currentPercent, COMPLETION_PERCENT) {
                binding.tvProgressTranslate.text = getString(R.string._100)
                currentPercent = COMPLETION_PERCENT
                // The delay runs in lifecycleScope, so it is cancelled if the fragment is
                // destroyed first. dismissAllowingStateLoss does not throw after state has been
                // saved.
                lifecycleScope.launch {
                    delay(DISMISS_DELAY)
                    dismissAllowingStateLoss()
                }
            }
        } else if (currentPercent < INITIAL_PERCENT) {
            runPercentAnimation(false, 0f, INITIAL_PERCENT) {}
        }
    }

    private companion object {

        /**
         * Animation duration in milliseconds.
         */
        const val ANIMATION_DURATION = 3000L
        /**
         * Duration in milliseconds used when autoCompleted is true.
         */
        const val COMPLETED_ANIMATION_DURATION = 500L

        /**
         * This is used to stop animation if downloading isn't completed.
         */
        const val INITIAL_PERCENT = 89f

        /**
         * Percent shown when downloading is completed.
         */
        const val COMPLETION_PERCENT = 100f

        /**
         * Delay between animation and dismiss action.
         */
        const val DISMISS_DELAY = 300L
    }
}

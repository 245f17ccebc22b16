/*
 * Shows a bottom sheet that cannot be cancelled, with a Lottie loader and a percentage text that
 * rises through staged animations while a file is translated. Callers report progress through
 * updateTranslatePercent. A first call chains animations 0→23→45→61→89, with a stage duration
 * chosen from the page count passed in the arguments. A completed call runs 89→100 and then
 * dismisses the sheet. Only one ValueAnimator is kept at a time, and currentPercent is the shared
 * high-water mark that stops the text from moving backwards.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.translator.file.pdf.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.airbnb.lottie.LottieCompositionFactory
import com.raltevo.all.language.translate.camera.voice.R
import com.raltevo.all.language.translate.camera.voice.databinding.BottomSheetTranslatingFileBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class TranslatingFileDialog :
    Hilt_TranslatingFileDialog<BottomSheetTranslatingFileBinding>(BINDING_INFLATER) {

    companion object {
        private const val PAGE_SIZE = "PAGE_SIZE"

        private const val INITIAL_PERCENT = 23f
        private const val INITIAL_PERCENT2 = 45f
        private const val INITIAL_PERCENT3 = 61f
        private const val INITIAL_PERCENT4 = 89f
        private const val COMPLETION_PERCENT = 100f

        private const val ANIMATION_DURATION_PAGE_SIZE_2 = 2_000L
        private const val ANIMATION_DURATION_PAGE_SIZE_5 = 5_000L
        private const val ANIMATION_DURATION_PAGE_SIZE_20 = 7_000L
        private const val ANIMATION_DURATION_PAGE_SIZE_40 = 8_000L

        private const val COMPLETED_ANIMATION_DURATION = 500L

        private const val DISMISS_DELAY = 300L

        /**
         * Inflates without attaching, adds the view to root only when asked and root exists, then
         * binds, so the binding works for either call style.
         */
        private val BINDING_INFLATER: (LayoutInflater, ViewGroup?, Boolean) -> BottomSheetTranslatingFileBinding =
            { layoutInflater, root, attachToRoot ->
                val view =
                    layoutInflater.inflate(
                        R.layout.bottom_sheet_translating_file,
                        root,
                        false
                    )

                if (attachToRoot && root != null) {
                    root.addView(view)
                }

                BottomSheetTranslatingFileBinding.bind(view)
            }
    }

    private var pageSize: Int = 1
    private var animator: ValueAnimator? = null
    /**
     * Highest percent drawn so far; updateTranslatePercent reads it to decide whether the staged
     * chain still needs starting.
     */
    private var currentPercent = 0f
    private var animatorListener: ValueAnimator.AnimatorUpdateListener? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The user cannot dismiss the sheet; it closes only through finishTranslation.
        isCancelable = false
        // Bundle.getInt gives 0 for a missing key, which selects the same 2,000 ms duration as a
        // page size of 1.
        pageSize = arguments?.getInt(PAGE_SIZE) ?: 1
        with(binding) {
            animLoading.apply {
                val composition =
                    LottieCompositionFactory.fromRawResSync(
                        context,
                        R.raw.anim_loading_translate_file
                    ).value
                // A failed load yields a null value, so the loader simply does not play.
                composition?.let {
                    setComposition(it)
                    playAnimation()
                }
            }
        }
    }

    override fun onDestroyView() {
        animatorListener = null
        animator?.cancel()
        super.onDestroyView()
    }
    fun updateTranslatePercent(isCompleted: Boolean) {
        // Calls that arrive while the sheet is not added or not visible are dropped.
        if (!this.isAdded || !this.isVisible) return
        if (isCompleted) {
            runPercentAnimation(
                completed = true,
                start = INITIAL_PERCENT4,
                end = COMPLETION_PERCENT
            ) {
                finishTranslation()
            }
            return
        }
        // Only a call made below 23 starts the chain; after that, non-completed calls do nothing
        // while the stages advance on their own.
        if (currentPercent < INITIAL_PERCENT) {
            runPercentAnimation(
                completed = false,
                start = currentPercent,
                end = INITIAL_PERCENT
            ) {
                startStageOne()
            }
        }
    }

    private fun runPercentAnimation(
        completed: Boolean,
        start: Float,
        end: Float,
        onEnd: (() -> Unit)? = null
    ) {
        val duration =
            if (completed) {
                COMPLETED_ANIMATION_DURATION
            } else {
                // Every stage uses this same duration, e.g. 4 pages gives 5,000 ms per stage, so 0
                // to 89 takes about 20 s over four stages.
                when (pageSize) {
                    in 0..2 -> ANIMATION_DURATION_PAGE_SIZE_2
                    in 3..5 -> ANIMATION_DURATION_PAGE_SIZE_5
                    in 6..20 -> ANIMATION_DURATION_PAGE_SIZE_20
                    else -> ANIMATION_DURATION_PAGE_SIZE_40
                }
            }
        // The earlier animator stops without its end action, which would start the next stage.
        animator?.removeAllListeners()
        animator?.cancel()
        animator = ValueAnimator.ofFloat(start, end)
        animator.apply {
            if (this == null) return@apply
            cancel()
            setDuration(duration)
            animatorListener = ValueAnimator.AnimatorUpdateListener { valueAnimator ->
                applyAnimatedPercent(this, valueAnimator as ValueAnimator)
            }
            addUpdateListener(animatorListener)
            addListener(
                object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        onEnd?.invoke()
                    }
                }
            )
            start()
        }
    }

    private fun applyAnimatedPercent(
        valueAnimator: ValueAnimator,
        animation: ValueAnimator
    ) {
        val percent = animation.animatedValue as Float
        // Values below the highest percent already drawn are skipped, so a restarted or
        // overlapping animation never moves the text backwards.
        if (percent < currentPercent) return
        currentPercent = percent
        // Exceptions from the binding or string lookup are swallowed, so an update frame cannot
        // crash.
        runCatching {
            binding.tvProgressTranslate.text =
                getString(
                    R.string.msg_translating_your_file,
                    percent.toInt().toString()
                )
        }
    }

    private fun startStageOne() {
        runPercentAnimation(
            completed = false,
            start = INITIAL_PERCENT,
            end = INITIAL_PERCENT2
        ) {
            startStageTwo()
        }
    }

    private fun startStageTwo() {
        runPercentAnimation(
            completed = false,
            start = INITIAL_PERCENT2,
            end = INITIAL_PERCENT3
        ) {
            startStageThree()
        }
    }

    /**
     * Final automatic stage; the text then holds at 89 until a completed call arrives.
     */
    private fun startStageThree() {
        runPercentAnimation(
            completed = false,
            start = INITIAL_PERCENT3,
            end = INITIAL_PERCENT4
        ) {
            noOpResult()
        }
    }

    private fun noOpResult() {
        // No-op
    }

    private fun finishTranslation() {
        binding.tvProgressTranslate.text = getString(R.string._100)
        // Pinning 100 makes any later frame below it a no-op.
        currentPercent = COMPLETION_PERCENT
        lifecycleScope.launch {
            // Short pause so the finished text is seen; dismissAllowingStateLoss still closes the
            // sheet after state has been saved.
            delay(DISMISS_DELAY)
            dismissAllowingStateLoss()
        }
    }
}

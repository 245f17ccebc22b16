/*
 * Shows a star-rating prompt in a dialog styled as a bottom sheet. A Lottie intro plays while a
 * ValueAnimator fills the stars from 0 to 5. After a delay the stars reset to 0 and a blink view
 * appears. Every rating change that the listener accepts goes through handleUiRate, which swaps
 * the image, the texts and the button label. A tap with exactly 5 stars stores a preference flag
 * and asks the Play in-app review API for its flow; any other rating posts an empty fragment
 * result under SEND_FEEDBACK_CALL_BACK. isClickRate is shared between the rating listener and the
 * delayed reset.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.setting

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.app.Activity
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.core.content.edit
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.coroutineScope
import androidx.fragment.app.FragmentManager
import com.airbnb.lottie.LottieCompositionFactory
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManagerFactory
import com.raltevo.all.language.translate.camera.voice.R
import com.raltevo.all.language.translate.camera.voice.data.local.sharepref.SharePreferenceProvider
import com.raltevo.all.language.translate.camera.voice.extension.ViewUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.ItemRateStarDialogBinding
import unnamed.LoggerHolder

@AndroidEntryPoint
class RatingAppDialog : Hilt_RatingAppDialog<ItemRateStarDialogBinding>(ItemRateStarDialogBinding::inflate) {
    override val trackingClassName: String = "dialog_rating_app"
    /**
     * Invoked from onCancel, so it runs when the user cancels the dialog (back press or outside
     * tap), not when the code dismisses it.
     */
    var onCancelDialog: (() -> Unit)? = null
    /**
     * False during the intro; showFeedbackAfterDelay flips it to true after the reset call, and
     * the rating listener reads it.
     */
    var isClickRate = false

    @Inject
    lateinit var sharePreferenceProvider: SharePreferenceProvider

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        binding.apply {
            // Any exception thrown while wiring the views is caught and dropped, and the steps
            // after the throwing one do not run.
            runCatching {
                animRate.apply {
                    // Loads the composition synchronously on the main thread; when loading fails,
                    // value is null and no animation plays.
                    LottieCompositionFactory
                        .fromRawResSync(context, R.raw.anim_rate_dialog).value?.let {
                            setComposition(it)
                            playAnimation()
                        }
                }
                // Stays hidden until showFeedbackAfterDelay reveals it at the end of the star
                // animation.
                imgBlinkView.isVisible = false
                ViewUtils.setClickAction(rateUsBtn) {
                    // Exact Float comparison with 5f, so a rating of 4.5 takes the feedback
                    // branch.
                    if (rateusStarsContainer.rating == DESIRED_RATING_STAR) {
                        sharePreferenceProvider.preferences.edit {
                            // Records under this key that a 5-star tap happened, before the review
                            // request starts.
                            putBoolean("KEY_SAVE_POSITION_RATE", true)
                        }
                        // If the fragment is already detached, activity is null and no review is
                        // requested.
                        activity?.let { showRatingDialogWidget(it) }
                    } else {
                        // Carries an empty bundle; whatever listener the parent manager registered
                        // for this key decides what feedback means.
                        this@RatingAppDialog.parentFragmentManager.setFragmentResult(
                            SEND_FEEDBACK_CALL_BACK,
                            bundleOf()
                        )
                        dismissAllowingStateLoss()
                    }
                    sharePreferenceProvider
                    // On the 5-star path this closes the dialog while the review request, bound to
                    // the activity, keeps running.
                    dismiss()
                }
                // The button starts disabled with primary-colored text; only a user tap handled by
                // the rating listener enables it.
                rateUsBtn.apply {
                    setBackgroundResource(R.drawable.bg_button_disable)
                    this@RatingAppDialog.context?.let {
                        setTextColor(it.getColor(R.color.primary))
                    }
                    isEnabled = false
                }
                rateusStarsContainer.apply {
                    // Uses whatever rating the layout inflated with; 0 keeps the disabled
                    // background.
                    rateUsBtn.setBackgroundResource(if (rating.toInt() == 0) R.drawable.bg_button_disable else R.drawable.bg_button_rate_20)

                    // Changes come both from the intro animation (fromUser false) and from taps.
                    // Until the intro's reset is done every change updates the image, the texts and
                    // the button; after it, only the user's taps do.
                    setOnRatingChangeListener { _, ratingBarNew, fromUser ->
                        if (isClickRate && !fromUser) return@setOnRatingChangeListener

                        binding.apply {
                            handleUiRate(ratingBarNew)
                            // Example: the intro setting 3 stars (fromUser false) keeps the button
                            // disabled, while a user tap on 4 enables it and switches to the
                            // active background.
                            rateUsBtn.isEnabled = fromUser
                            rateUsBtn.setBackgroundResource(
                                if (fromUser) {
                                    R.drawable.bg_button_rate_20
                                } else {
                                    R.drawable.bg_button_disable
                                },
                            )
                        }
                    }
                }
                // Fill the stars from 0 to 5, then reset them once the animation ends
                ValueAnimator.ofInt(0, 5).apply {
                    // With 0..5 over 500 ms linear, the stars step up about every 100 ms, and each
                    // step reaches the listener while isClickRate is still false.
                    addUpdateListener {
                        rateusStarsContainer.rating = (it.animatedValue as Int).toFloat()
                    }
                    addListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            // Hands over to the delayed reset only once all five stars have been
                            // shown.
                            showFeedbackAfterDelay(binding)
                        }
                    })
                    duration = 500L
                    interpolator = LinearInterpolator()
                    start()
                }
            }
        }
    }

    /**
     * Truncates the rating to an Int, so 4.5 shows the 4-star image and texts. Ratings 0, 1 and 2
     * share the 1-star title and description. 0 also gets the 1-star image but the rate_app button
     * label. Called from the rating listener.
     */
    fun handleUiRate(rating: Float) {
        // Determine the image resource based on the integer value of rating
        val ratingValue = rating.toInt() // Convert rating to int once
        val imageResource =
            when (ratingValue) {
                1 -> R.drawable.img_dialog_rate_1sao
                2 -> R.drawable.img_dialog_rate_2sao
                3 -> R.drawable.img_dialog_rate_3sao
                4 -> R.drawable.img_dialog_rate_4sao
                5 -> R.drawable.img_dialog_rate_5sao
                else -> R.drawable.img_dialog_rate_1sao
            }

        // Determine the title and description based on the value of rating
        val (titleRes, descRes) =
            when (ratingValue) {
                3 -> Pair(R.string.title_rate_3sao, R.string.desc_rate_3sao)
                4 -> Pair(R.string.title_rate_4sao, R.string.desc_rate_4sao)
                5 -> Pair(R.string.title_rate_5sao, R.string.desc_rate_5sao)
                else -> Pair(R.string.title_rate_1sao, R.string.desc_rate_1sao)
            }

        // Handle the button text assignment based on conditions
        val neutralButtonText =
            when {
                // Example: 5 gives the store label, 0 the rate label, and 1 to 4 the feedback
                // label.
                ratingValue == 5 -> R.string.rate_google_store
                ratingValue == 0 -> R.string.rate_app
                else -> R.string.feed_back
            }

        // Apply changes to UI elements
        binding.apply {
            rateUsBtn.text = getString(neutralButtonText)
            // Show the rating image in place of the animation
            if (imgLike.visibility != View.VISIBLE) {
                // Checking before each assignment skips redundant visibility changes on every star
                // step.
                imgLike.visibility = View.VISIBLE
            }

            if (animRate.visibility != View.GONE) {
                animRate.visibility = View.GONE
            }

            if (rating == DESIRED_RATING_STAR) {
                // Only an exact 5 hides the hint text and the arrow; INVISIBLE keeps their layout
                // space, so the sheet does not jump.
                if (tvTheBest.visibility != View.INVISIBLE) {
                    tvTheBest.visibility = View.INVISIBLE
                }
            } else {
                if (tvTheBest.visibility != View.VISIBLE) {
                    tvTheBest.visibility = View.VISIBLE
                }
            }

            if (rating == DESIRED_RATING_STAR) {
                if (imgArrow.visibility != View.INVISIBLE) {
                    imgArrow.visibility = View.INVISIBLE
                }
            } else {
                if (imgArrow.visibility != View.VISIBLE) {
                    imgArrow.visibility = View.VISIBLE
                }
            }

            // Stops the Lottie playback as well as hiding it, so the intro does not keep running
            // behind the image.
            animRate.cancelAnimation()
            imgLike.setImageResource(imageResource)
            title.text = getString(titleRes)
            description.text = getString(descRes)
        }
    }

    private fun showRatingDialogWidget(activity: Activity) {
        // Create a ReviewManager instance
        val manager = ReviewManagerFactory.create(activity.applicationContext ?: activity)

        // Request in-app review; with no Play Store service it fails with a ReviewException.
        val request: Task<ReviewInfo> = manager.requestReviewFlow()
        // The result arrives asynchronously, after the dialog has already been dismissed by the
        // button handler.
        request.addOnCompleteListener { resultRequest ->
            if (resultRequest.isSuccessful) {
                LoggerHolder.d("${activity.localClassName} : showRatingDialogWidget request: ${resultRequest.isSuccessful} ")
                val reviewInfo = resultRequest.result
                // A successful flow only means it finished; Play may decide to show no review UI
                // at all.
                val flow = manager.launchReviewFlow(activity, reviewInfo)
                flow.apply {
                    addOnSuccessListener {
                        LoggerHolder.d("${activity.localClassName} : showRatingDialogWidget launchReviewFlow: Success")
                    }
                    addOnFailureListener {
                        LoggerHolder.d("${activity.localClassName} : showRatingDialogWidget launchReviewFlow: Failure")
                    }
                    addOnCompleteListener {
                        LoggerHolder.d("${activity.localClassName} : showRatingDialogWidget launchReviewFlow: Complete")
                    }
                }
            } else {
                LoggerHolder.d("${activity.localClassName} : showRatingDialogWidget request: ${resultRequest.isSuccessful} ")
            }
        }
    }

    private fun showFeedbackAfterDelay(binding: ItemRateStarDialogBinding) {
        // The fragment lifecycle scope cancels the delay if the fragment is destroyed; isAdded
        // also skips the reset if the dialog was removed during the 400 ms.
        lifecycle.coroutineScope.launch {
            delay(400L)
            if (isAdded) {
                binding.rateusStarsContainer.setRating(
                    0.0f,
                    false,
                )
                // Set after the reset. From here on, the rating listener ignores changes made by
                // code; the user's taps still reach it.
                isClickRate = true
            }
        }
        // Runs immediately at the end of the animation, about 400 ms before the stars reset.
        binding.imgBlinkView.apply {
            if (visibility != View.VISIBLE) {
                visibility = View.VISIBLE
            }
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        // Runs the callback before the framework's own cancel handling.
        onCancelDialog?.invoke()
        super.onCancel(dialog)
    }

    override fun onDestroyView() {
        binding.rateusStarsContainer.apply {
            runCatching {
                // Drops the listener so it no longer points at views that are being destroyed;
                // failures are logged, not thrown.
                ratingChangeListener = null
            }.getOrElse {
                LoggerHolder.e(it)
            }
        }
        super.onDestroyView()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
        val bottomSheet =
            dialog?.findViewById<View>(com.raltevo.all.language.translate.camera.voice.R.id.design_bottom_sheet)
        bottomSheet?.setBackgroundColor(Color.WHITE)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    companion object {
        /**
         * Result key the parent fragment manager receives when the user rates below 5 stars.
         */
        const val SEND_FEEDBACK_CALL_BACK = "send_feedback_call_back"

        /** Shows the rating prompt over [fragmentManager]'s screen and hands it back. */
        fun show(fragmentManager: FragmentManager) = RatingAppDialog().also { it.show(fragmentManager, "RatingAppDialog") }
        /**
         * Compared exactly against Float ratings in the button handler and in handleUiRate.
         */
        private const val DESIRED_RATING_STAR = 5f
    }
}

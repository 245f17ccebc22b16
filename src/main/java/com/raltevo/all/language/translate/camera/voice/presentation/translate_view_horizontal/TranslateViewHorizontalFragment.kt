/*
 * Shows the translated text full-screen in landscape. The text is read from a view model scoped to
 * the activity and can be spoken aloud. The speak button only asks the view model to handle
 * speaking. The view model's event flow then drives SpeechEngine through handleEvent, and its
 * speaking-state flow switches between the loader and the speak icon. Every exit path goes through
 * backToTranslator. It sets a flag on the shared view model, restores portrait, stops speech and
 * pops the back stack.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.translate_view_horizontal

import com.raltevo.all.language.translate.camera.voice.presentation.base.popBackStack
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.util.TypedValue
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.activityViewModels
import com.raltevo.all.language.translate.camera.voice.MainActivity
import com.raltevo.all.language.translate.camera.voice.R
import com.raltevo.all.language.translate.camera.voice.databinding.FragmentTranslateViewHorizontalBinding
import com.raltevo.all.language.translate.camera.voice.extension.ViewUtils
import com.raltevo.all.language.translate.camera.voice.extension.launchRepeatStarted
import com.raltevo.all.language.translate.camera.voice.presentation.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.roundToInt
import unnamed.SpeakEvent
import unnamed.SpeechEngine

@AndroidEntryPoint
class TranslateViewHorizontalFragment :
    Hilt_TranslateViewHorizontalFragment<FragmentTranslateViewHorizontalBinding>(FragmentTranslateViewHorizontalBinding::inflate) {

    override val trackingClassName: String? = null

    @Inject
    lateinit var ttsManager: SpeechEngine

    /**
     * The view model is scoped to the activity, so its text, language and isFromHorizontalView
     * flag are shared with other fragments of the same activity.
     */
    val viewModel: TranslateViewHorizontalViewModel by activityViewModels()

    /**
     * The "LANGUAGE_TO" tag given here matches the tag passed to speak in handleEvent.
     */
    private val ttsSpeakListener =
        TtsSpeakListener(this, "LANGUAGE_TO")

    override fun onBackPressed() {
        backToTranslator()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? MainActivity)?.setShowOpenAdWhenConfigurationChange(false)
        // The false flag is passed before landscape is forced here.
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        observerData()
        binding.tvResult.text = viewModel.currentTextOutput
        ttsManager.setListener(ttsSpeakListener)
        // Text shrinks from the dp_72 size toward the dp_48 size to fit the view.
        adjustTextSizeToFit(binding.tvResult)
        // Lets text that still overflows at the minimum size scroll inside the view.
        binding.tvResult.movementMethod = ScrollingMovementMethod.getInstance()
        ViewUtils.setClickAction(binding.imvBack) {
            backToTranslator()
        }
        ViewUtils.setClickAction(binding.imvCollapse) {
            backToTranslator()
        }

        ViewUtils.setClickAction(binding.imvSpeak) {
            viewModel.handleSpeak()
        }
    }

    private fun adjustTextSizeToFit(textView: AppCompatTextView) {
        val minTextSize =
            resources.getDimension(R.dimen.dp_48).roundToInt()

        val maxTextSize =
            resources.getDimension(R.dimen.dp_72).roundToInt()
        // Auto-sizing tries sizes in 4 px steps, because the unit below is pixels.
        val granularity = 4
        textView.setAutoSizeTextTypeUniformWithConfiguration(
            minTextSize, maxTextSize, granularity, TypedValue.COMPLEX_UNIT_PX
        )
    }

    override fun onStop() {
        super.onStop()
        // Any error from stopSpeaking is swallowed so onStop always finishes.
        try {
            ttsManager.stopSpeaking()
        } catch (_: Throwable) {
        }

    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroyView() {
        ttsManager.release()
        super.onDestroyView()
    }

    private fun backToTranslator() {
        // The flag is set before the pop so the previous screen can read it from the shared view
        // model.
        viewModel.isFromHorizontalView = true
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        ttsManager.stopSpeaking()
        popBackStack()
    }

    private fun observerData() {

        // Two collectors run side by side: one for speaking state and one for one-off events.
        launchRepeatStarted(
            { viewModel.speakingState.collect(::setupUiSpeakingState) },
            { viewModel.eventFlow.collect(::handleEvent) }
        )
    }

    /**
     * Events arrive untyped. Only SpeakEvent.Start and SpeakEvent.Stop act on the engine, and
     * anything else is ignored.
     */
    fun handleEvent(event: Any?) {
        when (event) {
            is SpeakEvent.Start -> {
                // Speaks the same text shown in tvResult, using the view model's current language
                // code.
                ttsManager.speak(
                    viewModel.currentTextOutput,
                    viewModel.currentLanguageCode,
                    "LANGUAGE_TO"
                )
            }

            is SpeakEvent.Stop -> {
                ttsManager.stopSpeaking()
            }

            else -> Unit
        }
    }

    /**
     * Visibility is only written when it differs from the target. IDLE and SPEAKING both show the
     * button but with different icons. PREPARE shows the loader, hides the button and leaves its
     * icon unchanged.
     */
    fun setupUiSpeakingState(state: TranslateHorizontalScreenState) {
        when (state) {
            TranslateHorizontalScreenState.IDLE -> {
                if (binding.loadingSpeak.visibility != View.GONE) {
                    binding.loadingSpeak.visibility = View.GONE
                }
                if (binding.imvSpeak.visibility != View.VISIBLE) {
                    binding.imvSpeak.visibility = View.VISIBLE
                }
                binding.imvSpeak.setImageResource(R.drawable.ic_volume_result)
            }

            TranslateHorizontalScreenState.PREPARE -> {
                if (binding.loadingSpeak.visibility != View.VISIBLE) {
                    binding.loadingSpeak.visibility = View.VISIBLE
                }
                if (binding.imvSpeak.visibility != View.GONE) {
                    binding.imvSpeak.visibility = View.GONE
                }
            }

            TranslateHorizontalScreenState.SPEAKING -> {
                if (binding.loadingSpeak.visibility != View.GONE) {
                    binding.loadingSpeak.visibility = View.GONE
                }
                if (binding.imvSpeak.visibility != View.VISIBLE) {
                    binding.imvSpeak.visibility = View.VISIBLE
                }
                binding.imvSpeak.setImageResource(R.drawable.ic_play)
            }
        }
    }
}

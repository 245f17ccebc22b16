package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.raltevo.all.language.translate.camera.voice.presentation.translator.real_time.TranslateRealTimeFragment
import com.raltevo.all.language.translate.camera.voice.presentation.translator.real_time.TranslateRealTimeUiState

/**
 * The real-time screen's "done" animation listener (used in TranslateRealTimeFragment: the
 * animation plays when a manual stop leaves the mic in DONE). When
 * it ends, the mic goes back to INITIAL and the screen to TRANSLATED, the state an automatic stop
 * reaches at once.
 */
class AnimDoneListener(private val fragment: TranslateRealTimeFragment) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        fragment.viewModel.resetButtonMicUIState()
        fragment.viewModel.updateScreenState(TranslateRealTimeUiState.ScreenState.TRANSLATED)
    }
}

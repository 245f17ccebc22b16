package unnamed

import com.raltevo.all.language.translate.camera.voice.presentation.setting.feed_back.FeedBackOption

/** The feedback screen: the reasons offered and those ticked. */
data class FeedbackUiState(val options: List<FeedBackOption>, val selected: List<FeedBackOption>) {
    companion object {
        val EMPTY = FeedbackUiState(emptyList(), emptyList())
    }
}

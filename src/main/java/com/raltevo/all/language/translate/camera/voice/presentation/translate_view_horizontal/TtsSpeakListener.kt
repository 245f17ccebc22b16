/*
 * Maps the speech engine's callbacks onto the landscape result's speak-button state. Start sets
 * SPEAKING, while done, error and stop set IDLE, each through the fragment's view model.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.translate_view_horizontal

import unnamed.SpeechListener

// The landscape result's speech listener: the speak button follows the engine for its utterance key.
class TtsSpeakListener(val fragment: TranslateViewHorizontalFragment, val key: String) : SpeechListener() {
    private fun update(utteranceId: String?, state: TranslateHorizontalScreenState) {
        // Callbacks for other utterances, or with a null id, are ignored, so other speech can't
        // reset this button.
        if (utteranceId == key) fragment.viewModel.updateSpeakingState(state)
    }

    override fun onStart(utteranceId: String?) = update(utteranceId, TranslateHorizontalScreenState.SPEAKING)
    override fun onDone(utteranceId: String?) = update(utteranceId, TranslateHorizontalScreenState.IDLE)
    override fun onError(utteranceId: String?) = update(utteranceId, TranslateHorizontalScreenState.IDLE)
    override fun onStop(utteranceId: String?) = update(utteranceId, TranslateHorizontalScreenState.IDLE)
}

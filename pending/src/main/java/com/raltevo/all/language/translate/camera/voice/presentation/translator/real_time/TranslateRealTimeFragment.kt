package com.raltevo.all.language.translate.camera.voice.presentation.translator.real_time

import kotlinx.coroutines.delay

class TranslateRealTimeFragment() {

    private suspend fun postAfterDelay() {
        delay(100)
        runOnUI {
            // Posting to layoutInput runs initializeLottie after the view's pending layout pass.
            binding.layoutInput.post{
                initializeLottie()
            }
        }
    }

    // Toggles the speaking indicator of the view whose language is being spoken.
    private fun updateSpeakingState(language: String, progress: Float) {
        binding.apply {
            // Only a progress of exactly 1f clears the indicator; any other value marks speaking.
            if (progress == 1f) {
                // Any language except "LANGUAGE_TO" goes to the source view.
                if (language == "LANGUAGE_TO") {
                    viewTranslateComplete.setSpeaking(false)
                } else {
                    viewTranslateSource.setSpeaking(false)
                }
            } else {
                if (language == "LANGUAGE_TO") {
                    viewTranslateComplete.setSpeaking(true)
                } else {
                    viewTranslateSource.setSpeaking(true)
                }
            }
        }
    }

}

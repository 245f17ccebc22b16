package com.raltevo.all.language.translate.camera.voice.initializer

import android.content.Context
import android.speech.tts.TextToSpeech
import androidx.startup.Initializer
import unnamed.SpeechInitListener

class SpeechHelperInitializer : Initializer<Unit> {

    override fun create(context: Context) {
        // The TextToSpeech instance is not stored. Only its init callback to SpeechInitListener
        // takes effect.
        TextToSpeech(context, SpeechInitListener())
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }

}

package com.raltevo.all.language.translate.camera.voice.initializer

import android.content.Context
import android.speech.tts.TextToSpeech
import androidx.startup.Initializer
import unnamed.SpeechInitListener

class SpeechHelperInitializer : Initializer<Unit> {

    override fun create(context: Context) {
        // The TextToSpeech instance is shut down once its init callback to SpeechInitListener
        // has run.
        val listener = SpeechInitListener()
        var tts: TextToSpeech? = null
        tts = TextToSpeech(context) { status ->
            listener.onInit(status)
            tts?.shutdown()
        }
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }

}

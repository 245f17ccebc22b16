package unnamed

import com.raltevo.all.language.translate.camera.voice.model.StateTranslate

/** A finished translation with its translated text. */
data class SuccessState(val translatedText: String) : StateTranslate()

package unnamed

import com.raltevo.all.language.translate.camera.voice.model.StateTranslate

/** A failed translation, with the message the screen shows in place of a result. */
data class ErrorState(val message: String) : StateTranslate()

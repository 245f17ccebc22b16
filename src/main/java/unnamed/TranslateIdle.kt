package unnamed

import com.raltevo.all.language.translate.camera.voice.model.StateTranslate

/** Nothing translated yet: the state a translate popup starts in. */
data object TranslateIdle : StateTranslate()

package util

import android.content.Context
import com.raltevo.all.language.translate.camera.voice.domain.model.LanguageModel

/**
 * Builds the model of one language of the supported list from its code and name; the list entry
 * then adds its flag (GetLanguageCodeRepositoryImpl). The name is kept as written.
 */
object LanguageModelFactory {
    @JvmStatic
    fun create(context: Context, code: String, name: String): LanguageModel =
        LanguageModel(code = code, languageCode = code, name = name, flag = "")
}

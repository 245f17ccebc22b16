package util

import android.content.Context
import com.google.mlkit.nl.translate.TranslateLanguage
import com.raltevo.all.language.translate.camera.voice.domain.model.LanguageModel

/**
 * Builds the model of one language of the supported list from its code and name; the list entry
 * then adds its flag (GetLanguageCodeRepositoryImpl). The name is kept as written. A language that
 * ML Kit can translate on the device is offline-available, so the offline screen offers its pack.
 */
object LanguageModelFactory {
    @JvmStatic
    fun create(context: Context, code: String, name: String): LanguageModel =
        LanguageModel(code = code, languageCode = code, name = name, flag = "",
            isOfflineAvailable = TranslateLanguage.fromLanguageTag(code) != null)
}

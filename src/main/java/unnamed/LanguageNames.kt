package unnamed

import com.raltevo.all.language.translate.camera.voice.domain.model.LanguageModel
import java.util.Locale

/** The language's name without its region: the text before the first "(", trimmed ("English (US)" gives "English"). */
fun LanguageModel.baseModelName(): String = name.substringBefore("(").trim()

/** The language's name in the language itself, without region ("ja" gives "日本語"); the base name when the device has none. */
fun LanguageModel.displayShortInLanguage(): String {
    val locale = Locale.forLanguageTag(languageCode.substringBefore("-"))
    val own = locale.getDisplayLanguage(locale)
    if (own.isBlank() || own == locale.language) return baseModelName()
    return own.replaceFirstChar { it.titlecase(locale) }
}

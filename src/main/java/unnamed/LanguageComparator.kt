package unnamed

import com.raltevo.all.language.translate.camera.voice.data.local.model.AppLanguage

/**
 * Orders the app languages for the picker relative to the UI's current language [currentLanguage]:
 * that language comes first, the rest follow by name.
 */
class LanguageComparator(private val currentLanguage: String) : Comparator<AppLanguage> {
    override fun compare(a: AppLanguage, b: AppLanguage): Int {
        val aCurrent = a.languageCode == currentLanguage
        val bCurrent = b.languageCode == currentLanguage
        if (aCurrent != bCurrent) return if (aCurrent) -1 else 1
        return (a.languageName ?: "").compareTo(b.languageName ?: "", ignoreCase = true)
    }
}

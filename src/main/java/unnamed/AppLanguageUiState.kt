package unnamed

import com.raltevo.all.language.translate.camera.voice.R
import com.raltevo.all.language.translate.camera.voice.data.local.model.AppLanguage

// State of the app-language screen: the languages listed, the one picked, and where the screen was opened from.
data class AppLanguageUiState(
    val languages: List<AppLanguage> = emptyList(),
    val onSetLanguageFirstTime: Boolean = false,
    val selectedLanguage: AppLanguage = AppLanguage(),
) {
    /**
     * The view model gives whether the language was set before (SET_LANGUAGE); once it is, the
     * screen opens only from settings.
     */
    val isFromSettings: Boolean get() = onSetLanguageFirstTime

    companion object {
        @JvmField
        val DEFAULT_LANGUAGES: List<AppLanguage> = listOf(
            AppLanguage(R.drawable.ic_flag_england, "en", "English"),
            AppLanguage(R.drawable.ic_flag_espanol, "es", "Español"),
            AppLanguage(R.drawable.ic_flag_philipines, "fil", "Filipino"),
            AppLanguage(R.drawable.ic_flag_india, "hi", "हिन्दी"),
            AppLanguage(R.drawable.ic_flag_german, "de", "Deutsch"),
            AppLanguage(R.drawable.ic_flag_france, "fr", "Français"),
            AppLanguage(R.drawable.ic_flag_italy, "it", "Italiano"),
            AppLanguage(R.drawable.ic_flag_korean, "ko", "한국어"),
            AppLanguage(R.drawable.ic_flag_portugues, "pt", "Português"),
            AppLanguage(R.drawable.ic_flag_viet, "vi", "Tiếng Việt"),
            AppLanguage(R.drawable.ic_flag_arab, "ar", "العربية"),
            AppLanguage(R.drawable.ic_flag_russia, "ru", "русский"),
            AppLanguage(R.drawable.ic_flag_japan, "ja", "日本語"),
            AppLanguage(R.drawable.ic_flag_bengali, "bn", "বাংলা"),
            AppLanguage(R.drawable.ic_flag_china, "zh", "中文"),
            AppLanguage(R.drawable.ic_flag_pakistan, "ur", "اردو"),
            AppLanguage(R.drawable.ic_flag_indo, "id", "Bahasa Indonesia"),
            AppLanguage(R.drawable.ic_flash_turkey, "tr", "Türkçe"),
        )
    }
}

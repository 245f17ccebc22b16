package unnamed

import android.content.Context
import com.raltevo.all.language.translate.camera.voice.data.local.model.AppLanguage

// The app language to use while none is stored: the device's, when the app offers it, else the first listed.
object DefaultLanguageResolver {
    @JvmStatic
    fun getDefaultLanguage(context: Context): AppLanguage {
        val code = AppLocaleHelper.getSystemLocale(context).language
        return AppLanguageUiState.DEFAULT_LANGUAGES.firstOrNull { it.languageCode == code }
            ?: AppLanguageUiState.DEFAULT_LANGUAGES[0]
    }
}

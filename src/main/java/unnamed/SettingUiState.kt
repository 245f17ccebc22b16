package unnamed

import com.raltevo.all.language.translate.camera.voice.data.local.model.AppLanguage
import com.raltevo.all.language.translate.camera.voice.model.ToneMode

/** What the settings screen shows: app language, AI tone and the auto-speak, offline and floating toggles. */
data class SettingUiState(
    val selectLanguage: AppLanguage,
    val toneMode: ToneMode,
    val autoSpeak: Boolean,
    val enableTranslateOffline: Boolean,
    val enableFloating: Boolean,
)

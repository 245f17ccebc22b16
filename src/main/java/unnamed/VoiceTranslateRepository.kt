package unnamed

import com.raltevo.all.language.translate.camera.voice.domain.model.GoogleAuthToken

/** The speech-to-text token of the translate server (implemented by VoiceTranslateRepositoryImpl). */
interface VoiceTranslateRepository {
    suspend fun getSpeechToTextAuthToken(): Result<GoogleAuthToken>
}

package unnamed

import com.raltevo.all.language.translate.camera.voice.TranslateApplication

/**
 * Called by a worker before it reads the remote config (DictionaryDailyService): brings the app's
 * copy of the values (TranslateApplication.dataRemote) up to date with the SDK's, as a fresh
 * process started only for the work has not read them yet.
 */
object RemoteConfigSetup {
    fun prepare() {
        TranslateApplication.getRemoteData()
    }
}

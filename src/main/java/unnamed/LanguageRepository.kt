/*
 * Each lookup suspends and returns a Result, so callers read failure from the Result; a download
 * instead streams Boolean values as a Flow.
 */
package unnamed

import com.raltevo.all.language.translate.camera.voice.domain.model.LanguageModel
import kotlinx.coroutines.flow.Flow

/** The supported and offline languages (implemented by LanguageRepositoryImpl). */
interface LanguageRepository {
    suspend fun getAllLanguage(): Result<List<LanguageModel>>

    /**
     * The model inside a successful Result can still be null.
     */
    suspend fun getLanguageCode(code: String): Result<LanguageModel?>

    suspend fun getAllOfflineLanguage(): Result<List<LanguageModel>>

    fun downloadOfflineLanguage(code: String): Flow<Boolean>
}

/*
 * Defines the remote translation and AI calls the use cases rely on. Every method suspends and
 * wraps its answer in a Kotlin Result, so callers must handle the failure branch themselves. Some
 * calls take request objects such as AiTranslateRequest, AiDictionaryRequest,
 * NormalTranslateRequest or TranslateRequest. The rest take plain text with language codes.
 */
package unnamed

import com.raltevo.all.language.translate.camera.voice.data.remote.request.AiDictionaryRequest
import com.raltevo.all.language.translate.camera.voice.data.remote.request.AiTranslateRequest
import com.raltevo.all.language.translate.camera.voice.data.remote.request.NormalTranslateRequest
import com.raltevo.all.language.translate.camera.voice.data.remote.request.TranslateRequest
import com.raltevo.all.language.translate.camera.voice.domain.model.ArrayTranslation
import com.raltevo.all.language.translate.camera.voice.domain.model.PhoneticAndOther
import com.raltevo.all.language.translate.camera.voice.domain.model.TranslateResultNormal
import com.raltevo.all.language.translate.camera.voice.domain.model.Translation
import com.raltevo.all.language.translate.camera.voice.domain.model.ai.AiDictionaryModel
import com.raltevo.all.language.translate.camera.voice.domain.model.ai.FeatureAiModel
import com.raltevo.all.language.translate.camera.voice.domain.model.ai.SynonymAntonymModel

/** The translate/AI server as the use cases see it (implemented by GoogleRepositoryImpl). */
interface GoogleTranslateRepository {
    suspend fun aiExample(aiTranslateRequest: AiTranslateRequest): Result<List<FeatureAiModel>>

    /**
     * aiExample, aiSynonymAntonym, aiNewTranslate and aiTranslateApi all take the same
     * AiTranslateRequest; only the method chosen decides which answer type comes back.
     */
    suspend fun aiSynonymAntonym(aiTranslateRequest: AiTranslateRequest): Result<SynonymAntonymModel>

    /**
     * aiDictionaryLiteText and aiDictionaryText take the same request and give the same model
     * type, so a caller can switch between them without changing how it handles the result.
     */
    suspend fun aiDictionaryLiteText(request: AiDictionaryRequest): Result<AiDictionaryModel>

    suspend fun aiDictionaryText(request: AiDictionaryRequest): Result<AiDictionaryModel>

    suspend fun aiNewTranslate(aiTranslateRequest: AiTranslateRequest): Result<Translation>

    suspend fun aiTranslateApi(aiTranslateRequest: AiTranslateRequest): Result<Translation>

    /**
     * The model is passed as a plain string next to the text and both language codes, not as a
     * request object.
     */
    suspend fun getPhoneticAndOther(text: String, from: String, to: String, model: String): Result<PhoneticAndOther>

    suspend fun normalTranslateApi(normalTranslateRequest: NormalTranslateRequest): Result<ArrayTranslation>

    suspend fun translateApi(translateRequest: TranslateRequest): Result<Translation>

    /**
     * Only the target language is passed; no source language is given to this call.
     */
    suspend fun translateAuto(text: String, targetLanguage: String): Result<TranslateResultNormal>

    suspend fun translateNew(text: String, from: String, to: String): Result<TranslateResultNormal>
}

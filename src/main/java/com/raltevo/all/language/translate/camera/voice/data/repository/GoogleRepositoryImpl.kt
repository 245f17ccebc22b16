/*
 * Implements the translation repository on top of two remote services, turning their response
 * payloads into domain models and returning every outcome as a Result. Each operation follows the
 * same path: runCatching around withContext on the injected coroutine context, one service call, a
 * cast of response.data to the expected response type, then a mapping into a domain model. A
 * thrown service error, a failed cast or an explicit "Error Translation" exception all end up as
 * Result.failure instead of propagating. Several operations also time the service call and report
 * endpoint, status and duration through TrackingEvents, either through trackResponseStatus or
 * inline. Calls share no state beyond the injected services and context.
 */
package com.raltevo.all.language.translate.camera.voice.data.repository

import com.raltevo.all.language.translate.camera.voice.data.remote.GoogleTranslateService
import com.raltevo.all.language.translate.camera.voice.data.remote.TranslateApiService
import com.raltevo.all.language.translate.camera.voice.data.remote.request.AiDictionaryRequest
import com.raltevo.all.language.translate.camera.voice.data.remote.request.AiTranslateRequest
import com.raltevo.all.language.translate.camera.voice.data.remote.request.NormalTranslateRequest
import com.raltevo.all.language.translate.camera.voice.data.remote.request.TranslateRequest
import com.raltevo.all.language.translate.camera.voice.data.remote.response.AiExampleResponse
import com.raltevo.all.language.translate.camera.voice.data.remote.response.AiSynonymsResponse
import com.raltevo.all.language.translate.camera.voice.data.remote.response.BaseResponse
import com.raltevo.all.language.translate.camera.voice.data.remote.response.DictionaryAiResponse
import com.raltevo.all.language.translate.camera.voice.data.remote.response.NormalTranslateResponse
import com.raltevo.all.language.translate.camera.voice.data.remote.response.PhoneticAndOtherResponse
import com.raltevo.all.language.translate.camera.voice.data.remote.response.TranslateResult
import com.raltevo.all.language.translate.camera.voice.data.remote.response.TranslateResultNormalResponse
import com.raltevo.all.language.translate.camera.voice.domain.model.ArrayTranslation
import com.raltevo.all.language.translate.camera.voice.domain.model.PhoneticAndOther
import com.raltevo.all.language.translate.camera.voice.domain.model.PronunciationPhoneticAndOther
import com.raltevo.all.language.translate.camera.voice.domain.model.TranslateResultNormal
import com.raltevo.all.language.translate.camera.voice.domain.model.Translation
import com.raltevo.all.language.translate.camera.voice.domain.model.UsageMeaningPhoneticAndOther
import com.raltevo.all.language.translate.camera.voice.domain.model.ai.AiDictionaryModel
import com.raltevo.all.language.translate.camera.voice.domain.model.ai.FeatureAiModel
import com.raltevo.all.language.translate.camera.voice.domain.model.ai.SynonymAntonymModel
import com.raltevo.all.language.translate.camera.voice.model.ToneMode
import kotlinx.coroutines.withContext
import unnamed.GoogleTranslateRepository
import unnamed.TrackingEvents
import unnamed.toDictionaryAiModel
import kotlin.coroutines.CoroutineContext

/**
 * The injected coroutineContext is where every service call and mapping runs.
 * googleTranslateService is used only by translateApi; all other operations go through
 * translateApiService.
 */
class GoogleRepositoryImpl(
    private val googleTranslateService: GoogleTranslateService,
    private val translateApiService: TranslateApiService,
    private val coroutineContext: CoroutineContext,
) : GoogleTranslateRepository {

    /**
     * Shared reporting for aiNewTranslate, aiTranslateApi and translateApi. It flattens a
     * BaseResponse into strings for TrackingEvents; for example, statusCode 200 with isSuccess()
     * true is reported as "200" and "yes".
     */
    private fun trackResponseStatus(
        endpoint: String,
        timeReached: String,
        response: BaseResponse<*>,
    ) {
        val statusCode = response.statusCode.toString()
        val successStatus = if (response.isSuccess()) "yes" else "no"
        TrackingEvents.trackApiResponse(
            endpoint = endpoint,
            statusCode = statusCode,
            successStatus = successStatus,
            timeReached = timeReached
        )
    }

    /**
     * Fetches AI example sentences and reports the call inline rather than through
     * trackResponseStatus, because the flag it sends depends on the example list.
     */
    override suspend fun aiExample(aiTranslateRequest: AiTranslateRequest): Result<List<FeatureAiModel>> =
        runCatching {
            withContext(coroutineContext) {
                // The duration covers only the service call, because it is taken before any
                // casting or mapping.
                val timer = System.currentTimeMillis()
                val response = translateApiService.aiExample(
                    text = aiTranslateRequest.text,
                    from = aiTranslateRequest.from,
                    to = aiTranslateRequest.to
                )
                val duration = (System.currentTimeMillis() - timer).toString()
                // If data is null or of another type, this cast throws, and runCatching turns that
                // into a failed Result before anything is tracked.
                val responseData = response.data as AiExampleResponse
                val statusCode = responseData.statusCode.toString()
                // The successStatus slot carries an emptiness flag here: it is "yes" only when the
                // examples list exists and is empty. A null list gives "no".
                val isEmptyStatus = if (responseData.examples?.isEmpty() == true) "yes" else "no"
                TrackingEvents.trackApiResponse(
                    endpoint = "api/v1/ai/examples",
                    statusCode = statusCode,
                    successStatus = isEmptyStatus,
                    timeReached = duration
                )
                val data = response.data as AiExampleResponse
                // Null entries are dropped, null fields become empty strings, and a missing list
                // becomes an empty list. For example, [{"a","b"}, null, {null,"x"}] yields
                // ("a","b") and ("","x").
                data.examples?.mapNotNull { example ->
                    example?.let { FeatureAiModel(it.sourceText ?: "", it.translated ?: "") }
                } ?: emptyList()
            }
        }

    /**
     * Fetches synonyms and antonyms in a single call and maps both lists with the same null
     * handling that aiExample uses.
     */
    override suspend fun aiSynonymAntonym(aiTranslateRequest: AiTranslateRequest): Result<SynonymAntonymModel> {
        return runCatching {
            withContext(coroutineContext) {
                val timer = System.currentTimeMillis()
                val response = translateApiService.aiSynonyms(
                    text = aiTranslateRequest.text,
                    from = aiTranslateRequest.from,
                    to = aiTranslateRequest.to
                )
                val duration = (System.currentTimeMillis() - timer).toString()
                val responseData = response.data as AiSynonymsResponse
                val statusCode = responseData.statusCode.toString()
                // The emptiness flag looks only at synonyms, so a response with antonyms and no
                // synonyms is still reported as "yes".
                val isEmptyStatus = if (responseData.synonyms?.isEmpty() == true) "yes" else "no"
                TrackingEvents.trackApiResponse(
                    endpoint = "api/v1/ai/synonyms",
                    statusCode = statusCode,
                    successStatus = isEmptyStatus,
                    timeReached = duration
                )
                val data = response.data as AiSynonymsResponse
                // An antonyms list that is missing or made entirely of null entries gives an empty
                // list, so SynonymAntonymModel always receives two non-null lists.
                val antonyms = data.antonyms?.mapNotNull { antonym ->
                    antonym?.let { FeatureAiModel(it.sourceText ?: "", it.translated ?: "") }
                } ?: emptyList()
                val synonyms = data.synonyms?.mapNotNull { synonym ->
                    synonym?.let { FeatureAiModel(it.sourceText ?: "", it.translated ?: "") }
                } ?: emptyList()
                SynonymAntonymModel(antonyms = antonyms, synonyms = synonyms)
            }
        }
    }

    /**
     * Lite dictionary lookup without timing or tracking. It differs from aiDictionaryText only in
     * the service method it calls; both map the result through toDictionaryAiModel.
     */
    override suspend fun aiDictionaryLiteText(request: AiDictionaryRequest): Result<AiDictionaryModel> {
        return runCatching {
            withContext(coroutineContext) {
                val response = translateApiService.aiDictionaryLiteText(
                    from = request.from,
                    model = request.model,
                    text = request.text
                )
                val data = response.data as DictionaryAiResponse
                data.toDictionaryAiModel()
            }
        }
    }

    /**
     * Full dictionary lookup; it uses the same request fields and the same mapping as
     * aiDictionaryLiteText.
     */
    override suspend fun aiDictionaryText(request: AiDictionaryRequest): Result<AiDictionaryModel> {
        return runCatching {
            withContext(coroutineContext) {
                val response = translateApiService.aiDictionaryText(
                    from = request.from,
                    model = request.model,
                    text = request.text
                )
                val data = response.data as DictionaryAiResponse
                data.toDictionaryAiModel()
            }
        }
    }

    /**
     * AI translation with a tone. It is reported under the same endpoint label as aiTranslateApi,
     * so the two calls are indistinguishable in tracking.
     */
    override suspend fun aiNewTranslate(aiTranslateRequest: AiTranslateRequest): Result<Translation> {
        return runCatching {
            withContext(coroutineContext) {
                val timer = System.currentTimeMillis()
                // A request without a tone mode falls back to ToneMode.ORIGINAL.code, so the
                // service always receives a tone.
                val response = translateApiService.aiNewTranslate(
                    from = aiTranslateRequest.from,
                    text = aiTranslateRequest.text,
                    to = aiTranslateRequest.to,
                    model = aiTranslateRequest.model,
                    toneMode = aiTranslateRequest.toneMode ?: ToneMode.ORIGINAL.code
                )
                // Tracking runs before the data check, so a response with null data is still
                // reported before the method fails with "Error Translation".
                trackResponseStatus(
                    endpoint = "api/v1/ai/translate",
                    timeReached = (System.currentTimeMillis() - timer).toString(),
                    response = response
                )
                (response.data as TranslateResult?)?.let { translateResult ->
                    Translation(translatedText = translateResult.result)
                } ?: throw Exception("Error Translation")
            }
        }
    }

    /**
     * The same flow as aiNewTranslate, but no tone mode is sent to the service.
     */
    override suspend fun aiTranslateApi(aiTranslateRequest: AiTranslateRequest): Result<Translation> {
        return runCatching {
            withContext(coroutineContext) {
                val timer = System.currentTimeMillis()
                val response = translateApiService.aiTranslate(
                    text = aiTranslateRequest.text,
                    from = aiTranslateRequest.from,
                    to = aiTranslateRequest.to,
                    model = aiTranslateRequest.model
                )
                trackResponseStatus(
                    endpoint = "api/v1/ai/translate",
                    timeReached = (System.currentTimeMillis() - timer).toString(),
                    response = response
                )
                (response.data as TranslateResult?)?.let { translateResult ->
                    Translation(translatedText = translateResult.result)
                } ?: throw Exception("Error Translation")
            }
        }
    }

    /**
     * No timing or tracking here. Every top-level string is turned into a non-null value with
     * orEmpty, while the pronunciation and usageMeaning blocks stay null when the response omits
     * them.
     */
    override suspend fun getPhoneticAndOther(text: String, from: String, to: String, model: String): Result<PhoneticAndOther> {
        return runCatching {
            withContext(coroutineContext) {
                val response = translateApiService.getPhoneticAndOther(text, from, to, model)
                val data = response.data as PhoneticAndOtherResponse
                // Inside each nested block, missing strings become empty, so callers only need to
                // null-check the blocks themselves.
                PhoneticAndOther(
                    text = data.text.orEmpty(),
                    pronunciation = data.pronunciation?.let {
                        PronunciationPhoneticAndOther(
                            currentPronunciation = it.currentPronunciation.orEmpty(),
                            otherPronunciation = it.otherPronunciation.orEmpty(),
                        )
                    },
                    usageMeaning = data.usageMeaning?.let {
                        UsageMeaningPhoneticAndOther(
                            currentMeaning = it.currentMeaning.orEmpty(),
                            otherMeaning = it.otherMeaning.orEmpty()
                        )
                    },
                    currentTranslateText = data.currentTranslateText.orEmpty(),
                    otherTranslateText = data.otherTranslateText.orEmpty()
                )
            }
        }
    }

    /**
     * Batch translation of arrayText. A null source language is sent as an empty string.
     */
    override suspend fun normalTranslateApi(normalTranslateRequest: NormalTranslateRequest): Result<ArrayTranslation> {
        return runCatching {
            withContext(coroutineContext) {
                val response = translateApiService.normalTranslate(
                    text = normalTranslateRequest.text,
                    from = normalTranslateRequest.from ?: "",
                    to = normalTranslateRequest.to,
                    arrayText = normalTranslateRequest.arrayText
                )
                (response.data as NormalTranslateResponse).data?.let {
                    ArrayTranslation(it.arrayText)
                } ?: throw Exception("Error Translation")
            }
        }
    }

    /**
     * The only call made through googleTranslateService. Its tracking label "/v1/translate" has no
     * "api" prefix, unlike the other labels.
     */
    override suspend fun translateApi(translateRequest: TranslateRequest): Result<Translation> {
        return runCatching {
            withContext(coroutineContext) {
                val timer = System.currentTimeMillis()
                val response = googleTranslateService.translateApi(
                    text = translateRequest.text,
                    from = translateRequest.from ?: "",
                    to = translateRequest.to
                )
                trackResponseStatus(
                    endpoint = "/v1/translate",
                    timeReached = (System.currentTimeMillis() - timer).toString(),
                    response = response
                )
                (response.data as TranslateResult?)?.let { translateResult ->
                    Translation(translatedText = translateResult.result)
                } ?: throw Exception("Error Translation")
            }
        }
    }

    /**
     * Translates without a source language by setting autoDetect to true. The detected language
     * comes back alongside the result in TranslateResultNormal.
     */
    override suspend fun translateAuto(text: String, targetLanguage: String): Result<TranslateResultNormal> {
        return runCatching {
            withContext(coroutineContext) {
                val response = translateApiService.autoTranslate(autoDetect = true, to = targetLanguage, text = text)
                // result and detectedSourceLang are copied unchanged, with no null defaulting and
                // no tracking.
                val data = response.data as TranslateResultNormalResponse
                TranslateResultNormal(result = data.result, detectedSourceLang = data.detectedSourceLang)
            }
        }
    }

    /**
     * The explicit-source counterpart of translateAuto: it calls a different service method but
     * uses the same response type and mapping.
     */
    override suspend fun translateNew(
        text: String,
        from: String,
        to: String
    ): Result<TranslateResultNormal> {
        return runCatching {
            withContext(coroutineContext) {
                // Unlike normalTranslateApi and translateApi, from is non-null here and is passed
                // through without defaulting.
                val response = translateApiService.translate(from = from, to = to, text = text)
                val data = response.data as TranslateResultNormalResponse
                TranslateResultNormal(result = data.result, detectedSourceLang = data.detectedSourceLang)
            }
        }
    }
}

package com.raltevo.all.language.translate.camera.voice.data.remote

import com.raltevo.all.language.translate.camera.voice.data.remote.response.AiExampleResponse
import com.raltevo.all.language.translate.camera.voice.data.remote.response.AiSynonymsResponse
import com.raltevo.all.language.translate.camera.voice.data.remote.response.BaseResponse
import com.raltevo.all.language.translate.camera.voice.data.remote.response.DictionaryAiResponse
import com.raltevo.all.language.translate.camera.voice.data.remote.response.GoogleAuthTokenResponse
import com.raltevo.all.language.translate.camera.voice.data.remote.response.NormalTranslateResponse
import com.raltevo.all.language.translate.camera.voice.data.remote.response.PhoneticAndOtherResponse
import com.raltevo.all.language.translate.camera.voice.data.remote.response.TranslateResult
import com.raltevo.all.language.translate.camera.voice.data.remote.response.TranslateResultNormalResponse
import android.graphics.Bitmap
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Declares suspend Retrofit calls for plain, automatic and AI translation, for AI dictionary,
 * synonym, example and phonetic lookups, for reading text from an image and for a speech-to-text
 * token. Several methods share one path and differ only in which query parameters they send and
 * how the answer is parsed. Callers run these calls in a coroutine and receive HTTP or network
 * failures as thrown exceptions.
 */
interface TranslateApiService {


    /**
     * Retrofit adds one arrayText parameter per list element. An empty list adds none, so the
     * request then carries only text, from and to.
     */
    @GET("api/v3/translate")
    suspend fun normalTranslate(
        @Query("text") text: String,
        @Query("from") from: String,
        @Query("to") to: String,
        @Query("arrayText") arrayText: List<String>,
    ): BaseResponse<NormalTranslateResponse>


    /**
     * Uses the same path as normalTranslate without arrayText, and parses the answer as
     * TranslateResultNormalResponse instead.
     */
    @GET("api/v3/translate")
    suspend fun translate(
        @Query("from") from: String, @Query("to") to: String, @Query("text") text: String
    ): BaseResponse<TranslateResultNormalResponse>


    /**
     * Sends autoDetect in place of from, so no source language is included in the request.
     */
    @GET("api/v3/translate")
    suspend fun autoTranslate(
        @Query("autoDetect") autoDetect: Boolean,
        @Query("to") to: String,
        @Query("text") text: String,
    ): BaseResponse<TranslateResultNormalResponse>


    @GET("api/v3/ai/translate")
    suspend fun aiTranslate(
        @Query("text") text: String,
        @Query("from") from: String,
        @Query("to") to: String,
        @Query("model") model: String
    ): BaseResponse<TranslateResult>

    /**
     * Uses the same AI path as aiTranslate plus a toneMode integer. The parameter order does not
     * matter, because Retrofit names each query value.
     */
    @GET("api/v3/ai/translate")
    suspend fun aiNewTranslate(
        @Query("from") from: String,
        @Query("to") to: String,
        @Query("text") text: String,
        @Query("model") model: String,
        @Query("toneMode") toneMode: Int,
    ): BaseResponse<TranslateResult>


    @GET("api/v3/ai/dictionaryText")
    suspend fun aiDictionaryText(
        @Query("from") from: String,
        @Query("model") model: String,
        @Query("text") text: String,
    ): BaseResponse<DictionaryAiResponse>


    /**
     * Takes the same three parameters as aiDictionaryText but calls the lite path, and both are
     * parsed into DictionaryAiResponse.
     */
    @GET("api/v3/ai/dictionaryTextLite")
    suspend fun aiDictionaryLiteText(
        @Query("from") from: String,
        @Query("model") model: String,
        @Query("text") text: String,
    ): BaseResponse<DictionaryAiResponse>


    @GET("api/v3/ai/synonyms")
    suspend fun aiSynonyms(
        @Query("text") text: String,
        @Query("from") from: String,
        @Query("to") to: String
    ): BaseResponse<AiSynonymsResponse>


    @GET("api/v3/ai/examples")
    suspend fun aiExample(
        @Query("text") text: String,
        @Query("from") from: String,
        @Query("to") to: String
    ): BaseResponse<AiExampleResponse>

    /**
     * Sends the source text and currentTranslateText together with from and to in a single GET.
     */
    @GET("api/v3/ai/phoneticAndOther")
    suspend fun getPhoneticAndOther(
        @Query("from") from: String,
        @Query("text") text: String,
        @Query("currentTranslateText") currentTranslateText: String,
        @Query("to") to: String
    ): BaseResponse<PhoneticAndOtherResponse>


    /**
     * Sends the captured image itself and answers the text read from it, or an empty string.
     */
    @POST("api/v3/ai/geminiText")
    suspend fun translateWithGemini(
        @Body bitmap: Bitmap,
        @Query("from") languageCode: String,
    ): String


    /**
     * Posts with no body and no query parameters, and returns the token wrapped in BaseResponse.
     */
    @POST("api/v3/ggSTTAuthToken")
    suspend fun getSpeechToTextAuthToken(): BaseResponse<GoogleAuthTokenResponse>


}

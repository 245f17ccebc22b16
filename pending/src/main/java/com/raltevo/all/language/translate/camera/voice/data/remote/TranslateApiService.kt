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
import unnamed.c14
import unnamed.st6
import unnamed.xb7

interface TranslateApiService {


    /**
     * All three calls share this path; each sends a different parameter set and decodes a
     * different response.
     */
    @c14("api/v3/translate")
    suspend fun normalTranslate(
        @xb7("text") text: String,
        @xb7("from") from: String,
        @xb7("to") to: String,
        @xb7("arrayText") arrayText: List<String>,
    ): BaseResponse<NormalTranslateResponse>


    /**
     * Parameters run from, to, text, unlike normalTranslate, so call with named arguments.
     */
    @c14("api/v3/translate")
    suspend fun translate(
        @xb7("from") from: String, @xb7("to") to: String, @xb7("text") text: String
    ): BaseResponse<TranslateResultNormalResponse>


    /**
     * Sends autoDetect in place of from, leaving the source language to the server.
     */
    @c14("api/v3/translate")
    suspend fun autoTranslate(
        @xb7("autoDetect") autoDetect: Boolean,
        @xb7("to") to: String,
        @xb7("text") text: String,
    ): BaseResponse<TranslateResultNormalResponse>


    @c14("api/v3/ai/translate")
    suspend fun aiTranslate(
        @xb7("text") text: String,
        @xb7("from") from: String,
        @xb7("to") to: String,
        @xb7("model") model: String
    ): BaseResponse<TranslateResult>

    /**
     * Same path as aiTranslate, with toneMode added.
     */
    @c14("api/v3/ai/translate")
    suspend fun aiNewTranslate(
        @xb7("from") from: String,
        @xb7("to") to: String,
        @xb7("text") text: String,
        @xb7("model") model: String,
        @xb7("toneMode") toneMode: Int,
    ): BaseResponse<TranslateResult>


    @c14("api/v3/ai/dictionaryText")
    suspend fun aiDictionaryText(
        @xb7("from") from: String,
        @xb7("model") model: String,
        @xb7("text") text: String,
    ): BaseResponse<DictionaryAiResponse>


    /**
     * Same parameters as aiDictionaryText, sent to the lite path.
     */
    @c14("api/v3/ai/dictionaryTextLite")
    suspend fun aiDictionaryLiteText(
        @xb7("from") from: String,
        @xb7("model") model: String,
        @xb7("text") text: String,
    ): BaseResponse<DictionaryAiResponse>


    @c14("api/v3/ai/synonyms")
    suspend fun aiSynonyms(
        @xb7("text") text: String,
        @xb7("from") from: String,
        @xb7("to") to: String
    ): BaseResponse<AiSynonymsResponse>


    @c14("api/v3/ai/examples")
    suspend fun aiExample(
        @xb7("text") text: String,
        @xb7("from") from: String,
        @xb7("to") to: String
    ): BaseResponse<AiExampleResponse>

    /**
     * Needs the already translated text as well as the source.
     */
    @c14("api/v3/ai/phoneticAndOther")
    suspend fun getPhoneticAndOther(
        @xb7("from") from: String,
        @xb7("text") text: String,
        @xb7("currentTranslateText") currentTranslateText: String,
        @xb7("to") to: String
    ): BaseResponse<PhoneticAndOtherResponse>


    /**
     * Takes no arguments, so nothing here chooses the token's scope.
     */
    @st6("api/v3/ggSTTAuthToken")
    suspend fun getSpeechToTextAuthToken(): BaseResponse<GoogleAuthTokenResponse>


}

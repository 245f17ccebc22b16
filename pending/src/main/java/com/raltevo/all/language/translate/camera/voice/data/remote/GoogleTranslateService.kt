package com.raltevo.all.language.translate.camera.voice.data.remote

import com.raltevo.all.language.translate.camera.voice.data.remote.request.TranslateRequest
import com.raltevo.all.language.translate.camera.voice.data.remote.response.BaseResponse
import com.raltevo.all.language.translate.camera.voice.data.remote.response.GoogleTranslateResponse
import com.raltevo.all.language.translate.camera.voice.data.remote.response.TranslateResult
import unnamed.c14
import unnamed.h50
import unnamed.st6
import unnamed.xb7

interface GoogleTranslateService {

    @st6("/v3/translate-mgle")
    suspend fun translateApiV3(@h50 translateRequest: TranslateRequest): BaseResponse<TranslateResult>


    /**
     * Same path as TranslateApiService.translate, which decodes the reply as a different response
     * type.
     */
    @c14("api/v3/translate")
    suspend fun translateApi(
        @xb7("text") text: String,
        @xb7("from") from: String,
        @xb7("to") to: String
    ): BaseResponse<TranslateResult>


    /**
     * Unlike the other calls, this reply is not wrapped in BaseResponse.
     */
    @c14("language/translate/v2")
    suspend fun translationGoogleApi(
        @xb7("q") query: String,
        @xb7("source") source: String,
        @xb7("target") target: String
    ): GoogleTranslateResponse


}

/*
 * Retrofit interface with three translation calls. One is a POST that carries a TranslateRequest
 * body, and two are GETs that pass the text and the languages as query parameters.
 */
package com.raltevo.all.language.translate.camera.voice.data.remote

import com.raltevo.all.language.translate.camera.voice.data.remote.request.TranslateRequest
import com.raltevo.all.language.translate.camera.voice.data.remote.response.BaseResponse
import com.raltevo.all.language.translate.camera.voice.data.remote.response.GoogleTranslateResponse
import com.raltevo.all.language.translate.camera.voice.data.remote.response.TranslateResult
import retrofit2.http.GET
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

interface GoogleTranslateService {

    /**
     * The leading slash makes Retrofit resolve this path from the host root and drop any path in
     * the base URL, unlike the two relative paths below.
     */
    @POST("/v3/translate-mgle")
    suspend fun translateApiV3(@Body translateRequest: TranslateRequest): BaseResponse<TranslateResult>


    @GET("api/v3/translate")
    suspend fun translateApi(
        @Query("text") text: String,
        @Query("from") from: String,
        @Query("to") to: String
    ): BaseResponse<TranslateResult>


    /**
     * Returns GoogleTranslateResponse directly, without the BaseResponse wrapper used by the other
     * two calls.
     */
    @GET("language/translate/v2")
    suspend fun translationGoogleApi(
        @Query("q") query: String,
        @Query("source") source: String,
        @Query("target") target: String
    ): GoogleTranslateResponse


}

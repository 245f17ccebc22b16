/*
 * Retrofit interface with one suspend GET that fetches a page of AI models for a language code.
 * The page, limit and languageCode values are sent as query parameters.
 */
package com.raltevo.all.language.translate.camera.voice.data.remote

import com.raltevo.all.language.translate.camera.voice.data.remote.response.BaseResponse
import com.raltevo.all.language.translate.camera.voice.data.remote.response.ListAIModelResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface ControlModelService {

    @GET("api/v1/model")
    suspend fun getListModel(
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @Query("languageCode") languageCode: String,
    ): BaseResponse<ListAIModelResponse>

}

package com.raltevo.all.language.translate.camera.voice.data.remote

import com.raltevo.all.language.translate.camera.voice.data.remote.response.BaseResponse
import com.raltevo.all.language.translate.camera.voice.data.remote.response.ListAIModelResponse
import unnamed.c14
import unnamed.xb7

interface ControlModelService {

    /**
     * Results come in pages; callers step through them with page and limit for one languageCode.
     */
    @c14("api/v1/model")
    suspend fun getListModel(
        @xb7("page") page: Int,
        @xb7("limit") limit: Int,
        @xb7("languageCode") languageCode: String,
    ): BaseResponse<ListAIModelResponse>

}

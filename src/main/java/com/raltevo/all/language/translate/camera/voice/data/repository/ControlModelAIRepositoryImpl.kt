/*
 * Fetches one page of AI model listings from ControlModelService and converts the nullable
 * response into a ListAIModel. An exception from the call or the mapping is caught by runCatching
 * and returned as a failed Result instead of being thrown.
 */
package com.raltevo.all.language.translate.camera.voice.data.repository

import com.raltevo.all.language.translate.camera.voice.data.remote.ControlModelService
import com.raltevo.all.language.translate.camera.voice.data.remote.response.BaseResponse
import com.raltevo.all.language.translate.camera.voice.data.remote.response.ListAIModelResponse
import com.raltevo.all.language.translate.camera.voice.domain.model.ItemAIModel
import com.raltevo.all.language.translate.camera.voice.domain.model.ListAIModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.ControlModelAIRepository

class ControlModelAIRepositoryImpl(
    private val controlModelService : ControlModelService
) : ControlModelAIRepository {

    // Fetches one page of AI models and maps missing fields to empty defaults
    override suspend fun getListModel(page : Int, itemsPerPage : Int, search : String) : Result<ListAIModel> = runCatching {
        // The service call runs on Dispatchers.IO, so callers may invoke this from the main
        // thread.
        withContext(Dispatchers.IO) {
            controlModelService.getListModel(page, itemsPerPage, search).run<BaseResponse<ListAIModelResponse>, ListAIModel> {
                // A null item list becomes an empty list, and an item with only id 5 maps to id 5
                // with blank text and zero free chats.
                val item = data.item?.map {
                    ItemAIModel(
                        id = it.id ?: 0,
                        modelId = it.modelId ?: "",
                        icon = it.icon ?: "",
                        iconUrl = it.iconUrl ?: "",
                        modelType = it.modelType ?: "",
                        freeChatNumber = it.freeChatNumber ?: 0,
                        title = it.title ?: "",
                        description = it.description ?: ""
                    )
                } ?: listOf()

                // Absent paging counts become 0, so missing metadata gives totalPages 0 instead of
                // a failure.
                ListAIModel(item, data.totalItems ?: 0, data.itemCount ?: 0, data.itemsPerPage ?: 0, data.totalPages ?: 0, data.currentPage ?: 0)
            }
        }
    }
}

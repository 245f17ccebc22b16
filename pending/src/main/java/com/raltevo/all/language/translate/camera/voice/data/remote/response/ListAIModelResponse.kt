package com.raltevo.all.language.translate.camera.voice.data.remote.response

import androidx.annotation.Keep
import unnamed.o75

/**
 * The property is item but the serialized key is items, so renaming the property leaves the key
 * unchanged.
 */
@Keep
data class ListAIModelResponse(
    @o75(name = "items")
    val item: List<ItemAIModelResponse>? = null,
    @o75(name = "totalItems")
    val totalItems: Int? = null,
    @o75(name = "itemCount")
    val itemCount: Int? = null,
    @o75(name = "itemsPerPage")
    val itemsPerPage: Int? = null,
    @o75(name = "totalPages")
    val totalPages: Int? = null,
    @o75(name = "currentPage")
    val currentPage: Int? = null,
)

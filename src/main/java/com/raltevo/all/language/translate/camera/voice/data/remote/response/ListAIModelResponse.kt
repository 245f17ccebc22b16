/*
 * Holds one page of AI model entries with its paging counters; the JSON key items maps to the
 * property item, and every field defaults to null when its key is missing.
 */
package com.raltevo.all.language.translate.camera.voice.data.remote.response

import com.squareup.moshi.Json

import androidx.annotation.Keep

@Keep
data class ListAIModelResponse(
    @Json(name = "items")
    val item: List<ItemAIModelResponse>? = null,
    @Json(name = "totalItems")
    val totalItems: Int? = null,
    @Json(name = "itemCount")
    val itemCount: Int? = null,
    @Json(name = "itemsPerPage")
    val itemsPerPage: Int? = null,
    @Json(name = "totalPages")
    val totalPages: Int? = null,
    @Json(name = "currentPage")
    val currentPage: Int? = null,
)

/*
 * Holds one AI model entry from a JSON response, with every field nullable and defaulting to null
 * when its key is missing; @Keep stops code shrinking from removing or renaming the class and its
 * members.
 */
package com.raltevo.all.language.translate.camera.voice.data.remote.response

import com.squareup.moshi.Json

import androidx.annotation.Keep

@Keep
data class ItemAIModelResponse(
    @Json(name = "id")
    val id: Int? = null,
    @Json(name = "modelId")
    val modelId: String? = null,
    @Json(name = "icon")
    val icon: String? = null,
    @Json(name = "iconUrl")
    val iconUrl: String? = null,
    @Json(name = "modelType")
    val modelType: String? = null,
    @Json(name = "freeChatNumber")
    val freeChatNumber: Int? = null,
    @Json(name = "title")
    val title: String? = null,
    @Json(name = "description")
    val description: String? = null,
)

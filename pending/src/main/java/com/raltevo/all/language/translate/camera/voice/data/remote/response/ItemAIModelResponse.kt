package com.raltevo.all.language.translate.camera.voice.data.remote.response

import androidx.annotation.Keep
import unnamed.o75

/**
 * Every field is nullable with a null default, so a response missing any key still builds and
 * callers must handle each value being null.
 */
@Keep
data class ItemAIModelResponse(
    @o75(name = "id")
    val id: Int? = null,
    @o75(name = "modelId")
    val modelId: String? = null,
    @o75(name = "icon")
    val icon: String? = null,
    @o75(name = "iconUrl")
    val iconUrl: String? = null,
    @o75(name = "modelType")
    val modelType: String? = null,
    @o75(name = "freeChatNumber")
    val freeChatNumber: Int? = null,
    @o75(name = "title")
    val title: String? = null,
    @o75(name = "description")
    val description: String? = null,
)

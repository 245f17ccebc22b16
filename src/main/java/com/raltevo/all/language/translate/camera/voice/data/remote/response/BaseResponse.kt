/*
 * Wraps a typed, non-null data payload with the server's status code and message.
 */
package com.raltevo.all.language.translate.camera.voice.data.remote.response

import androidx.annotation.Keep
import com.squareup.moshi.Json

/**
 * A status code of 204 makes isSuccess true, while 404 or a missing code makes it false.
 */
@Keep
data class BaseResponse<T : Any>(
    @Json(name = "statusCode") val statusCode: Int? = null,
    @Json(name = "message") val message: String? = null,
    @Json(name = "data") val data: T,
) {
    /** The server's status code says success (2xx). */
    fun isSuccess(): Boolean = statusCode != null && statusCode in 200..299
}

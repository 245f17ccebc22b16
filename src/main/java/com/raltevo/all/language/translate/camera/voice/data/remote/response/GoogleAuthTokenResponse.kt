/*
 * Moshi JSON model for a token response whose missing keys fall back to defaults: a status code of
 * 0, empty data and an expiration time of 0.
 */
package com.raltevo.all.language.translate.camera.voice.data.remote.response

import com.squareup.moshi.JsonClass

import com.squareup.moshi.Json

import androidx.annotation.Keep

@JsonClass(generateAdapter = true)
@Keep
data class GoogleAuthTokenResponse(
    @Json(name = "statusCode")
    val statusCode: Int = 0,
    @Json(name = "data")
    val data: String = "",
    @Json(name = "expirationTime")
    val expirationTime: Long = 0,
)

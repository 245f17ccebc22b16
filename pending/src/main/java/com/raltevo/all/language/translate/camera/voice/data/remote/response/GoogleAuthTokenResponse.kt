package com.raltevo.all.language.translate.camera.voice.data.remote.response

import androidx.annotation.Keep
import unnamed.o75
import unnamed.w75

/**
 * Every field is non-null with a default, so a no-argument constructor call works.
 */
@w75(generateAdapter = true)
@Keep
data class GoogleAuthTokenResponse(
    @o75(name = "statusCode")
    val statusCode: Int = 0,
    @o75(name = "data")
    val data: String = "",
    @o75(name = "expirationTime")
    val expirationTime: Long = 0,
)

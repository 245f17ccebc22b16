/*
 * Holds the onboarding settings that are parsed from JSON with Moshi; the three page flags use
 * snake_case keys, and every field has a default for when its key is absent.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.onboarding.remote_config

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class OnboardConfigInfo(
    val language: Boolean = true,
    @Json(name = "onboard_1")
    val onboard1: Boolean = true,
    @Json(name = "onboard_2")
    val onboard2: Boolean = true,
    @Json(name = "onboard_3")
    val onboard3: Boolean = true,
    val skip: Boolean = true,
    val layout: String = "medium"
)

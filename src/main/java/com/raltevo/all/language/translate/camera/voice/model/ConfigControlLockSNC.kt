/*
 * Holds five Boolean lock flags, one per feature, which Moshi reads from JSON keys such as
 * "Model_AI" and "Quick_translate".
 */
package com.raltevo.all.language.translate.camera.voice.model

import com.squareup.moshi.Json


data class ConfigControlLockSNC(
    @Json(name = "Model_AI")
    val lockModelAI: Boolean,


    @Json(name = "Camera")
    val lockCamera: Boolean,

    @Json(name = "Voice")
    val lockVoice: Boolean,


    @Json(name = "Quick_translate")
    val lockQuickTranslate: Boolean,


    @Json(name = "Translate_file")
    val lockTranslateFile: Boolean,
)

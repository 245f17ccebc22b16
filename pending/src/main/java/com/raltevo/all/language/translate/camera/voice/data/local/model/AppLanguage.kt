package com.raltevo.all.language.translate.camera.voice.data.local.model

import androidx.annotation.Keep
import unnamed.o75
import unnamed.w75

/**
 * Every field defaults to null, so a language missing its code, name, flag or country still loads;
 * callers must handle each null.
 */
@w75(generateAdapter = true)
@Keep
data class AppLanguage(

    @o75(name = "flag")
    val flag: Int? = null,
    @o75(name = "languageCode")
    val languageCode: String? = null,
    @o75(name = "languageName")
    val languageName : String? = null,
    @o75(name = "country")
    val country : String? = null,

    )

package com.raltevo.all.language.translate.camera.voice.data.local.entities

import com.raltevo.all.language.translate.camera.voice.domain.model.LanguageModel
import com.squareup.moshi.Json

/**
 * One entry of the supported-language list that GetLanguageCodeRepositoryImpl holds as JSON:
 * code, flag, id and name (no region code, unlike the stored LanguageEntity).
 */
data class LanguageListEntity(
    @Json(name = "code") val code: String,
    @Json(name = "flag") val flag: String,
    @Json(name = "id") val id: Int,
    @Json(name = "name") val name: String,
) {
    /**
     * The model with this entry's flag. Its region code is the code plus the flag's country, as
     * in the presets ("en" with the us flag gives "en-us"); a code that has a region keeps it.
     */
    fun toLanguageModel(model: LanguageModel): LanguageModel {
        val country = flag.substringAfterLast('/').substringBefore('.')
        val languageCode = if (code.contains('-') || country.isEmpty()) code else "$code-$country"
        return model.copy(languageCode = languageCode, flag = flag)
    }
}

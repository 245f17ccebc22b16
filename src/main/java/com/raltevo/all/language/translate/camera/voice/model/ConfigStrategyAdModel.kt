/*
 * Groups Moshi-mapped settings: one intro-feature control object plus four integer values, each
 * read from a JSON key equal to its property name.
 */
package com.raltevo.all.language.translate.camera.voice.model

import com.squareup.moshi.Json

import androidx.annotation.Keep

import unnamed.GenerateAdapterAnnotation

@GenerateAdapterAnnotation(generateAdapter = true)
@Keep
data class ConfigStrategyAdModel(
    @Json(name = "configControlIntroFeature")
    val configControlIntroFeature: ConfigControlIntroFeature,

    @Json(name = "configTimeTranslateBack")
    val configTimeTranslateBack: Int,

    @Json(name = "configTimeUseTranslate")
    val configTimeUseTranslate: Int,

    @Json(name = "unlockFeatureGptHours")
    val unlockFeatureGptHours: Int,

    @Json(name = "vipUnlockHours")
    val vipUnlockHours: Int,
) {
    companion object {
        /**
         * The fallback nests ConfigControlIntroFeature's own default and sets all four integers to
         * 0, in declaration order: configTimeTranslateBack, configTimeUseTranslate,
         * unlockFeatureGptHours, vipUnlockHours.
         */
        fun defaultModel(): ConfigStrategyAdModel {
            return ConfigStrategyAdModel(
                ConfigControlIntroFeature.defaultModel(),
                0,
                0,
                0,
                0,
            )
        }
    }
}

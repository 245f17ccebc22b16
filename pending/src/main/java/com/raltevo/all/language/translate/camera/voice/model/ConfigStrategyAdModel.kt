package com.raltevo.all.language.translate.camera.voice.model

import androidx.annotation.Keep

import unnamed.GenerateAdapterAnnotation
import unnamed.o75

/**
 * No field has a default, so each must be supplied when constructing.
 */
@GenerateAdapterAnnotation(generateAdapter = true)
@Keep
data class ConfigStrategyAdModel(
    @o75(name = "configControlIntroFeature")
    val configControlIntroFeature: ConfigControlIntroFeature,

    @o75(name = "configTimeTranslateBack")
    val configTimeTranslateBack: Int,

    @o75(name = "configTimeUseTranslate")
    val configTimeUseTranslate: Int,

    @o75(name = "unlockFeatureGptHours")
    val unlockFeatureGptHours: Int,

    @o75(name = "vipUnlockHours")
    val vipUnlockHours: Int,
) {
    companion object {
        fun defaultModel(): ConfigStrategyAdModel {
            // Fallback sets every time and hour count to zero; only the intro feature config gets
            // its own default.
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

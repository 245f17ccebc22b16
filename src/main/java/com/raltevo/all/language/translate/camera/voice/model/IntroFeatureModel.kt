/*
 * Pairs a FeatureType with three Int values for its icon, title and description.
 */
package com.raltevo.all.language.translate.camera.voice.model

import androidx.annotation.Keep

@Keep
class IntroFeatureModel(
    val type: FeatureType,
    val icon: Int,
    val title: Int,
    val description: Int
)

/*
 * Pairs an enable flag with the list of FeatureQuickTranslate entries.
 */
package com.raltevo.all.language.translate.camera.voice.model

import androidx.annotation.Keep

@Keep
data class QuickTranslateConfigModel(val enable: Boolean, val types: List<FeatureQuickTranslate>) {
    companion object
}

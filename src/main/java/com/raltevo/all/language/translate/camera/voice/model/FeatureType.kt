/*
 * Enumerates six feature kinds; IntroFeatureModel tags each intro entry with one of them.
 */
package com.raltevo.all.language.translate.camera.voice.model

import androidx.annotation.Keep

@Keep
enum class FeatureType {
    CAMERA, QUICK_TRANSLATE, FILE, CONVERSATION, PHRASE, GPT
}

/*
 * Model tier tags, each paired with its lowercase string value.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.translator.widget

import androidx.annotation.Keep

@Keep
enum class ModelType(val modelType: String) {
    PRO("pro"),
    NEW("new"),
    FREE("free"),
    HOT("hot"),
}

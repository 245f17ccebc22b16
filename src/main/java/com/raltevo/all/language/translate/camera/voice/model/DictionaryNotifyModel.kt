/*
 * Pairs enableAiDictionary with enableLanguageSource and offers two preset combinations.
 */
package com.raltevo.all.language.translate.camera.voice.model

import androidx.annotation.Keep

@Keep
data class DictionaryNotifyModel(
    val enableAiDictionary: Boolean,
    val enableLanguageSource: Boolean,
) {
    companion object {
        fun showLanguageFalse(): DictionaryNotifyModel {
            return DictionaryNotifyModel(false, false)
        }

        /**
         * The default enables only enableAiDictionary, while showLanguageFalse above disables both
         * flags.
         */
        fun defaultModel(): DictionaryNotifyModel {
            return DictionaryNotifyModel(true, false)
        }
    }
}

package com.raltevo.all.language.translate.camera.voice.presentation.select_feature

import com.raltevo.all.language.translate.camera.voice.R

/**
 * The features offered on the select-feature screen, each with the name it is tracked under and
 * the id of its switch in the layout.
 */
enum class FeatureType(val kind: String, val viewId: Int) {
    DOCUMENT_TRANSLATE("document_translate", R.id.sfDocumentTranslate),
    CAMERA_TRANSLATION("camera_translation", R.id.sfCameraTranslation),
    VOICE_TRANSLATE("voice_translate", R.id.sfVoiceTranslate),
    TEXT_TRANSLATION("text_translation", R.id.sfTextTranslation),
    QUICK_TRANSLATION("quick_translation", R.id.sfQuickTranslation),
    PHRASE("phrase", R.id.sfPhrase),
    UNDEFINED("", 0);

    companion object {
        /** The feature whose switch has this view id; UNDEFINED for any other id. */
        fun toFeatureType(viewId: Int): FeatureType =
            entries.firstOrNull { it != UNDEFINED && it.viewId == viewId } ?: UNDEFINED
    }
}

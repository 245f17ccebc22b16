package com.raltevo.all.language.translate.camera.voice.model

import unnamed.o75

/**
 * One lock flag per feature; every flag is required, with no default value.
 */
data class ConfigControlLockSNC(
    @o75(name = "Model_AI")
    val lockModelAI: Boolean,


    @o75(name = "Camera")
    val lockCamera: Boolean,

    @o75(name = "Voice")
    val lockVoice: Boolean,


    @o75(name = "Quick_translate")
    val lockQuickTranslate: Boolean,


    @o75(name = "Translate_file")
    val lockTranslateFile: Boolean,
)

/*
 * Passes an ML Kit translation result into the shared success handling.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.translator

internal suspend fun TranslatorViewModel.handleMlKitSuccess(
    result: String,
) {
    handleResultSuccess(result)
}

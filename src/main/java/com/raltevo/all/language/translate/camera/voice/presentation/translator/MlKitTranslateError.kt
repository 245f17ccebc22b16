/*
 * Sends ML Kit translation failures through the shared result-error handling path.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.translator

internal suspend fun TranslatorViewModel.handleMlKitError(
    exception: Exception,
) {
    handleResultError(exception)
}

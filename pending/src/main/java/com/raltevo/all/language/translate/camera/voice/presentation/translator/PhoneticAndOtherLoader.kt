/*
 * Fetches phonetic and related data for a translated text and stores it in the view model's
 * phonetic UI state, with a loading flag around the call.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.translator

import kotlinx.coroutines.flow.update
import unnamed.LoggerHolder

internal suspend fun TranslatorViewModel.loadPhoneticAndOther(
    text: String,
    from: String,
    to: String,
    translatedText: String
) {
    // Set before the suspending use case call so progress shows while it runs.
    _phoneticAndOtherUiState.update {
        it.copy(isLoading = true)
    }
    phoneticAndOtherUseCase(
        text = text,
        from = from,
        to = to,
        translatedText = translatedText
    ).onSuccess { phoneticAndOther ->
        LoggerHolder.instance.log("getPhoneticAndOther success: $phoneticAndOther")
        _phoneticAndOtherUiState.update {
            it.copy(
                phoneticAndOther = phoneticAndOther,
                isLoading = false,
            )
        }
    }.onFailure { error ->
        LoggerHolder.instance.logError("getPhoneticAndOther error: ${error.message}")
        // Failure nulls any earlier result instead of keeping it.
        _phoneticAndOtherUiState.update {
            it.copy(
                phoneticAndOther = null,
                isLoading = false,
            )
        }
    }
}

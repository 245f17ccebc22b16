/*
 * Turns each full-screen capture signal into a screenshot on the shared bitmap flow, launched in
 * the given scope. Signals are debounced by 100 ms, and null ones are dropped. Signals that arrive
 * while a capture is in progress are also dropped. A cached bitmap is re-published as it is.
 * Otherwise isCapturing marks the work in progress while the screen is captured. Failures clear
 * the loading and capturing flags, and some of them ask for a retry.
 */
package com.raltevo.all.language.translate.camera.voice.floating.ui.translator

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.TranslateRetryEvent
import unnamed.LoggerHolder

internal fun TranslatorFloatViewModel.observePositionSelectedChange(scope: CoroutineScope) {
    scope.launch {
        _fullScreenCaptureChangedFlow
            .debounce(100L)
            .filterNot { it == null }
            .filterNot { _uiState.value.isCapturing }
            .collectLatest {
                // Reuse the capture already taken instead of capturing again
                val bitmap = _fullScreenBitmapCapture.value
                // A cached bitmap skips the capture, so isCapturing is never set on this path and
                // the emit only re-publishes the same instance.
                if (bitmap != null) {
                    _fullScreenBitmapCapture.emit(bitmap)
                    return@collectLatest
                }
                try {
                    _uiState.update {
                        it.copy(
                            isCapturing = true,
                        )
                    }
                    // collectLatest cancels this block, including this pause and the capture,
                    // whenever a newer signal gets through the filters.
                    delay(200L)
                    val fullScreenBitmap = doCaptureScreenManager.captureScreen()
                    _fullScreenBitmapCapture.emit(fullScreenBitmap)
                    _uiState.update {
                        it.copy(
                            isCapturing = false,
                        )
                    }

                } catch (e: Throwable) {
                    val logger = LoggerHolder.logger
                    logger.tag("TranslatorFloatViewModel")
                    logger.error(e)
                    _uiState.update {
                        it.copy(
                            isLoading = false,
                            isCapturing = false,
                        )
                    }
                    // Only timeout and illegal-state errors send a retry event, and other errors
                    // just reset the flags. trySend does not suspend, so the event is lost if the
                    // channel cannot take it.
                    if(e is TimeoutCancellationException || e is IllegalStateException) {
                        _channelEvent.trySend(TranslateRetryEvent)
                    }
                }
            }
    }
}

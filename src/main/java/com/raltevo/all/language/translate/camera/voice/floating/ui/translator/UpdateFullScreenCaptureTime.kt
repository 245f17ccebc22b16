/*
 * Writes the current wall-clock millis into _fullScreenCaptureChangedFlow, so each call emits a
 * new capture time.
 */
package com.raltevo.all.language.translate.camera.voice.floating.ui.translator

import kotlinx.coroutines.flow.update

internal fun TranslatorFloatViewModel.updateFullScreenCaptureTime() {
    _fullScreenCaptureChangedFlow.update {
        System.currentTimeMillis()
    }
}

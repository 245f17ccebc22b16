/*
 * Sends RateDialogEvent only when the controller reports eligibility, and marks it shown after the
 * send completes.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.ocr.capture

import unnamed.RateDialogEvent

internal suspend fun CaptureTranslateViewModel.showDialogRate()
{
    if (remoteConfigController.isRateEligible()) {
        eventChannel.send(RateDialogEvent)
        remoteConfigController.shown = true
    }
}

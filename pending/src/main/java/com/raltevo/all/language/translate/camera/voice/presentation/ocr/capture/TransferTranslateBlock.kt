/*
 * Translates a cloud-recognized block by passing only its text to translateText and returning the
 * result.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.ocr.capture

import unnamed.CloudTextBlock

internal suspend fun CaptureTranslateViewModel.transferTranslateBlock(cloudTextBlock: CloudTextBlock): String {
    return translateText(
        text = cloudTextBlock.text
    )
}

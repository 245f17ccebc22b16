/*
 * Runs remote text recognition by passing a language code and a bitmap to the repository,
 * returning whatever it produces.
 */
package com.raltevo.all.language.translate.camera.voice.domain.usecase

import android.graphics.Bitmap

import unnamed.TextCaptureImageRepository

class RemoteOCRUseCase(
    private val ocrDataSource: TextCaptureImageRepository,
) {

    suspend operator fun invoke(
        iso639_2: String,
        bitmap: Bitmap,
    ) =
        ocrDataSource.observeTextRectRemote(iso639_2, bitmap)
}

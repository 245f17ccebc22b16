/*
 * Returns the block list given at construction, unchanged and without suspending.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.ocr.capture

import unnamed.CloudVisionTextBlock

internal class ReturnTextBlocksAction(private val list: List<CloudVisionTextBlock>) {
    suspend operator fun invoke() = list
}

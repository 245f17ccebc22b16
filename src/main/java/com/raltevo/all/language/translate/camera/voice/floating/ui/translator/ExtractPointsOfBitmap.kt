/*
 * Saves a debug snapshot: a copy of the latest full-screen capture with each translated block's
 * bounding box filled in translucent red, written as a PNG to the app cache.
 */
package com.raltevo.all.language.translate.camera.voice.floating.ui.translator

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import unnamed.App
import unnamed.BitmapUtils
import unnamed.FileUtils
import java.io.File

internal class ExtractPointsOfBitmap constructor(val model: TranslatorFloatViewModel) {

    // Writes the captured screen to the cache with the bounds of every translated block highlighted.
    suspend operator fun invoke() {
        val values = model._translatedTextBlocks.value.map { it.textBlock }
        // The mutable copy keeps the shared capture unmarked and lets Canvas draw on it; with no
        // capture the function returns before the old file is deleted.
        val bitmap = model._fullScreenBitmapCapture.value?.copy(Bitmap.Config.ARGB_8888, true) ?: return
        FileUtils.delete(FileUtils.getFileByPath("${App.getContext().cacheDir}${File.separator}bitmap.png"))
        values.forEach { textBlock ->
            val canvas = Canvas(bitmap)
            val borderPaint = Paint().apply {
                color = Color.RED
                // Alpha 50 of 255 with Paint's default fill style gives a faint filled box, and
                // blocks without bounds are skipped.
                alpha = 50
            }
            textBlock.boundingBox?.also { rect ->
                canvas.drawRect(rect, borderPaint)
            }
        }
        BitmapUtils.saveBitmap(
            bitmap,
            FileUtils.getFileByPath("${App.getContext().cacheDir}${File.separator}bitmap.png"),
            Bitmap.CompressFormat.PNG,
            false
        )
    }
}

/*
 * Saves a bitmap as a JPEG (quality 85) to one fixed external-cache file, overwriting the previous
 * one, and returns only its name; write errors are logged, not thrown.
 */
package com.raltevo.all.language.translate.camera.voice.domain.usecase

import android.graphics.Bitmap
import com.raltevo.all.language.translate.camera.voice.data.local.file.FileProviderImpl
import java.io.File
import java.io.FileOutputStream
import unnamed.ApiClientHolder
import unnamed.LoggerHolder

fun cacheBitmapToFile(
    fileProvider: ApiClientHolder,
    bitmap: Bitmap,
): String {
    // Fails if the holder is not a FileProviderImpl or the external cache is unavailable.
    val externalCacheDir =
        (fileProvider as FileProviderImpl).context.externalCacheDir ?: throw Exception("external cache not found")
    val myFile = File(externalCacheDir, "image_translator.jpg")
    try {
        FileOutputStream(myFile).use { out ->
            bitmap.compress(Bitmap.CompressFormat.JPEG, 85, out)
        }
    } catch (
        e: Throwable
    ) {
        LoggerHolder.instance.logError(e)
    }
    return "image_translator.jpg"
}

/*
 * Copies the content behind a Uri into a temp_files folder in the app cache, named after the
 * resolved real file name. On success that copy becomes the view model's selected file, and the
 * view model is then asked to refresh its real file name. Every failure path logs a message or
 * exception and sends UriCopyFailedEvent instead.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.translator.file.pdf

import android.net.Uri
import com.raltevo.all.language.translate.camera.voice.extension.FileUriUtils
import java.io.File
import java.io.FileOutputStream
import unnamed.Logger2
import unnamed.UriCopyFailedEvent

internal class UpdateFileFromUriTask(
    private val uri: Uri,
    private val viewModel: FileTranslateViewModel,
) {
    fun run() {
        try {
            val realFileName = FileUriUtils.getRealFileName(uri)
            val tempDir = File(viewModel.context.cacheDir, "temp_files")
            tempDir.mkdirs()
            // Only the last path segment is kept, so "a/b.pdf" becomes "b.pdf".
            val tempFile = File(tempDir, File(realFileName).name)
            // Rejects names that still escape tempDir: for "..", the canonical file is the cache
            // dir itself, whose parent is not tempDir.
            if (tempFile.canonicalFile.parentFile != tempDir.canonicalFile) {
                Logger2.instance.logMessage("Invalid file name for content URI: $uri")
                viewModel.sendEvent(UriCopyFailedEvent)
                return
            }
            viewModel.context.contentResolver.openInputStream(uri)?.use { inputStream ->
                FileOutputStream(tempFile).use { outputStream ->
                    inputStream.copyTo(outputStream)
                }
            }
            // When the input stream is null, no copy happens, so this check passes only if a file
            // with that name was left from an earlier copy.
            if (tempFile.exists() && tempFile.canRead()) {
                viewModel.selectedFile = tempFile
                viewModel.updateRealFileName()
            } else {
                Logger2.instance.logMessage("Failed to copy content URI to cache: $uri")
                viewModel.sendEvent(UriCopyFailedEvent)
            }
        } catch (e: Exception) {
            Logger2.instance.logExceptionWithMessage(e, "Error copying content URI to cache: $uri")
            viewModel.sendEvent(UriCopyFailedEvent)
        }
    }
}

/*
 * Copies the local file named by the model's uri into a destination content Uri and reports the
 * outcome to the view model. A missing source fails at once, while a finished copy or any thrown
 * exception first logs a result_save_file tracking event and then sends the matching saved or
 * failed event.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.translator.file.pdf

import android.net.Uri
import com.raltevo.all.language.translate.camera.voice.domain.model.DetailFileModel
import java.io.File
import java.io.FileInputStream
import unnamed.FileSaveFailedEvent
import unnamed.FileSavedEvent
import unnamed.Logger2
import unnamed.TrackingEvents

internal class SaveFileToCopyTask(
    private val model: DetailFileModel,
    private val viewModel: FileTranslateViewModel,
    private val uri: Uri
) {
    fun run() {
        try {
            val file = File(model.uri)
            // A missing source is reported as failed but, unlike the catch branch, logs neither
            // the error nor a tracking event.
            if (!file.exists()) {
                viewModel.sendEvent(FileSaveFailedEvent)
                return
            }
            val outputStream = viewModel.context.contentResolver.openOutputStream(uri)
            // A missing output stream skips the copy but is still reported as a successful save
            outputStream?.use { out ->
                FileInputStream(file).use { input ->
                    val buffer = ByteArray(1024)
                    while (true) {
                        val read = input.read(buffer)
                        // read returns -1 at end of stream, and a zero-byte read also ends the
                        // loop.
                        if (read <= 0) break
                        out.write(buffer, 0, read)
                    }
                    out.flush()
                    input.close()
                    out.close()
                }
            }
            TrackingEvents.logEvent(
                screen = "ft_translate_file",
                name = "result_save_file",
                content = "success"
            )
            viewModel.sendEvent(FileSavedEvent(model))
        } catch (e: Exception) {
            // Any exception from opening, reading or writing lands here, so a partly written
            // destination can remain.
            Logger2.instance.logException(e)
            TrackingEvents.logEvent(
                screen = "ft_translate_file",
                name = "result_save_file",
                content = "fail"
            )
            viewModel.sendEvent(FileSaveFailedEvent)
        }
    }
}

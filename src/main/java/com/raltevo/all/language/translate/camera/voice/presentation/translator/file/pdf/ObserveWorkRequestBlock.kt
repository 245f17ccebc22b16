/*
 * Turns each update of a background translation job into screen state. Queued, running and blocked
 * jobs show progress. A finished job is saved to the database, gets a detail record and bumps a
 * stored counter. A failure raises a matching event and an error stage, and a cancellation resets
 * to idle. Nothing happens while no job info is present.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.translator.file.pdf

import com.raltevo.all.language.translate.camera.voice.domain.model.DetailFileModel
import java.util.Locale
import kotlinx.coroutines.flow.update
import androidx.work.WorkInfo
import java.io.File
import unnamed.AdHelper
import unnamed.DoneStage
import unnamed.ErrorStage
import unnamed.ErrorEvent
import unnamed.IdleStage
import unnamed.NetworkErrorEvent
import unnamed.ProgressStage
import unnamed.TrackingEvents
import unnamed.UnknownErrorEvent
import unnamed.folderSize
import unnamed.formatTimestamp

internal class ObserveWorkRequestBlock(
    private val state: WorkInfo?,
    private val viewModel: FileTranslateViewModel,
) {
    operator fun invoke() {
        val workInfoState = state ?: return
        with(workInfoState) {
            when (this.state) {
                WorkInfo.State.ENQUEUED, WorkInfo.State.RUNNING, WorkInfo.State.BLOCKED -> {
                    // The percent falls back to 0 when the key is absent or its value is not a
                    // Float.
                    val percent = (progress.keyValueMap["file_translated_percent"] as? Float) ?: 0f
                    viewModel._uiState.update { it.copy(
                        stage = ProgressStage(percent)
                    ) }
                }

                WorkInfo.State.SUCCEEDED -> {
                    TrackingEvents.trackFileTranslateResult(success = true)

                    // A missing output path becomes an empty string, which still goes through
                    // saving and the detail record below.
                    val filePath = outputData.getString("file_translated_key").orEmpty()
                    viewModel.saveTranslatedDocumentToDB(filePath)
                    // The name is the text after the last slash, e.g. "/data/out/report.pdf" gives
                    // "report.pdf"; a path with no slash is used whole.
                    val name = filePath.split("/").last()
                    val dateTime = formatTimestamp(timestampMillis = System.currentTimeMillis())
                    val file = File(filePath)
                    var size = ""
                    if (file != null) {
                        // -1 marks a path that is neither a directory nor an existing file, which
                        // leaves the size text empty.
                        val sizeLong = when {
                            file.isDirectory -> file.folderSize()
                            file.exists() && file.isFile -> file.length()
                            else -> -1L
                        }
                        if (sizeLong != -1L) {
                            size =  AdHelper.formatSize(byte = sizeLong)
                        }
                    }
                    // Upper-casing with the root locale keeps the result the same on any device
                    // language, e.g. "report.pdf" gives "PDF".
                    val type = File(filePath).extension.uppercase(locale = Locale.ROOT)
                    viewModel.translatedFileDetail = DetailFileModel(
                        fileName = name,
                        lastDate = dateTime,
                        sizeFile = size,
                        uri = filePath,
                        type = type,
                    )
                    viewModel.translatedFileDetail?.let { detail ->
                        viewModel._uiState.update { it.copy(
                            stage = DoneStage(detail = detail)
                        ) }
                        val editor = viewModel.sharePreferenceProvider.preferences.edit()
                        // The stored count is translateFileCount plus one, and apply writes it
                        // asynchronously.
                        editor.putInt("PREF_SAVE_COUNT_TRANSLATE_FILE", viewModel.translateFileCount() + 1)
                        editor.apply()
                    }
                }

                WorkInfo.State.FAILED -> {
                    TrackingEvents.trackFileTranslateResult(success = false)
                    val messageKey = outputData.getString("state_message_key").orEmpty()
                    // Keys other than these four send no event, but the error stage below is still
                    // set with the raw key.
                    when (messageKey) {
                        "err_file_type_invalid",
                        "err_file_not_found" -> viewModel.sendEvent(event = ErrorEvent)
                        "err_network_error" -> viewModel.sendEvent(event = NetworkErrorEvent)
                        "err_undefined" -> viewModel.sendEvent(event = UnknownErrorEvent)
                    }
                    viewModel._uiState.update { it.copy(
                        stage = ErrorStage(message = outputData.getString("state_message_key").orEmpty())
                    ) }
                }

                WorkInfo.State.CANCELLED -> {
                    // A cancelled job returns the screen to idle with no tracking call and no
                    // event.
                    viewModel._uiState.update { it.copy(
                        stage = IdleStage
                    ) }
                }
            }
        }
    }
}

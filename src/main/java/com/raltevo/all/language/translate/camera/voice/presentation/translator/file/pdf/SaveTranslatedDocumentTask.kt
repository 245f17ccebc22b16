/*
 * Records a translated result at path by building a DocumentModel and passing it to the view
 * model's translatedDocumentUseCase. It returns silently if the result is gone, or if a selected
 * source file has been deleted. Directory sizes come from folderSize, and the type comes from the
 * result's extension.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.translator.file.pdf

import com.raltevo.all.language.translate.camera.voice.domain.model.DocumentModel
import com.raltevo.all.language.translate.camera.voice.domain.model.TranslateFileType
import java.io.File
import unnamed.getFileName
import unnamed.fileExtension
import unnamed.folderSize

internal class SaveTranslatedDocumentTask(
    private val viewModel: FileTranslateViewModel,
    private val path: String
) {
    suspend fun run() {
        val resultFile = File(path)
        if (!resultFile.exists()) return
        val selectedFile = viewModel.selectedFile
        // A null selected file does not stop the save; the name then falls back to empty.
        if (selectedFile != null && !selectedFile.exists()) return
        val fileName = viewModel.selectedFile?.getFileName() ?: ""
        // -1 when the path is neither a directory nor a regular file
        val fileLength = if (resultFile.isDirectory) {
            resultFile.folderSize()
        } else {
            if (resultFile.exists() && resultFile.isFile) resultFile.length() else -1L
        }
        viewModel.translatedDocumentUseCase(
            DocumentModel(
                path = path,
                fileName = fileName,
                fileSize = fileLength,
                fileType = try {
                    // The extension is upper-cased to match the enum constant names, so "pdf"
                    // looks up PDF, and any unknown extension falls back to PDF.
                    TranslateFileType.valueOf(resultFile.fileExtension().uppercase())
                } catch (e: IllegalArgumentException) {
                    TranslateFileType.PDF
                },
                languageFrom = viewModel._uiState.value.from,
                languageTo = viewModel._uiState.value.to,
                timeStamp = System.currentTimeMillis()
            )
        )
    }
}

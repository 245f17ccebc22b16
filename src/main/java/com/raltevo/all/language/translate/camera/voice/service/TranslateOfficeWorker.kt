/*
 * Runs as a background WorkManager job that translates an office document. doWork reads the path,
 * the two languages and an optional password from the input data, then checks them and the
 * network. It then picks a FileTranslator that matches the file's type. The translator receives a
 * lazily built coroutine scope and a callback that sends each batch of text through
 * translateTexts, which reads the language fields. Those fields must therefore be set before
 * translation starts. The job ends with either the translated file's path or a failure message
 * under state_message_key.
 */
package com.raltevo.all.language.translate.camera.voice.service

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.raltevo.all.language.translate.camera.voice.data.remote.request.NormalTranslateRequest
import com.raltevo.all.language.translate.camera.voice.domain.model.ArrayTranslation
import com.raltevo.all.language.translate.camera.voice.domain.model.TranslateFileType
import com.raltevo.all.language.translate.camera.voice.domain.usecase.NormalTranslateUseCase
import com.raltevo.all.language.translate.camera.voice.presentation.translator.file.office.excel.XlsxTranslator
import com.raltevo.all.language.translate.camera.voice.presentation.translator.file.office.slide.PptxTranslator
import com.raltevo.all.language.translate.camera.voice.presentation.translator.file.office.word.DocxTranslator
import com.raltevo.all.language.translate.camera.voice.utils.AppDispatcher
import com.raltevo.all.language.translate.camera.voice.utils.AppDispatchers
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import java.io.File
import java.util.Locale
import android.net.ConnectivityManager
import unnamed.FileTranslator
import unnamed.LoggerHolder
import unnamed.getExtension
import unnamed.toTranslateFileType

@HiltWorker
class TranslateOfficeWorker @AssistedInject constructor(
    @Assisted private val context: Context,
    @Assisted workerParams: WorkerParameters,
    private val useCase: NormalTranslateUseCase,
    @AppDispatcher(AppDispatchers.DEFAULT) private val ioDispatcher: CoroutineDispatcher
) : CoroutineWorker(context, workerParams) {
    /**
     * This scope is passed to the translator. It is built on first access inside translateFile and
     * then reused for the rest of the worker's life.
     */
    private val translatorLazy = lazy {
        CoroutineScope(ioDispatcher)
    }

    /**
     * These fields are filled from the input data at the start of doWork and read later by
     * translateTexts, so they hold empty strings until then.
     */
    private var filePath = ""
    private var fromLanguage = ""
    private var toLanguage = ""
    private var password: String? = null

    override suspend fun doWork(): Result {
        filePath = inputData.getString("input_file_path").orEmpty()
        inputData.getString("input_real_file_name")
        fromLanguage = inputData.getString("input_from_language").orEmpty()
        toLanguage = inputData.getString("input_to_language").orEmpty()
        password = inputData.getString("input_password")

        // This is null only when the path is empty, a case the first check below also catches.
        val file = if (filePath.isNotEmpty()) File(filePath) else null
        // An empty key means the input passed validation
        val errorMessageKey = when {
            // The checks run in order and the first match wins. For example, an existing file with
            // an empty source language yields err_from_language_invalid even while offline. A null
            // active network counts as disconnected. The extension test ignores case, so
            // REPORT.DOCX passes.
            filePath.isEmpty() || file == null || !file.exists() -> "err_file_not_found"
            fromLanguage.isEmpty() -> "err_from_language_invalid"
            toLanguage.isEmpty() -> "err_to_language_invalid"
            (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo?.isConnected != true -> "err_network_error"
            else -> when (getExtension(file).lowercase(Locale.ROOT)) {
                "doc", "ppt", "txt", "xls", "docx", "pptx", "xlsx" -> ""
                else -> "err_file_type_invalid"
            }
        }

        // Validation failures return here, before any translator or scope is created.
        if (errorMessageKey.isNotEmpty()) {
            return Result.failure(workDataOf("state_message_key" to errorMessageKey))
        }
        // Only DOCX, XLSX and PPTX map to a translator. XLS, PPT and any other type yield null, so
        // the elvis below returns a failure naming the type, even for extensions that passed the
        // check above.
        val translator: FileTranslator = File(filePath).toTranslateFileType().let {
            when (it) {
                TranslateFileType.DOCX -> {
                    LoggerHolder.logger.tag("TranslateOfficeWorker")
                    LoggerHolder.logger.debug("Creating DOCX translator")
                    DocxTranslator()
                }

                TranslateFileType.XLSX -> {
                    LoggerHolder.logger.tag("TranslateOfficeWorker")
                    LoggerHolder.logger.debug("Creating XLSX translator")
                    XlsxTranslator()
                }

                TranslateFileType.PPTX -> {
                    LoggerHolder.logger.tag("TranslateOfficeWorker")
                    LoggerHolder.logger.debug("Creating PPTX translator")
                    PptxTranslator()
                }

                TranslateFileType.XLS -> {
                    LoggerHolder.logger.tag("TranslateOfficeWorker")
                    LoggerHolder.logger.debug("Creating XLS translator")
                    null
                }

                TranslateFileType.PPT -> {
                    LoggerHolder.logger.tag("TranslateOfficeWorker")
                    LoggerHolder.logger.debug("Creating PPT translator")
                    null
                }

                else -> {
                    LoggerHolder.logger.tag("TranslateOfficeWorker")
                    LoggerHolder.logger.error("Unsupported file type for translation: ${File(filePath).toTranslateFileType()}")
                    null
                }
            }
        } ?: return Result.failure(workDataOf("state_message_key" to "Invalid file type: ${File(filePath).toTranslateFileType()}"))
        // translateFile receives the path, password, shared scope, text callback and context. Its
        // return value is stored as file_translated_key, and every batch it sends back is
        // translated by translateTexts.
        val filePathTemp = translator.translateFile(
            filePath,
            password,
            this@TranslateOfficeWorker.translatorLazy.value,
            { texts ->
                LoggerHolder.logger.tag("TranslateOfficeWorker")
                LoggerHolder.logger.debug("Translating texts: $texts")
                translateTexts(texts)
            },
            context
        )
        LoggerHolder.logger.tag("TranslateOfficeWorker")
        LoggerHolder.logger.debug("Translation completed for file: $filePath")
        return Result.success(
            workDataOf(
                "file_translated_key" to filePathTemp
            )
        )


    }

    /**
     * Translates one batch using the languages read in doWork. If the use case fails or returns an
     * empty list, the input comes back unchanged. For example, ["Hello"] with a failed call
     * returns ["Hello"], so the file keeps its original text and the job does not fail.
     */
    private suspend fun translateTexts(texts: List<String>): List<String> {
        val translatedTexts = useCase(NormalTranslateRequest("", fromLanguage, toLanguage, texts))
        val translation = translatedTexts.getOrNull() ?: ArrayTranslation(emptyList())
        if (translation.translatedText.isEmpty()) {
            LoggerHolder.logger.tag("TranslateOfficeWorker")
            LoggerHolder.logger.error("Translation failed for texts: $texts")
            return texts
        }
        return translation.translatedText
    }

}

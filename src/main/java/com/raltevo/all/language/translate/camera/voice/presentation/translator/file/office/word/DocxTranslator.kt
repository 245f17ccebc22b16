/*
 * Translates a Word .docx file, which may be password-encrypted, and writes a translated copy to
 * the app cache. translateFile opens the document and gathers the paragraphs that TextFilter
 * accepts from the body, body tables, headers and footers. It sends their text through the
 * supplied translator in batches and writes each result back into its own paragraph. It then saves
 * the modified document. The collected paragraph objects stay attached to the open document, so
 * the edits made to them are what get saved. On any failure the caller gets an empty string
 * instead of a path.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.translator.file.office.word

import android.content.Context
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import org.apache.poi.poifs.crypt.Decryptor
import org.apache.poi.poifs.crypt.EncryptionInfo
import org.apache.poi.poifs.filesystem.POIFSFileSystem
import org.apache.poi.ss.usermodel.WorkbookFactory
import org.apache.poi.xwpf.usermodel.XWPFDocument
import org.apache.poi.xwpf.usermodel.XWPFParagraph
import org.apache.poi.xwpf.usermodel.XWPFTable
import unnamed.FileTranslator
import unnamed.LoggerHolder.logger
import unnamed.TextFilter

class DocxTranslator : FileTranslator {

    override suspend fun translateFile(
        path: String,
        password: String?,
        coroutineScope: CoroutineScope,
        translator: suspend (List<String>) -> List<String>,
        context: Context
    ): String {
        return try {
            logger.setTag("DocxTranslator")
            logger.debug("Starting translation for file: $path")
            val startTime = System.currentTimeMillis()
            // A null from openDocument, from a wrong password or an unreadable file, ends the call
            // with an empty string.
            val document = openDocument(path, password) ?: return ""
            document.use {
                logger.setTag("DocxTranslator")
                logger.debug("File loaded in ${System.currentTimeMillis() - startTime}ms")

                val paragraphsToTranslate = collectTranslatableParagraphs(document)
                if (paragraphsToTranslate.isEmpty()) {
                    logger.setTag("DocxTranslator")
                    logger.debug("No text to translate in file: $path")
                    // This return leaves translateFile itself, and use still closes the document
                    // on the way out.
                    return ""
                }
                logger.setTag("DocxTranslator")
                logger.debug("Found ${paragraphsToTranslate.size} paragraphs to translate.")

                processAndApplyTranslations(
                    paragraphs = paragraphsToTranslate,
                    coroutineScope = coroutineScope,
                    translator = translator
                )
                // Saving must follow processAndApplyTranslations, because the translations exist
                // only in the in-memory paragraphs. A save failure is rethrown and lands in the
                // catch below.
                val translatedFilePath = saveTranslatedDocument(document, path, context)

                logger.setTag("DocxTranslator")
                logger.debug(
                    "Translation completed for file: $path in " +
                            "${System.currentTimeMillis() - startTime}ms. " +
                            "Translated ${paragraphsToTranslate.size} paragraphs."
                )
                translatedFilePath
            }
        } catch (e: Exception) {
            logger.setTag("DocxTranslator")
            logger.errorWithMessage(e, "Translation failed for file: $path")
            ""
        }
    }

    private fun collectTranslatableParagraphs(document: XWPFDocument): List<XWPFParagraph> {
        val paragraphs = mutableListOf<XWPFParagraph>()
        // Collection order is body paragraphs first, then body tables, then each header and each
        // footer with its tables. That order is also the order in which batches are formed.
        paragraphs.addAll(document.paragraphs.filter { TextFilter.isTranslatable(it.text) })
        document.tables.forEach { table ->
            paragraphs.addAll(collectTableParagraphs(table))
        }
        document.headerList.forEach { header ->
            paragraphs.addAll(header.paragraphs.filter { TextFilter.isTranslatable(it.text) })
            header.tables.forEach { table ->
                paragraphs.addAll(collectTableParagraphs(table))
            }
        }
        document.footerList.forEach { footer ->
            paragraphs.addAll(footer.paragraphs.filter { TextFilter.isTranslatable(it.text) })
            footer.tables.forEach { table ->
                paragraphs.addAll(collectTableParagraphs(table))
            }
        }
        return paragraphs
    }

    private fun collectTableParagraphs(table: XWPFTable): List<XWPFParagraph> {
        // Only the direct paragraphs of each cell are taken, and tables nested inside a cell are
        // not descended into.
        return table.rows.flatMap { row ->
            row.tableCells.flatMap { cell ->
                cell.paragraphs.filter { TextFilter.isTranslatable(it.text) }
            }
        }
    }

    private fun openDocument(path: String, password: String?): XWPFDocument? {
        return try {
            FileInputStream(path).buffered(32768).use { inputStream ->
                if (!password.isNullOrEmpty()) {
                    POIFSFileSystem(inputStream).use { fs ->
                        val decryptor = Decryptor.getInstance(EncryptionInfo(fs))
                        // A wrong password makes require throw IllegalArgumentException, which the
                        // catch below turns into a null return.
                        require(decryptor.verifyPassword(password)) { "Incorrect password" }
                        // The decrypted stream is read while the POIFS file system is still open,
                        // inside its use block.
                        XWPFDocument(decryptor.getDataStream(fs))
                    }
                } else {
                    XWPFDocument(inputStream)
                }
            }
        } catch (e: Exception) {
            logger.setTag("DocxTranslator")
            logger.errorWithMessage(e, "Error opening document")
            null
        }
    }

    private suspend fun processAndApplyTranslations(
        paragraphs: List<XWPFParagraph>,
        coroutineScope: CoroutineScope,
        translator: suspend (List<String>) -> List<String>
    ) {
        val parallelTaskStartTime = System.currentTimeMillis()
        // Batches hold at least 100 paragraphs. With 1000 paragraphs, 1000 / 4 gives 250 per
        // batch, so there are four batches. With 250 paragraphs, 250 / 4 gives 62, which is raised
        // to 100, so the batches hold 100, 100 and 50. Batches run one after another.
        val chunkSize = (paragraphs.size / 4).coerceAtLeast(100) // Chia thành 4 nhóm
        paragraphs.chunked(chunkSize).forEachIndexed { index, chunkList ->
            val textsToTranslate = chunkList.map { it.text }
            val translatedTexts = translateTextsInChunks(textsToTranslate, coroutineScope, translator)
            // zip pairs results with paragraphs by position and stops at the shorter list. Any
            // paragraph beyond the end of the translator's output keeps its original text.
            chunkList.zip(translatedTexts).forEach { (paragraph, translatedText) ->
                if (paragraph.runs.isEmpty()) {
                    paragraph.createRun().setText(translatedText)
                } else {
                    // Giữ lại định dạng đầu tiên, thay text của run đầu tiên
                    val runs = paragraph.runs
                    // Replacing the text at index 0 of the first run carries that run's formatting
                    // over the whole translated paragraph. Formatting that differed in later runs
                    // is dropped with those runs.
                    runs.first().setText(translatedText, 0)
                    // Xóa các run còn lại (nếu có)
                    for (i in runs.size - 1 downTo 1) {
                        paragraph.removeRun(i)
                    }
                }
            }
            logger.setTag("DocxTranslator")
            logger.debug("Finished translating batch ${index + 1}")
        }
        logger.setTag("DocxTranslator")
        logger.debug("Translated and applied text in ${System.currentTimeMillis() - parallelTaskStartTime}ms")
    }

    private suspend fun translateTextsInChunks(
        texts: List<String>,
        coroutineScope: CoroutineScope,
        translator: suspend (List<String>) -> List<String>
    ): List<String> = coroutineScope.async {
        // Each slice of up to 100 texts becomes its own concurrent translator call, so a batch of
        // 250 gives calls of 100, 100 and 50. awaitAll returns results in slice order, so flatten
        // keeps the texts aligned with their paragraphs. A failure in any call propagates through
        // await.
        texts.chunked(100).map { chunk ->
            async {
                translator(chunk)
            }
        }.awaitAll().flatten()
    }.await()

    private fun saveTranslatedDocument(
        document: XWPFDocument,
        path: String,
        context: Context
    ): String {
        // The output name drops the source extension, so report.docx becomes
        // report_translated.docx. An earlier file with that name in the cache folder is
        // overwritten.
        val translatedFileName = File(path).nameWithoutExtension + "_translated.docx"
        val translatedDirectory = File(context.cacheDir, "translated_file")

        if (!translatedDirectory.exists()) {
            translatedDirectory.mkdirs()
        }

        val translatedFilePath = File(translatedDirectory, translatedFileName).absolutePath
        val writeStartTime = System.currentTimeMillis()

        try {
            FileOutputStream(translatedFilePath).buffered(32768).use { outputStream ->
                document.write(outputStream)
            }
            logger.setTag("DocxTranslator")
            logger.debug(
                "File written in ${System.currentTimeMillis() - writeStartTime}ms. " +
                        "Saved at: $translatedFilePath"
            )
        } catch (e: Exception) {
            logger.setTag("DocxTranslator")
            logger.errorWithMessage(e, "Error saving translated file")
            // Rethrowing sends the error to translateFile's catch, which returns an empty string
            // instead of this path.
            throw e
        }

        return translatedFilePath
    }
}

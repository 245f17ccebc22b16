/*
 * Translates the text cells of an .xlsx workbook and writes a translated copy to the app cache.
 * translateFile drives one pass: openWorkbook loads the file, extractTexts collects string cells
 * as TextElement entries whose callbacks write back into the in-memory workbook,
 * performParallelTranslation sends their texts out in chunks, applyTranslations pairs results with
 * elements by index, and saveWorkbook writes the modified workbook. Each failure path logs and
 * ends with an empty string instead of throwing.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.translator.file.office.excel

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import org.apache.poi.ss.usermodel.CellType
import org.apache.poi.ss.usermodel.WorkbookFactory
import org.apache.poi.xssf.usermodel.XSSFWorkbook
import unnamed.FileTranslator
import unnamed.LoggerHolder.logger
import unnamed.TextElement
import unnamed.TextFilter
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

class XlsxTranslator : FileTranslator {

    companion object {
        /**
         * Counts every visited cell, string or not, across all sheets combined.
         */
        private const val MAX_CELLS = 50000
        /**
         * Compared in bytes: 10 * 1024 * 1024 = 10485760.
         */
        private const val MAX_FILE_SIZE_MB = 10L
        /**
         * Checked only after a whole row, so it fires only when a row ends exactly on a multiple
         * of this count.
         */
        private const val GC_INTERVAL = 5000
    }

    /**
     * Returns the absolute path of the translated copy, or an empty string when the file can't be
     * opened, holds no translatable text, fails while processing, or can't be saved.
     */
    override suspend fun translateFile(
        filePath: String,
        password: String?,
        scope: CoroutineScope,
        translator: suspend (List<String>) -> List<String>,
        context: Context
    ): String {
        logger.setTag("XlsxTranslator")
        logger.debug("Start translating: $filePath")
        val startTime = System.currentTimeMillis()

        return try {
            // use closes the workbook on every exit, including the early return below; a null from
            // openWorkbook falls through to the empty string.
            openWorkbook(filePath, password)?.use { workbook ->

                val textElements = extractTexts(workbook)
                if (textElements.isEmpty()) {
                    logger.setTag("XlsxTranslator")
                    logger.debug("No translatable content found")
                    // Non-local return from translateFile, so no output file is written for a
                    // workbook without translatable text.
                    return ""
                }

                logger.setTag("XlsxTranslator")
                logger.debug("Found ${textElements.size} text elements")

                val originalTexts = textElements.map { it.originalText }
                // Keeps the order of originalTexts, which applyTranslations relies on to match
                // results to cells.
                val translatedTexts = performParallelTranslation(originalTexts, scope, translator)

                val applied = applyTranslations(textElements, translatedTexts)

                // Runs after the translations are applied, so the file written holds the updated
                // cell values.
                val outputPath = saveWorkbook(workbook, filePath, context)

                logger.setTag("XlsxTranslator")
                logger.debug("Done: $applied translations in ${System.currentTimeMillis() - startTime}ms")

                outputPath
            } ?: ""

        } catch (e: Exception) {
            logger.setTag("XlsxTranslator")
            logger.errorWithMessage(e, "Translation failed for: $filePath")
            ""
        }
    }

    // A chunk whose translation fails keeps its original texts.
    private suspend fun performParallelTranslation(
        texts: List<String>,
        scope: CoroutineScope,
        translator: suspend (List<String>) -> List<String>
    ): List<String> = coroutineScope {
        texts
            .chunked(100)
            .map { chunk -> scope.async { runCatching { translator(chunk) }.getOrElse { chunk } } }
            .awaitAll()
            .flatten()
    }

    /**
     * Returns how many elements took their translation; a total size mismatch applies none, and a
     * single failing element is logged and left unchanged.
     */
    private fun applyTranslations(
        originals: List<TextElement>,
        translations: List<String>
    ): Int {
        if (translations.size != originals.size) {
            logger.setTag("XlsxTranslator")
            logger.warn("Translation count mismatch: ${originals.size} vs ${translations.size}")
            return 0
        }

        return originals.zip(translations)
            .count { (element, translation) ->
                runCatching {
                    element.applyTranslation(translation)
                    true
                }.getOrElse {
                    logger.setTag("XlsxTranslator")
                    logger.warnWithMessage(it, "Failed applying translation: ${element.originalText}")
                    false
                }
            }
    }

    /**
     * Returns whatever was collected before an OutOfMemoryError, so the caller may translate a
     * partial workbook.
     */
    private fun extractTexts(workbook: XSSFWorkbook): MutableList<TextElement> {
        val textElements = mutableListOf<TextElement>()
        var cellCount = 0

        try {
            for (sheet in workbook.sheetIterator()) {
                // Past the limit, iteration still walks the remaining sheets, rows and cells but
                // skips them, logging this warning once per remaining sheet.
                if (cellCount >= MAX_CELLS) {
                    logger.setTag("XlsxTranslator")
                    logger.warn("Reached maximum cell limit ($MAX_CELLS), stopping extraction")
                    continue
                }

                for (row in sheet.rowIterator()) {
                    if (cellCount >= MAX_CELLS) continue

                    for (cell in row.cellIterator()) {
                        if (cellCount >= MAX_CELLS) continue
                        cellCount++

                        try {
                            // Only plain string cells are taken, so formulas, numbers and other
                            // cell types stay untouched.
                            if (cell.cellType == CellType.STRING) {
                                val text = cell.stringCellValue
                                if (TextFilter.isTranslatable(text)) {
                                    // The lambda captures this cell, so applying a translation
                                    // later overwrites its value in the workbook held by
                                    // translateFile.
                                    textElements.add(TextElement(text) { cell.setCellValue(it) })
                                }
                            }
                        } catch (e: Exception) {
                            logger.setTag("XlsxTranslator")
                            logger.warnWithMessage(e, "Error processing cell at row ${row.rowNum}")
                        }
                    }
                    
                    if (cellCount % GC_INTERVAL == 0) {
                        System.gc()
                    }
                }
            }
        } catch (e: OutOfMemoryError) {
            logger.setTag("XlsxTranslator")
            logger.errorWithMessage(e, "OutOfMemoryError during text extraction, processed $cellCount cells")
            System.gc()
        }

        logger.setTag("XlsxTranslator")
        logger.debug("Extracted ${textElements.size} text elements from $cellCount cells")
        return textElements
    }


    private fun openWorkbook(filePath: String, password: String?): XSSFWorkbook? {
        return runCatching {
            val file = File(filePath)

            // Size is checked before reading so oversized files are rejected without loading them;
            // the return leaves openWorkbook with null directly.
            if (file.length() > MAX_FILE_SIZE_MB * 1024 * 1024) {
                logger.setTag("XlsxTranslator")
                logger.warn("Excel file too large: ${file.length()} bytes, max allowed: ${MAX_FILE_SIZE_MB * 1024 * 1024}")
                return null
            }

            BufferedInputStream(
                FileInputStream(filePath),
                32768
            ).use { inputStream ->
                if (!password.isNullOrEmpty()) {
                    WorkbookFactory.create(inputStream, password) as XSSFWorkbook
                } else {
                    XSSFWorkbook(inputStream)
                }
            }
        }.getOrElse { error ->
            when (error) {
                is OutOfMemoryError -> {
                    logger.setTag("XlsxTranslator")
                    logger.errorWithMessage(error, "OutOfMemoryError opening workbook: $filePath")
                    System.gc()
                    null
                }

                else -> {
                    logger.setTag("XlsxTranslator")
                    logger.errorWithMessage(error, "Failed opening workbook: $filePath")
                    null
                }
            }
        }
    }

    private fun saveWorkbook(workbook: XSSFWorkbook, filePath: String, context: Context): String {
        // The name depends only on the source base name, so translating a file with the same name
        // again overwrites the earlier output.
        val name = "${File(filePath).nameWithoutExtension}_translated.xlsx"
        // Output goes to a translated_file folder under the app cache directory, created on first
        // use.
        val outputDir = File(context.cacheDir, "translated_file").apply { if (!exists()) mkdirs() }
        val outputFile = File(outputDir, name)

        return runCatching {
            BufferedOutputStream(
                FileOutputStream(outputFile),
                32768
            ).use { workbook.write(it) }

            logger.setTag("XlsxTranslator")
            logger.debug("Saved to: ${outputFile.absolutePath}")
            outputFile.absolutePath

        }.getOrElse { error ->
            logger.setTag("XlsxTranslator")
            // The empty result here also becomes translateFile's result, so callers see a save
            // failure the same way as any other failure.
            logger.errorWithMessage(error, "Failed saving workbook")
            ""
        }
    }
}

/*
 * Checks that the selected spreadsheet can be opened and holds some text before translation goes
 * on. It reports each outcome as one event on the view model, or through the callback on success.
 * The file is checked for existence and size, opened with the given password, then scanned sheet
 * by sheet, row by row and cell by cell, stopping at the first non-blank cell. Library errors
 * become events, and every path ends in the outer finally, which closes the workbook and requests
 * a collection.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.translator.file.pdf

import org.apache.pdfbox.pdmodel.encryption.InvalidPasswordException
import java.io.BufferedInputStream
import java.io.FileInputStream
import org.apache.poi.EncryptedDocumentException
import org.apache.poi.ss.usermodel.Workbook
import org.apache.poi.ss.usermodel.WorkbookFactory
import unnamed.EmptyWorkbookEvent
import unnamed.EncryptedFileEvent
import unnamed.ErrorEvent
import unnamed.LoggerHolder
import unnamed.NoTextEvent
import unnamed.PasswordRequiredEvent
import unnamed.ResourceErrorEvent
import unnamed.SheetScanResult

internal class CheckXlsxFileBlock(
    private val model: FileTranslateViewModel,
    private val password: String,
    private val callback: (Any?) -> Any??,
) {
    fun invoke() {
        var workbook: Workbook? = null

        try {
            val file = model.selectedFile
            if (file == null || !file.exists()) {
                model.sendEvent(ErrorEvent)
                return
            }

            // Files over 10485760 bytes (10 MiB) are refused before any parsing; a file of exactly
            // that size passes.
            if (file.length() > 10485760L) {
                LoggerHolder.logger.info("Excel file too large: ${file.length()} bytes, max allowed: 10485760")
                model.sendEvent(ResourceErrorEvent)
                return
            }

            BufferedInputStream(FileInputStream(file), 65536).use { stream ->
                try {
                    workbook = WorkbookFactory.create(stream, password)
                    val sheetCount = workbook?.numberOfSheets ?: 0
                    // A workbook with no sheets ends here. Because use is inline, this return
                    // leaves invoke, and the finally blocks still close the workbook and the
                    // stream.
                    if (sheetCount == 0) {
                        model.sendEvent(EmptyWorkbookEvent)
                        return
                    }

                    // Tối ưu: Dừng ngay khi tìm thấy text đầu tiên
                    var hasText = false

                    outer@ for (i in 0 until sheetCount) {
                        val sheet = workbook?.getSheetAt(i) ?: continue
                        if (sheet.physicalNumberOfRows == 0) continue

                        for (rowIdx in 0..sheet.lastRowNum) {
                            val row = sheet.getRow(rowIdx) ?: continue

                            // lastCellNum is one past the last cell index, or -1 for a row with no
                            // cells, which makes this range empty.
                            for (cellIdx in 0 until row.lastCellNum.toInt()) {
                                val cell = row.getCell(cellIdx) ?: continue
                                val cellValue = cell.toString()
                                // A cell counts only if its string form has a non-whitespace
                                // character, so a cell of only spaces does not stop the scan.
                                if (!cellValue.isBlank()) {
                                    hasText = true
                                    break@outer
                                }
                            }
                        }
                    }

                    if (hasText) {
                        // The callback gets the total sheet count, not the index of the sheet
                        // where text was found.
                        callback?.invoke(SheetScanResult(sheetCount))
                    } else {
                        model.sendEvent(NoTextEvent)
                    }
                } finally {
                    try {
                        workbook?.close()
                    } catch (e: Exception) {
                        LoggerHolder.logger.warn(e, "Error closing workbook")
                    }
                }
            }

        } catch (e: EncryptedDocumentException) {
            // The spreadsheet library reports a missing or wrong password this way.
            model.sendEvent(PasswordRequiredEvent(System.currentTimeMillis()))
        } catch (e: InvalidPasswordException) {
            model.sendEvent(PasswordRequiredEvent(System.currentTimeMillis()))
        } catch (oom: OutOfMemoryError) {
            // OutOfMemoryError is an Error, not an Exception, so it needs its own clause; it leads
            // to the same event as an oversized file.
            LoggerHolder.logger.error(oom, "OutOfMemoryError while processing Excel file")
            System.gc()
            model.sendEvent(ResourceErrorEvent)
        } catch (e: Exception) {
            LoggerHolder.logger.error(e, "Error processing Excel file")
            model.sendEvent(ErrorEvent)
        } finally {
            // Runs on every path, including early returns, so this may be a second close after the
            // inner finally; close failures are only logged.
            try {
                workbook?.close()
            } catch (e: Exception) {
                LoggerHolder.logger.warn(e, "Error in final workbook cleanup")
            }
            System.gc()
        }
    }
}

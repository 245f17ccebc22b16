/*
 * Translates the text of a PPTX slide deck and writes a translated copy into the app cache.
 * translateFile opens the deck and gathers text shapes, table cells and picture alt text into one
 * flat list of elements, each holding its original text and a setter. It sends the texts to the
 * supplied translator in batches of up to 100, hands each result back to the element at the same
 * index, then saves the deck. Because extraction and application are paired only by position, the
 * translator must return exactly one string per input, or nothing is applied. The failure paths
 * shown here end in an empty string instead of an exception.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.translator.file.office.slide

import android.content.Context
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import org.apache.poi.sl.usermodel.SlideShowFactory
import org.apache.poi.xslf.usermodel.XMLSlideShow
import org.apache.poi.xslf.usermodel.XSLFGraphicFrame
import org.apache.poi.xslf.usermodel.XSLFGroupShape
import org.apache.poi.xslf.usermodel.XSLFPictureShape
import org.apache.poi.xslf.usermodel.XSLFShape
import org.apache.poi.xslf.usermodel.XSLFTable
import org.apache.poi.xslf.usermodel.XSLFTextShape

class PptxTranslator : unnamed.FileTranslator {

    /**
     * Returns the absolute path of the saved copy, or an empty string when the file can't be
     * opened, holds no translatable text, or any step throws. The translator's own failures are
     * absorbed per batch instead.
     */
    override suspend fun translateFile(
        path: String,
        password: String?,
        scope: kotlinx.coroutines.CoroutineScope,
        translator: (suspend (List<String>) -> List<String>),
        context: Context
    ): String {

        return try {

            unnamed.LoggerHolder.logger.setTag("PptxTranslator")
            unnamed.LoggerHolder.logger.debug("Start translating: $path")
            val startTime = System.currentTimeMillis()

            // openDocument logs any open error and maps it to null, so a bad path, a wrong
            // password or non-PPTX content ends here with an empty result.
            val ppt = openDocument(path, password) ?: return ""

            // use closes the slide show on every exit, including the early return below. That
            // return sits inside an inline lambda, so it returns from translateFile itself.
            ppt.use { doc ->

                val textElements = extractTextElements(doc)

                if (textElements.isEmpty()) {
                    unnamed.LoggerHolder.logger.setTag("PptxTranslator")
                    unnamed.LoggerHolder.logger.debug("No translatable content found")
                    return ""
                }

                unnamed.LoggerHolder.logger.setTag("PptxTranslator")
                unnamed.LoggerHolder.logger.debug("Found ${textElements.size} text elements")

                val originalTexts = textElements.map { it.originalText }

                val translatedTexts = performParallelTranslation(
                    texts = originalTexts,
                    scope = scope,
                    translator = translator
                )

                val appliedCount = applyTranslations(
                    elements = textElements,
                    translations = translatedTexts
                )

                // saveDocument returns an empty string if writing fails, and that value is passed
                // back as is; the completion log still runs.
                val outputPath = saveDocument(doc, path, context)

                unnamed.LoggerHolder.logger.setTag("PptxTranslator")
                unnamed.LoggerHolder.logger.debug(
                    "Done: $appliedCount translations in ${System.currentTimeMillis() - startTime}ms"
                )

                outputPath
            }

        } catch (e: Exception) {
            unnamed.LoggerHolder.logger.setTag("PptxTranslator")
            unnamed.LoggerHolder.logger.errorWithMessage(e, "Translation failed for: $path")
            ""
        }
    }

    companion object {

        // Translates in batches; a batch that fails keeps its original texts.
        private suspend fun performParallelTranslation(
            texts: List<String>,
            scope: kotlinx.coroutines.CoroutineScope,
            translator: (suspend (List<String>) -> List<String>)
        ): List<String> {

            // For example, 250 texts give batches of 100, 100 and 50, which run concurrently.
            val maxBatchSize = 100

            return coroutineScope {

                val batches = texts.chunked(maxBatchSize)

                // Each batch is launched on the caller's scope rather than this coroutineScope, so
                // the jobs belong to that scope. awaitAll keeps batch order, so flatten restores
                // the original text order.
                val jobs = batches.map { batch ->
                    scope.async {
                        // A throwing translator yields the untranslated batch, so the length stays
                        // the same. A translator that returns a different count is not corrected
                        // here, and applyTranslations then rejects the whole result.
                        runCatching { translator(batch) }.getOrElse { batch }
                    }
                }

                jobs.awaitAll().flatten()
            }
        }

        private fun applyTranslations(
            elements: List<unnamed.TextElement>,
            translations: List<String>
        ): Int {

            // Elements and translations are matched only by index, so a length mismatch means no
            // pairing can be trusted and nothing is applied.
            if (translations.size != elements.size) {
                unnamed.LoggerHolder.logger.setTag("PptxTranslator")
                unnamed.LoggerHolder.logger.warn(
                    "Translation count mismatch: ${elements.size} vs ${translations.size}"
                )
                return 0
            }

            // Counts only the elements whose translation was applied without throwing. A failing
            // element is logged and the rest still get their text.
            return elements.zip(translations)
                .count { (element, translatedText) ->

                    runCatching {
                        element.applyTranslation(translatedText)
                    }.onFailure { error ->
                        unnamed.LoggerHolder.logger.setTag("PptxTranslator")
                        unnamed.LoggerHolder.logger.warnWithMessage(
                            error,
                            "Failed applying translation: ${element.originalText}"
                        )
                    }.isSuccess
                }
        }

        private fun extractTextElements(ppt: XMLSlideShow): MutableList<unnamed.TextElement> {

            val result = mutableListOf<unnamed.TextElement>()

            // Collects elements in slide order, then shape order. An element's index in this list
            // is what pairs it with its translation.
            ppt.slides.forEach { slide ->

                slide.shapes.forEach { rootShape ->

                    // Walks nested group shapes without recursion
                    val stack = ArrayDeque<XSLFShape>()
                    stack.addLast(rootShape)

                    while (stack.isNotEmpty()) {

                        val shape = stack.removeLast()

                        // A shape that throws is logged and skipped while the other shapes
                        // continue. Elements already added for it, such as earlier table cells,
                        // stay in the list.
                        runCatching {

                            when (shape) {

                                is XSLFGroupShape -> {
                                    // Children pushed in order are popped last-first, so a group's
                                    // members are visited in reverse. This does no harm because
                                    // the same list drives both translation and application.
                                    shape.shapes.forEach(stack::addLast)
                                }

                                is XSLFTable -> {
                                    // XSLFTable is a kind of XSLFGraphicFrame in Apache POI, so
                                    // this branch must stay above the graphic frame branch, or
                                    // tables would be skipped.
                                    extractTableText(shape, result)
                                }

                                is XSLFTextShape -> {
                                    if (unnamed.TextFilter.isTranslatable(shape.text)) {
                                        // The whole shape text, including all paragraphs, is
                                        // translated as one string and replaces the shape's text,
                                        // keeping the first paragraph's and run's properties.
                                        result.add(
                                            unnamed.TextElement(
                                                shape.text
                                            ) { newValue ->
                                                shape.setText(newValue)
                                            }
                                        )
                                    }
                                }

                                is XSLFPictureShape -> {
                                    extractPictureText(shape, result)
                                }

                                is XSLFGraphicFrame -> {
                                    unnamed.LoggerHolder.logger.setTag("PptxTranslator")
                                    unnamed.LoggerHolder.logger.verbose("GraphicFrame detected - skipping chart text extraction")
                                }

                                else -> {
                                    unnamed.LoggerHolder.logger.setTag("PptxTranslator")
                                    unnamed.LoggerHolder.logger.verbose(
                                        "Skipped: ${shape::class.java.simpleName}"
                                    )
                                }
                            }

                        }.onFailure { error ->

                            unnamed.LoggerHolder.logger.setTag("PptxTranslator")
                            unnamed.LoggerHolder.logger.warnWithMessage(
                                error,
                                "Failed processing shape: ${shape.shapeName}"
                            )
                        }
                    }
                }
            }

            return result
        }

        private fun openDocument(path: String, password: String?): XMLSlideShow? {

            return runCatching {

                // A 32 KB buffer wraps the file, and the stream is closed once the slide show is
                // built.
                java.io.BufferedInputStream(
                    java.io.FileInputStream(path),
                    32 * 1024
                ).use { input ->

                    if (password == null)
                        // Without a password the package is read directly. With one,
                        // SlideShowFactory handles the encrypted container, and the cast rejects
                        // any result that is not an XML slide show, which runCatching turns into
                        // null.
                        XMLSlideShow(input)
                    else
                        SlideShowFactory.create(input, password) as XMLSlideShow
                }

            }.onFailure { error ->
                unnamed.LoggerHolder.logger.setTag("PptxTranslator")
                unnamed.LoggerHolder.logger.errorWithMessage(
                    error,
                    "Failed opening document: $path"
                )
            }.getOrNull()
        }

        private fun extractPictureText(
            shape: XSLFPictureShape,
            result: MutableList<unnamed.TextElement>
        ) {
            // Alt text lives in the description attribute of the picture's non-visual properties.
            // If the XML is not a CTPicture or lacks those properties, nothing is added.
            val ctPicture = shape.xmlObject as? org.openxmlformats.schemas.presentationml.x2006.main.CTPicture
            val props = ctPicture?.nvPicPr?.cNvPr ?: return

            // isSetDescr skips pictures without the attribute, and the setter writes straight back
            // into that XML attribute.
            if (props.isSetDescr &&
                unnamed.TextFilter.isTranslatable(props.descr)
            ) {
                result.add(
                    unnamed.TextElement(
                        props.descr
                    ) { newValue ->
                        props.descr = newValue
                    }
                )
            }
        }

        private fun extractTableText(
            table: XSLFTable,
            result: MutableList<unnamed.TextElement>
        ) {

            table.rows.forEach { row ->
                row.cells.forEach { cell ->

                    if (unnamed.TextFilter.isTranslatable(cell.text)) {
                        result.add(
                            unnamed.TextElement(
                                cell.text
                            ) { newValue ->
                                cell.setText(newValue)
                            }
                        )
                    }
                }
            }
        }

        private fun saveDocument(
            ppt: XMLSlideShow,
            originalPath: String,
            context: Context
        ): String {

            // For /sdcard/deck.pptx this gives deck_translated.pptx, and a later run on a file
            // with the same base name overwrites it.
            val fileName =
                java.io.File(originalPath).nameWithoutExtension + "_translated.pptx"

            // Output goes under the app cache directory, and the subdirectory is created on first
            // use.
            val outputDir =
                java.io.File(context.cacheDir, "translated_file").apply {
                    if (!exists()) mkdirs()
                }

            val outputFile =
                java.io.File(outputDir, fileName)

            // Any write error is logged and turned into an empty string, which matches the failure
            // result of translateFile.
            return runCatching {

                java.io.BufferedOutputStream(
                    java.io.FileOutputStream(outputFile),
                    32 * 1024
                ).use { output ->
                    ppt.write(output)
                }

                unnamed.LoggerHolder.logger.setTag("PptxTranslator")
                unnamed.LoggerHolder.logger.debug("Saved to: ${outputFile.absolutePath}")

                outputFile.absolutePath

            }.onFailure { error ->
                unnamed.LoggerHolder.logger.setTag("PptxTranslator")
                unnamed.LoggerHolder.logger.errorWithMessage(
                    error,
                    "Failed saving document"
                )
            }.getOrDefault("")
        }
    }
}

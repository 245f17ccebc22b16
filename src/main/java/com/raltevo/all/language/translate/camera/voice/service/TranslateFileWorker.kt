package com.raltevo.all.language.translate.camera.voice.service

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.raltevo.all.language.translate.camera.voice.data.remote.request.NormalTranslateRequest
import com.raltevo.all.language.translate.camera.voice.domain.model.ArrayTranslation
import com.raltevo.all.language.translate.camera.voice.domain.usecase.NormalTranslateUseCase
import com.raltevo.all.language.translate.camera.voice.presentation.translator.file.pdf.helper.LanguageCode
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import com.raltevo.all.language.translate.camera.voice.presentation.translator.file.pdf.helper.PageTextStripper
import com.raltevo.all.language.translate.camera.voice.presentation.translator.file.pdf.helper.TextBlock
import com.raltevo.all.language.translate.camera.voice.utils.AppDispatcher
import com.raltevo.all.language.translate.camera.voice.utils.AppDispatchers
import org.apache.fontbox.ttf.TTFParser
import org.apache.pdfbox.Loader
import org.apache.pdfbox.contentstream.operator.Operator
import org.apache.pdfbox.cos.COSName
import org.apache.pdfbox.cos.COSString
import org.apache.pdfbox.io.RandomAccessReadBufferedFile
import org.apache.pdfbox.pdfparser.PDFStreamParser
import org.apache.pdfbox.pdfwriter.ContentStreamWriter
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.PDPageContentStream
import org.apache.pdfbox.pdmodel.font.PDType0Font
import unnamed.App
import unnamed.FontDirectoryProvider
import unnamed.LoggerHolder
import unnamed.NetworkUtils
import unnamed.ServiceHub
import unnamed.entryPointOf
import unnamed.formatDuration
import unnamed.isPdf
import java.io.File

@HiltWorker
class TranslateFileWorker @AssistedInject constructor(
    @Assisted private val appContext: Context,
    @Assisted workerParams: WorkerParameters,
    private val translateUseCase: NormalTranslateUseCase,
    @AppDispatcher(AppDispatchers.DEFAULT) private val ioDispatcher: CoroutineDispatcher
) : CoroutineWorker(appContext, workerParams) {

    private lateinit var document: PDDocument
    private var pageWriter: ServiceHub? = null
    private val scope by lazy { CoroutineScope(ioDispatcher) }
    private var totalPages = 0
    private var translatedCount = 0
    private var outputFile: File? = null
    private var startTime: Long = 0

    private var fromLanguage: String = ""
    private var toLanguage: String = ""
    private var realFileName: String = ""
    private var outputFileName: String = ""
    private var inputFilePath: String = ""
    private val pageJobs = mutableListOf<Job>()

    override suspend fun doWork(): Result {
        // 1. Lấy dữ liệu đầu vào
        inputFilePath = inputData.getString("input_file_path").orEmpty()
        realFileName = inputData.getString("input_real_file_name").orEmpty()
        fromLanguage = inputData.getString("input_from_language").orEmpty()
        toLanguage = inputData.getString("input_to_language").orEmpty()
        val inputPdfFile = if (inputFilePath.isNotEmpty())
            // Whenever a path is given, the supplied real name is replaced by the file name from
            // the path.
            File(inputFilePath).apply { realFileName = name }
        else null

        // 2. Kiểm tra dữ liệu đầu vào
        val errorKey = when {
            // Checks run in order and the first failing one sets the key. A missing file is
            // reported before the language, network and type checks run.
            inputFilePath.isEmpty() || inputPdfFile?.exists() != true -> "err_file_not_found"
            fromLanguage.isEmpty() -> "err_from_language_invalid"
            toLanguage.isEmpty() -> "err_to_language_invalid"
            !NetworkUtils.isNetworkConnected() -> "err_network_error"
            // The type check fails only when the content check fails and the name also lacks a
            // lowercase ".pdf" suffix.
            !isPdf(
                inputPdfFile!!
            ) && !realFileName.endsWith(".pdf") -> "err_file_type_invalid"
            else -> ""
        }
        // Input errors are returned under "state_message_key" before the document is opened.
        if (errorKey.isNotEmpty()) return Result.failure(workDataOf("state_message_key" to errorKey))

        // 3. Mở file pdf
        document = Loader.loadPDF(File(inputFilePath), "")
        pageWriter = ServiceHub(document, LanguageCode.fromCode(toLanguage))

        // 4. Lấy tên file gốc và gán tên file đầu ra
        val fileName = realFileName.ifEmpty {
            File(inputFilePath).name
        }
        val dotPdf = ".pdf"
        val newFileName =
            if (fileName.endsWith(dotPdf, ignoreCase = true)) {
                // The name is cut at the first dot, not the last. With toLanguage "vi",
                // "report.v2.pdf" becomes "report_vi.pdf".
                val indexOfDot = fileName.indexOf(".")
                var fileNameTem = fileName
                if (indexOfDot != -1) {
                    fileNameTem = fileName.substring(0, indexOfDot)
                }
                val rs = "$fileNameTem${"_"}${toLanguage}$dotPdf"
                rs
            } else "${fileName}${"_"}${toLanguage}$dotPdf"

        outputFileName = newFileName

        // 5. Dịch
        totalPages = (inputData.keyValueMap["input_number_of_page_should_be_translated"] as? Int)
            ?.takeIf { it != -1 }
            ?.let { minOf(it, document.numberOfPages) }
            ?: document.numberOfPages

        startTime = System.currentTimeMillis()
        LoggerHolder.logger.apply {
            setTag("TranslateFileWorker")
            info("### Start translate...")
        }
        // Each page index from 0 to totalPages - 1 runs in its own coroutine. All of them share
        // document and pageWriter.
        repeat(totalPages) { index ->
            pageJobs += scope.launch { translatePage(index) }
        }
        try {
            pageJobs.joinAll()

            saveTranslatedFile()
            LoggerHolder.logger.apply {
                setTag("TranslateFileWorker")
                info("### End translate..., total: ${(System.currentTimeMillis() - startTime).formatDuration()}")
            }

        } catch (e: Exception) {
            LoggerHolder.logger.errorThrowable(e)
            // Each job is cancelled and joined, so no page is still writing when finally closes
            // the document.
            pageJobs.forEach {
                it.cancel()
                it.join()
            }
            return Result.failure(
                workDataOf(
                    "state_message_key" to "err_undefined",
                )
            )
        } finally {
            // Saving happens inside the try block, before this close runs.
            document.close()
            pageWriter?.let { writer ->
                writer.second = null
            }
        }
        return Result.success(workDataOf("file_translated_key" to outputFile?.path))
    }

    /**
     * Dịch nội dung một trang trong tài liệu PDF.
     *
     * Quy trình:
     * 1. Trích xuất các dòng văn bản từ trang PDF.
     * 2. Dịch và gán bản dịch tương ứng vào từng dòng.
     * 3. Ghi đè văn bản mới vào nội dung trang.
     * 4. Ghi log và cập nhật tiến trình.
     *
     * @param pageNumber Số thứ tự trang bắt đầu từ 0.
     */
    private suspend fun translatePage(pageNumber: Int) {
        // An IllegalStateException from a damaged page is treated as an empty page, so the job
        // still completes and counts.
        val textLines = try {
            if (pageNumber in 0..<document.numberOfPages) {
                document.getPage(pageNumber)?.let {
                    val stripper = PageTextStripper()
                    stripper.language = LanguageCode.fromCode(fromLanguage)
                    // The stripper counts pages from 1, so index 0 is page 1. Setting the end page
                    // equal to the start page limits extraction to this one page.
                    stripper.startPage = pageNumber + 1
                    stripper.endPage = stripper.startPage
                    stripper.extract(document)
                    stripper.textBlocks.toMutableList()
                } ?: mutableListOf()
            } else emptyList()
        } catch (e: IllegalStateException) {
            LoggerHolder.logger.debugWithMessage(
                e,
                "Lỗi cấu trúc PDF khi đọc trang $pageNumber. File có thể bị hỏng."
            )
            emptyList()
        }

        // An empty page is still counted, so the save check in saveTranslatedFile can pass.
        if (textLines.isEmpty()) {
            LoggerHolder.logger.apply {
                setTag("TranslateFileWorker")
                debug("Translated page $pageNumber -> text empty")
            }
            reportProgress()
            return
        }

        val sourceStrings = textLines.map { it.original }

        val arrayTranslation = translateUseCase(
            NormalTranslateRequest(
                text = "",
                from = fromLanguage,
                to = toLanguage,
                arrayText = sourceStrings
            )
        ).getOrNull() ?: ArrayTranslation(emptyList())

        // When translation fails or returns nothing, the untranslated blocks are written
        // unchanged.
        if (arrayTranslation.translatedText.isEmpty()) {
            LoggerHolder.logger.apply {
                setTag("TranslateFileWorker")
                debug("Translated page $pageNumber -> text empty")
            }
            writePage(pageNumber, textLines, pageNumber + 1)
        } else {
            LoggerHolder.logger.apply {
                setTag("TranslateFileWorker")
                debug("translatedText: ${arrayTranslation.translatedText}")
            }
            // Translations are matched to lines by position. With 3 lines and 2 translations, the
            // third line gets "".
            val translatedLines = textLines.mapIndexed { index, line ->
                line.copy(
                    translated = arrayTranslation.translatedText.getOrElse(index) { "" }
                )
            }
            writePage(pageNumber, translatedLines, pageNumber + 1)
        }

    }

    /**
     * Ghi văn bản đã dịch vào nội dung trang PDF.
     *
     * Cụ thể:
     * - Xoá các toán tử văn bản gốc khỏi nội dung trang theo [pageIndex].
     * - Tải font phù hợp với ngôn ngữ đích để hiển thị đúng ký tự.
     * - Ghi từng dòng văn bản đã dịch vào vị trí tương ứng trên trang (theo toạ độ X, Y).
     * - Ghi log nếu có lỗi hoặc font không tìm thấy.
     *
     * @param pageIndex Số thứ tự trang bắt đầu từ 0.
     * @param translatedLines Danh sách các dòng văn bản đã dịch, bao gồm tọa độ và kích thước font.
     * @param page Số thứ tự trang dùng để ghi log.
     */
    private suspend fun writePage(
        pageIndex: Int,
        translatedLines: List<TextBlock>,
        page: Int
    ) {
        pageWriter?.let { writer ->
            val document = writer.source

            // The page range is checked against the writer's document, and nothing is written for
            // an empty line list.
            if (pageIndex >= 0 && pageIndex <= document.numberOfPages - 1 && translatedLines.isNotEmpty()) {
                val pageCleaner = writer.pageCleaner
                // Xoá văn bản gốc: bỏ các toán tử định vị/hiển thị văn bản và các chuỗi
                if (pageIndex <= document.numberOfPages - 1 && pageIndex >= 0) {
                    val originalPage = document.getPage(pageIndex)
                    val parser = PDFStreamParser(originalPage)
                    val tokens = ArrayList<Any>()
                    // The whole stream is tokenized before filtering, so the kept tokens come out
                    // in their original order.
                    while (true) {
                        val token = parser.parseNextToken() ?: break
                        tokens.add(token)
                    }
                    val keptTokens = ArrayList<Any>()
                    for (token in tokens) {
                        if (token is Operator) {
                            val name = token.name
                            // Text showing and positioning operators and every string operand are
                            // dropped. All other tokens, including BT/ET and state operators, are
                            // written back in their original order.
                            if (name == "Tj" || name == "TJ" || name == "Td" || name == "TD" ||
                                name == "Tm" || name == "T*"
                            ) {
                                continue
                            }
                        } else if (token is COSString) {
                            continue
                        }
                        keptTokens.add(token)
                    }
                    val contentStream = document.document.createCOSStream()
                    contentStream.createOutputStream(null).use { output ->
                        ContentStreamWriter(output).writeTokens(keptTokens)
                    }
                    // The page's Contents entry is replaced by this one rebuilt stream.
                    originalPage.cosObject.setItem(COSName.CONTENTS, contentStream)
                    pageCleaner.cleanResources(originalPage.resources)
                }
                val pdPage = document.getPage(pageIndex)
                val pageBox = pdPage.mediaBox
                val pageHeight = pageBox.upperRightY - pageBox.lowerLeftY
                val fontName = writer.fontNameProvider.fontFileName(writer.first)
                val fontFolder =
                    (entryPointOf(App.context()) as FontDirectoryProvider).fontDirectory()?.path
                val fontPath = fontFolder?.let {
                    if (it.endsWith("/")) it + fontName else "$it/$fontName"
                }
                val fontFile = File(fontPath ?: "")

                // If the font file is missing or empty, the page keeps only the stripped content
                // and no text is written. The page still counts toward progress.
                if (fontFile.exists() && fontFile.length() > 0) {
                    // The font is loaded once and cached on the writer, and every later page
                    // reuses it. It is cleared in doWork's finally block.
                    if (writer.second == null) {
                        writer.second = PDType0Font.load(document, TTFParser(false).parse(RandomAccessReadBufferedFile(fontFile)), true)
                    }
                    writer.second?.let { font ->
                        // Appended after the page's kept content, with the graphics state reset.
                        val contentWriter = PDPageContentStream(document, pdPage, PDPageContentStream.AppendMode.APPEND, true, true)
                        // If grouping fails, the ungrouped lines are written instead.
                        val mergedGroups = try {
                            writer.buildTextGroups(translatedLines, font)
                        } catch (e: Exception) {
                            LoggerHolder.logger.apply {
                                setTag("TextWritingHelper")
                                errorThrowable(e)
                            }
                            translatedLines
                        }
                        // A failure here stops the remaining groups on this page. It is logged and
                        // not rethrown, so the page still reports progress.
                        try {
                            mergedGroups.forEach { mergedGroup ->
                                LoggerHolder.logger.apply {
                                    setTag("TextWritingHelper")
                                    debug("--------------------")
                                }
                                LoggerHolder.logger.apply {
                                    setTag("TextWritingHelper")
                                    debug("original = ${mergedGroup.original}")
                                }
                                LoggerHolder.logger.apply {
                                    setTag("TextWritingHelper")
                                    debug("translated = ${mergedGroup.translated}")
                                }
                                mergedGroup.lines.forEach { textLine ->
                                    LoggerHolder.logger.apply {
                                        setTag("TextWritingHelper")
                                        debug("textLine = ${textLine.text}")
                                    }
                                }
                                mergedGroup.lines.forEach { textLine ->
                                    contentWriter.setFont(font, textLine.fontSize)
                                    // Bắt đầu khối văn bản (BT)
                                    contentWriter.beginText()
                                    val offsetX = textLine.x
                                    // The text position is the page height minus the block's y,
                                    // measured up from the bottom edge. For example, a 792-high
                                    // page with y 100 gives 692.
                                    val offsetY = pageHeight - textLine.y
                                    // Di chuyển tới vị trí dòng (Td)
                                    contentWriter.newLineAtOffset(offsetX, offsetY)
                                    contentWriter.showText(textLine.text)
                                    // Kết thúc khối văn bản (ET)
                                    contentWriter.endText()
                                }
                            }
                        } catch (e: Exception) {
                            LoggerHolder.logger.apply {
                                setTag("TextWritingHelper")
                                errorThrowable(e)
                            }
                        } finally {
                            contentWriter.close()
                        }
                    }

                } else {
                    LoggerHolder.logger.apply {
                        setTag("TextWritingHelper")
                        warn("Font file not found")
                    }
                }
            }
        }
        LoggerHolder.logger.apply {
            setTag("TranslateFileWorker")
            debug("Translated page $page/${totalPages}")
        }
        reportProgress()
    }

    /**
     * Cập nhật tiến trình dịch file PDF.
     *
     * Tính toán phần trăm tiến trình dựa trên số trang đã dịch ([translatedCount]) và tổng số trang ([totalPages]).
     * Sau đó cập nhật tiến trình này lên hệ thống.
     */
    private suspend fun reportProgress() {
        // Progress is a percentage. For example, 3 of 8 pages gives 37.5. When totalPages is 0
        // this is never called, because no page runs.
        translatedCount++
        val progress = (translatedCount * 100f / totalPages)
        setProgress(
            workDataOf(
                "file_translated_percent" to progress
            )
        )
    }

    /**
     * Lưu tài liệu PDF đã dịch xuống bộ nhớ cục bộ.
     *
     * - Chỉ lưu khi `totalPages == translatedCount`.
     * - Tạo thư mục chứa file dịch nếu chưa tồn tại.
     * - Lưu file PDF với tên đã chỉ định.
     * - Gán đường dẫn file vào biến [outputFile] để sử dụng về sau.
     */
    private fun saveTranslatedFile() {
        // Saving only happens when every page has reported. Otherwise outputFile stays null and
        // the success result carries a null path. With totalPages 0, no page runs and the
        // unchanged document is saved.
        if (totalPages == translatedCount) {
            // Output goes to a "translated_file" folder under the app cache directory.
            val folder = File(appContext.cacheDir, "translated_file")
            if (!folder.exists())
                folder.mkdirs()

            val file = File(folder, outputFileName)
            outputFile = file
            document.save(file)
        }
    }

}

/*
 * Takes a picked PDF, DOCX, PPTX or XLSX file, checks it, and hands it to a WorkManager worker for
 * translation. A file comes in through updateFile or updateFileFromUri, which set selectedFile and
 * realFileName. checkFile or checkThenTranslate then inspect that file with PDFBox or Apache POI
 * on the IO dispatcher, may swap it for a decrypted copy, and report problems as
 * FileTranslateEvent values through the shared EventChannel. translate builds a OneTimeWorkRequest
 * from selectedFile, realFileName and the languages in _uiState, enqueues it under one unique name
 * and observes its WorkInfo. Font asset packs are checked and fetched through the Play asset pack
 * manager, and onCleared cancels work, drops the listener and closes the loaded PDF.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.translator.file.pdf

import android.content.Context
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.google.android.gms.tasks.RuntimeExecutionException
import com.google.android.play.core.assetpacks.AssetPackManagerFactory
import com.google.android.play.core.ktx.requestPackStates
import com.raltevo.all.language.translate.camera.voice.data.local.sharepref.SharePreferenceProvider
import com.raltevo.all.language.translate.camera.voice.domain.model.DetailFileModel
import com.raltevo.all.language.translate.camera.voice.domain.model.LanguageModel
import com.raltevo.all.language.translate.camera.voice.domain.model.TranslateFileType
import com.raltevo.all.language.translate.camera.voice.domain.usecase.GetLanguageByCodeUseCase
import com.raltevo.all.language.translate.camera.voice.domain.usecase.LanguageDetectUseCase
import com.raltevo.all.language.translate.camera.voice.service.TranslateFileWorker
import com.raltevo.all.language.translate.camera.voice.service.TranslateOfficeWorker
import com.raltevo.all.language.translate.camera.voice.utils.AppDispatcher
import com.raltevo.all.language.translate.camera.voice.utils.AppDispatchers
import com.raltevo.all.language.translate.camera.voice.utils.EventChannel
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.apache.pdfbox.Loader
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.encryption.InvalidPasswordException
import org.apache.pdfbox.text.PDFTextStripper
import org.apache.poi.EncryptedDocumentException
import org.apache.poi.ooxml.POIXMLDocument
import org.apache.poi.poifs.filesystem.DocumentFactoryHelper
import org.apache.poi.poifs.filesystem.FileMagic
import org.apache.poi.poifs.filesystem.POIFSFileSystem
import org.apache.poi.xslf.usermodel.XMLSlideShow
import org.apache.poi.xslf.usermodel.XSLFTextShape
import org.apache.poi.xwpf.usermodel.XWPFDocument
import org.openxmlformats.schemas.wordprocessingml.x2006.main.STBrType
import timber.log.Timber
import unnamed.AppSessionStateManager
import unnamed.DocumentTranslateUseCase
import unnamed.EmptyFile
import unnamed.FetchAssetsListener
import unnamed.FileError
import unnamed.FileLimitReached
import unnamed.FileSaveFailedEvent
import unnamed.FileTooLarge
import unnamed.FileTranslateEvent
import unnamed.FontAvailable
import unnamed.FontCheckFailed
import unnamed.FontDownloading
import unnamed.FontMissing
import unnamed.IdleStage
import unnamed.IdleStatus
import unnamed.LanguageDetectFailed
import unnamed.NetworkUtils
import unnamed.NoInternet
import unnamed.NoTextFound
import unnamed.PageLimitReached
import unnamed.PasswordRequired
import unnamed.PdfFileInfo
import unnamed.PdfAssetHolder
import unnamed.RemoteConfigController
import unnamed.SaveDecryptedPdfFileUseCase
import unnamed.TranslateLimitReached
import unnamed.TranslatingStatus
import unnamed.FileTranslateUiState as UiState
import unnamed.WrongPassword
import unnamed.isPdf
import unnamed.toTranslateFileType

/**
 * The check, translate and save paths share its mutable fields. A file must be set before
 * checkFile runs, and the check must finish before translate can rely on pdfFileInfo or on a
 * decrypted selectedFile.
 */
@HiltViewModel
class FileTranslateViewModel @Inject internal constructor(
    private val languageDetectUseCase: LanguageDetectUseCase,
    private val getLanguageByCodeUseCase: GetLanguageByCodeUseCase,
    private val processAppSession: AppSessionStateManager,
    private val eventChannel: EventChannel,
    internal val translatedDocumentUseCase: DocumentTranslateUseCase,
    @AppDispatcher(AppDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    @AppDispatcher(AppDispatchers.MAIN_IMMEDIATE) private val mainDispatcherIntermediate: CoroutineDispatcher,
    @ApplicationContext internal val context: Context,
    internal val sharePreferenceProvider: SharePreferenceProvider,
    private val remoteConfigController: RemoteConfigController,
    private val saveDecryptedPdfFileUseCase: SaveDecryptedPdfFileUseCase,
) : ViewModel() {

    /**
     * Holds the finished translation's details. translate clears it before enqueueing new work.
     * getFileName, getDetailFileModel and saveFileTo read it, and each returns empty, null or
     * nothing when it is null.
     */
    internal var translatedFileDetail: DetailFileModel? = null
    /**
     * PDF facts from the latest getPDFFileInformation run: page count, the first page with text,
     * and the corrupted or password flags that tryLoadPDFDocument sets. Each run resets it to a
     * fresh PdfFileInfo, so flags from an earlier file do not carry over.
     */
    private var pdfFileInfo: PdfFileInfo? = null

    /**
     * Starts as PDF, English to Spanish, idle, with zero pages. updateLanguage, detectLanguage,
     * isPDFFileValid, translate and clearStatus each replace it through update with a copy.
     */
    internal val _uiState: MutableStateFlow<UiState> = MutableStateFlow(
        value = UiState(
            type = TranslateFileType.PDF,
            from = LanguageModel.ENGLISH,
            to = LanguageModel.SPANISH,
            status = IdleStatus,
            pageCount = 0
        )
    )
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    /**
     * The file that every check and every worker reads. A check may replace it with a decrypted
     * copy from unlockOfficeFile or saveDecryptedPdfFileUseCase, so a translate after a passed
     * check sends the copy rather than the picked file.
     */
    internal var selectedFile: File? = null
    /**
     * Read once when the view model is built. The file and page limits in handleNonPremiumCase and
     * the worker's page limit in translate all come from this snapshot.
     */
    private val translateFileConfig = remoteConfigController.getTranslateFileConfig()
    /**
     * Lazy, so the manager is only looked up once fetchFontAssets runs or onCleared has a listener
     * to remove; checkFontAssets gets its own instance instead.
     */
    private val assetManager by lazy { AssetPackManagerFactory.getInstance(context) }
    /**
     * Set by updateRealFileName when a file is picked, so it keeps the picked file's name even
     * after selectedFile is replaced by a decrypted copy.
     */
    private var realFileName: String = ""
    /**
     * Lazy; translate and observeWorkRequest use it, while clearStatus, onCleared and the enqueue
     * step call WorkManager.getInstance directly.
     */
    private val workManager by lazy { WorkManager.getInstance(context) }
    /**
     * The last request built by translate. Its id drives observeWorkRequest and the cancellation
     * in clearStatus and onCleared.
     */
    private var workRequest: OneTimeWorkRequest? = null
    /**
     * Kept so that onCleared can unregister the listener from the asset pack manager.
     */
    private var fetchAssetsListener: FetchAssetsListener? = null

    /**
     * The PDF loaded by getPDFFileInformation. It stays open after the check because
     * saveDecryptedPdfFileUseCase needs it for a protected PDF. It is closed when the next load
     * starts and in onCleared.
     */
    private var document: PDDocument? = null
    /**
     * Password from the latest checkFilePdf call. When it is non-empty, tryLoadPDFDocument tries
     * it first and checkFilePdf writes a decrypted copy.
     */
    private var password = ""

    /**
     * Gives PdfAssetHolder the app's AssetManager and turns on PDFBox's pure-Java colour
     * conversion. These are process-wide system properties. A failure is only logged, so the view
     * model is still built.
     */
    init {
        try {
            PdfAssetHolder.assetManager = context.applicationContext.assets
            System.setProperty("org.apache.pdfbox.rendering.UsePureJavaCMYKConversion", "true")
            System.setProperty("org.apache.pdfbox.rendering.UsePureJavaRGBConversion", "true")
        } catch (e: Exception) {
            Timber.e(e, "Failed to initialize PDFBox resources")
        }
    }

    /**
     * Picks a checker by file type. Results arrive later, either through onFileValid on the IO
     * dispatcher or as events. Nothing runs when selectedFile is null or its extension matches no
     * branch. The comparison is case-sensitive: "a.docx" reaches checkDocxFile, but "a.DOCX"
     * matches none of the branches.
     */
    fun checkFile(password: String = "", onFileValid: ((PdfFileInfo) -> Unit)? = null) {
        selectedFile?.let {
            when {
                it.isPdf() -> checkFilePdf(password, onFileValid)
                it.extension == "xlsx" -> checkXlsxFile(password, onFileValid)
                it.extension == "docx" -> checkDocxFile(password, onFileValid)
                it.extension == "pptx" -> checkPptxFile(password, onFileValid)
            }
        }
    }

    /**
     * Checks in order that the file exists, that its size is within MAX_SIZE_FILE, then opens it
     * (decrypting it first if needed) and estimates pages from page breaks. The outer document
     * variable lets finally close the XWPFDocument even when reading fails after it was built.
     */
    private fun checkDocxFile(password: String, onFileValid: ((PdfFileInfo) -> Unit)? = null) {
        viewModelScope.launch(ioDispatcher) {
            var document: POIXMLDocument? = null
            try {
                val file = selectedFile
                if (file == null || !file.exists()) {
                    sendEvent(FileError)
                    return@launch
                }
                // MAX_SIZE_FILE is 15,728,640 bytes, so a 16,000,000-byte file is rejected before
                // any parsing.
                if (file.length() > MAX_SIZE_FILE) {
                    sendEvent(FileTooLarge)
                    return@launch
                }

                // unlockOfficeFile may throw EncryptedDocumentException before the stream opens,
                // which the catch below handles. It may also switch selectedFile to the decrypted
                // copy. The stream uses a 64 KiB buffer.
                BufferedInputStream(FileInputStream(unlockOfficeFile(file, password)), EXCEL_BUFFER_SIZE).use { bis ->
                    val wordDocument = XWPFDocument(bis)
                    document = wordDocument
                    val paragraphs = wordDocument.paragraphs
                    if (paragraphs.isNullOrEmpty()) {
                        sendEvent(EmptyFile)
                    } else if (paragraphs.none { !it.text.isNullOrBlank() }) {
                        sendEvent(NoTextFound)
                    } else {
                        // A run holding at least one page break counts as one break
                        val breakCount = paragraphs.sumOf { paragraph ->
                            paragraph.runs.count { run ->
                                run.ctr.brList.any { br -> br.type == STBrType.PAGE }
                            }
                        }
                        // Pages are page-breaking runs plus one, so two such runs give 3. A run
                        // holding two page breaks still counts once.
                        onFileValid?.invoke(
                            PdfFileInfo(
                                pageCount = if (breakCount + 1 < 1) 1 else breakCount + 1
                            )
                        )
                    }
                }
            } catch (e: EncryptedDocumentException) {
                // An empty password means the user has not been asked yet, so PasswordRequired is
                // sent; otherwise the given password failed. WrongPassword carries the current
                // time, so two failed tries produce events with different values.
                sendEvent(if (password.isEmpty()) PasswordRequired else WrongPassword(System.currentTimeMillis()))
            } catch (e: InvalidPasswordException) {
                sendEvent(WrongPassword(System.currentTimeMillis()))
            } catch (e: OutOfMemoryError) {
                // Running out of memory while parsing is reported as FileTooLarge after a garbage
                // collection is requested.
                Timber.e(e, "OutOfMemoryError while processing DOCX file")
                System.gc()
                sendEvent(FileTooLarge)
            } catch (e: Exception) {
                Timber.e(e, "Error processing DOCX file")
                sendEvent(FileError)
            } finally {
                try {
                    document?.close()
                } catch (e: Exception) {
                    Timber.w(e, "Error closing DOCX document")
                }
                System.gc()
            }
        }
    }

    /**
     * Same gate as the DOCX check. Here the page count is the number of slides, and the file
     * passes only if some shape has non-blank text. Only top-level XSLFTextShape shapes are
     * inspected, so text inside a group or a table does not count.
     */
    private fun checkPptxFile(password: String, onFileValid: ((PdfFileInfo) -> Unit)? = null) {
        viewModelScope.launch(ioDispatcher) {
            var document: POIXMLDocument? = null
            try {
                val file = selectedFile
                if (file == null || !file.exists()) {
                    sendEvent(FileError)
                    return@launch
                }

                if (file.length() > MAX_SIZE_FILE) {
                    sendEvent(FileTooLarge)
                    return@launch
                }

                BufferedInputStream(FileInputStream(unlockOfficeFile(file, password)), EXCEL_BUFFER_SIZE).use { bis ->
                    val slideshow = XMLSlideShow(bis)
                    document = slideshow
                    val slides = slideshow.slides
                    // Zero when slides is null, though that case sends EmptyFile before the count
                    // is used.
                    val slideCount = slides?.size ?: 0

                    if (slides.isNullOrEmpty()) {
                        sendEvent(EmptyFile)
                    } else {
                        var hasText = false

                        // Scans every shape of every slide; a single non-blank text shape is
                        // enough to set hasText.
                        slides.forEach { slide ->
                            slide.shapes.forEach { shape ->
                                if (shape is XSLFTextShape) {
                                    val text = shape.text
                                    if (!text.isNullOrBlank()) {
                                        hasText = true
                                    }
                                }
                            }
                        }

                        if (hasText) {
                            onFileValid?.invoke(
                                PdfFileInfo(
                                    pageCount = slideCount
                                )
                            )
                        } else {
                            sendEvent(NoTextFound)
                        }
                    }
                }
            } catch (e: EncryptedDocumentException) {
                sendEvent(if (password.isEmpty()) PasswordRequired else WrongPassword(System.currentTimeMillis()))
            } catch (e: InvalidPasswordException) {
                sendEvent(WrongPassword(System.currentTimeMillis()))
            } catch (e: OutOfMemoryError) {
                Timber.e(e, "OutOfMemoryError while processing PPTX file")
                System.gc()
                sendEvent(FileTooLarge)
            } catch (e: Exception) {
                Timber.e(e, "Error processing PPTX file")
                sendEvent(FileError)
            } finally {
                try {
                    document?.close()
                } catch (e: Exception) {
                    Timber.w(e, "Error closing PPTX slideshow")
                }
                System.gc()
            }
        }
    }

    /**
     * Stores the password in the shared field before launching, so tryLoadPDFDocument sees it;
     * null becomes empty. The steps run in order: size limit, loading and validation, a decrypted
     * copy for a protected PDF, then onFileValid with pdfFileInfo.
     */
    private fun checkFilePdf(password: String? = "", onFileValid: ((PdfFileInfo) -> Unit)? = null) {
        this.password = password ?: ""
        viewModelScope.launch(ioDispatcher) {
            try {
            val file = selectedFile ?: return@launch
            if (file.length() > MAX_SIZE_FILE) {
                sendEvent(FileTooLarge)
                return@launch
            }

            if (!file.isPdf()) {
                onFileValid?.invoke(PdfFileInfo())
            }

            if (!isPDFFileValid()) return@launch

            // Reached only after isPDFFileValid passed with a non-empty password, so document is
            // the PDF opened with that password.
            if (isDocumentHasPassword()) {
                val document = document
                if (document != null) {
                    val filePath = file.absolutePath
                    val decryptedFile = saveDecryptedPdfFileUseCase(
                        document,
                        filePath
                    )
                    // The use case returns the copy's path. From here on, the worker and later
                    // checks read the copy.
                    setSelectedFile(File(decryptedFile))
                }
            }

            // isPDFFileValid returns false when pdfFileInfo is null, so it is set once execution
            // gets here.
            onFileValid?.invoke(pdfFileInfo!!)
            } catch (e: Exception) {
                // Exceptions from loading, text extraction or decryption become FileError.
                Timber.e(e, "Error processing PDF file")
                sendEvent(FileError)
            }
        }
    }

    /**
     * A password-protected DOCX or PPTX is an OLE2 container around its encrypted package. It is
     * decrypted with the password into a copy that becomes selectedFile, as an unlocked PDF's copy
     * does, so later checks and the worker read the copy. Any other file comes back unchanged. No
     * password or a wrong one throws EncryptedDocumentException.
     */
    private fun unlockOfficeFile(file: File, password: String): File {
        // FileMagic reads the file header. An encrypted OOXML file is wrapped in an OLE2
        // container, while a plain .docx or .pptx is a zip and is returned as it is.
        if (FileMagic.valueOf(file) != FileMagic.OLE2) return file
        // The copy goes into a cache subfolder under the same name, overwriting any earlier copy
        // of a file with that name.
        val decryptedFile = File(context.cacheDir, "translate_file_external_decrypted" + File.separator + file.name)
        decryptedFile.parentFile?.mkdirs()
        // Opened read-only. An empty password is passed to POI as null rather than as an empty
        // string.
        POIFSFileSystem(file, true).use { fs ->
            DocumentFactoryHelper.getDecryptedStream(fs.root, password.ifEmpty { null }).use { input ->
                decryptedFile.outputStream().use { input.copyTo(it) }
            }
        }
        // Once selectedFile is the copy, a later check reads it, and because the copy is no longer
        // OLE2 this method returns it unchanged.
        setSelectedFile(decryptedFile)
        return decryptedFile
    }

    /**
     * Only checks that the file exists and is within MAX_EXCEL_FILE_SIZE (10,485,760 bytes); then
     * onFileValid receives a default PdfFileInfo without any parsing.
     */
    private fun checkXlsxFile(password: String, onFileValid: ((PdfFileInfo) -> Unit)? = null) {
        viewModelScope.launch(ioDispatcher) {
            val file = selectedFile
            if (file == null || !file.exists()) {
                sendEvent(FileError)
                return@launch
            }

            if (file.length() > MAX_EXCEL_FILE_SIZE) {
                sendEvent(FileTooLarge)
                return@launch
            }

            onFileValid?.invoke(PdfFileInfo())
        }
    }

    /**
     * Turns sample text into a language code and then into a LanguageModel. A null or empty code,
     * or a failed lookup, sends LanguageDetectFailed and returns false. A successful lookup that
     * yields null falls back to English.
     */
    private suspend fun detectLanguage(firstText: String): Boolean {
        val languageCode = languageDetectUseCase.invoke(firstText)?.first.orEmpty()
        if (languageCode.isEmpty()) {
            sendEvent(LanguageDetectFailed)
            return false
        }

        val result = getLanguageByCodeUseCase.getLanguageByCode(languageCode)

        if (result.isFailure) {
            sendEvent(LanguageDetectFailed)
            return false
        }

        _uiState.update { uiState ->
            uiState.copy(
                from = result.getOrNull() ?: LanguageModel.ENGLISH
            )
        }
        return true
    }

    /**
     * Closes any earlier PDF and resets pdfFileInfo before loading. A failed load therefore leaves
     * a fresh info holding only the flags that tryLoadPDFDocument set.
     */
    private fun getPDFFileInformation() {
        document?.close()
        pdfFileInfo = PdfFileInfo()
        val file = selectedFile ?: return
        val loadedDocument = tryLoadPDFDocument(file) ?: return
        document = loadedDocument

        val totalPages = loadedDocument.numberOfPages
        pdfFileInfo = pdfFileInfo?.copy(
            pageCount = totalPages
        )

        // Extracts one page at a time and stops at the first page with non-empty text. If a
        // 10-page scan has text only from page 3, firstPage is 3. Whitespace counts as text here.
        // A zero-page PDF skips the loop.
        for (currentPage in 1..totalPages) {
            val stripper = PDFTextStripper().apply {
                startPage = currentPage
                endPage = currentPage
            }

            val pageText = stripper.getText(loadedDocument)
            if (!pageText.isNullOrEmpty()) {
                pdfFileInfo = pdfFileInfo?.copy(
                    firstPage = currentPage,
                    firstPageText = pageText,
                )
                break
            }
        }
    }

    /**
     * Checks the saved-file count before the page count. With a file limit of 3 and 3 files
     * already translated, it stops with a file-limit event. Under the file limit, with a page
     * limit of 2 and 5 pages, it sends PageLimitReached or TranslateLimitReached. Returns true
     * only when both limits pass.
     */
    private fun handleNonPremiumCase(
        pageCount: Int
    ): Boolean {
        // Read from shared preferences; it is 0 when nothing has been stored yet.
        val numberOfFileTranslated = translateFileCount()
        val config = translateFileConfig
        when {
            numberOfFileTranslated >= config.limitNumberTranslateFile -> {
                if (config.isShowIap) {
                    sendEvent(FileLimitReached)
                } else {
                    sendEvent(TranslateLimitReached)
                }
                return false
            }

            pageCount > config.limitNumberTranslatePage -> {
                if (config.isShowIap || processAppSession.isPremium()) {
                    sendEvent(PageLimitReached)
                } else {
                    sendEvent(TranslateLimitReached)
                }
                return false
            }

            else -> return true
        }
    }

    /**
     * A stored non-empty password is taken to mean the PDF is protected.
     */
    private fun isDocumentHasPassword() = password.isNotEmpty()

    /**
     * Loads the PDF, publishes its page count to the UI state, then checks the failure flags in
     * order of priority: corrupted, password required, wrong password.
     */
    private suspend fun isPDFFileValid(): Boolean {
        getPDFFileInformation()

        val info = pdfFileInfo ?: return false
        val firstPageText = info.firstPageText
        _uiState.update {
            it.copy(
                pageCount = info.pageCount
            )
        }
        when {
            info.isCorrupted -> {
                sendEvent(FileError)
                return false
            }

            info.isPasswordRequired -> {
                sendEvent(PasswordRequired)
                return false
            }

            info.isWrongPassword -> {
                sendEvent(
                    WrongPassword(System.currentTimeMillis())
                )
                return false
            }

            // When the source language is set to auto-detect, detection on the first page's text
            // decides the result, and the empty-file and no-text branches below are not reached.
            LanguageModel.isDetectLanguage(_uiState.value.from) -> return detectLanguage(firstPageText)
            info.pageCount == 0 -> {
                sendEvent(EmptyFile)
                return false
            }

            firstPageText.isEmpty() -> {
                sendEvent(NoTextFound)
                return false
            }
        }

        return true
    }

    /**
     * Does nothing until translate has built a request. Otherwise it collects that id's WorkInfo
     * on viewModelScope's main dispatcher. Each call starts one more collector, which lives until
     * the scope is cancelled.
     */
    private fun observeWorkRequest() {
        val persistedWorkRequestId = workRequest?.id ?: return
        viewModelScope.launch {
            workManager.getWorkInfoByIdLiveData(persistedWorkRequestId)
                .asFlow()
                .collectLatest { workInfo ->
                    reportWorkState(workInfo)
                }
        }
    }

    /**
     * Each WorkInfo, which may be null, goes to a new ObserveWorkRequestBlock together with this
     * view model, and the block is invoked at once.
     */
    private fun reportWorkState(workInfo: WorkInfo?) {
        ObserveWorkRequestBlock(workInfo, this)()
    }

    /**
     * Runs SaveTranslatedDocumentTask for the given path on viewModelScope.
     */
    fun saveTranslatedDocumentToDB(filePath: String) {
        viewModelScope.launch {
            SaveTranslatedDocumentTask(this@FileTranslateViewModel, filePath).run()
        }
    }

    /**
     * Each event is sent from its own coroutine on the main-immediate dispatcher, so callers on
     * the IO dispatcher do not suspend on the channel.
     */
    fun sendEvent(event: FileTranslateEvent) {
        viewModelScope.launch(mainDispatcherIntermediate) {
            eventChannel.send(event)
        }
    }

    /**
     * The stored count that handleNonPremiumCase compares with the file limit.
     */
    fun translateFileCount(): Int {
        return sharePreferenceProvider.preferences.getInt("PREF_SAVE_COUNT_TRANSLATE_FILE", 0)
    }

    /**
     * Tries the stored password first. An InvalidPasswordException marks a wrong password and
     * stops there. Other failures fall through to a try with an empty password, where every
     * failure sets one flag and the method returns null.
     */
    private fun tryLoadPDFDocument(file: File): PDDocument? {
        if (!file.exists() || !file.canRead()) {
            Timber.i("PDF file does not exist or is not readable: ${file.absolutePath}")
            pdfFileInfo = pdfFileInfo?.copy(
                isCorrupted = true
            )
            return null
        }

        if (password.isNotEmpty()) {
            // runCatching catches any Throwable from PDFBox, so a failure is logged and never
            // escapes this method.
            runCatching {
                Loader.loadPDF(file, password)
            }.onSuccess {
                // onSuccess is inline, so this return leaves tryLoadPDFDocument with the loaded
                // document.
                return it
            }.onFailure { exception ->
                Timber.e(exception, "Failed to load PDF with password")
                if (exception is InvalidPasswordException) {
                    pdfFileInfo = pdfFileInfo?.copy(isWrongPassword = true)
                    return null
                }
            }
        }

        // PDFBox opens an encrypted PDF with an empty user password, such as one protected only by
        // an owner password, on this attempt.
        runCatching {
            Loader.loadPDF(file, "")
        }.onSuccess {
            return it
        }.onFailure { exception ->
            Timber.e(exception, "Failed to load PDF without password")
            // Only InvalidPasswordException sets isPasswordRequired; every other branch sets
            // isCorrupted and differs only in what it logs.
            when {
                exception is InvalidPasswordException -> {
                    pdfFileInfo = pdfFileInfo?.copy(isPasswordRequired = true)
                }

                exception is IOException && exception.message?.contains("security handler") == true -> {
                    Timber.i("PDF security handler error: ${exception.message}")
                    pdfFileInfo = pdfFileInfo?.copy(isCorrupted = true)
                }

                exception.cause is NoSuchMethodException -> {
                    Timber.i("PDF security handler constructor not found: ${exception.cause?.message}")
                    pdfFileInfo = pdfFileInfo?.copy(isCorrupted = true)
                }

                exception is IOException && exception.message?.contains("not a PDF") == true -> {
                    Timber.i("File is not a valid PDF: ${exception.message}")
                    pdfFileInfo = pdfFileInfo?.copy(isCorrupted = true)
                }

                else -> {
                    Timber.i("Unknown PDF loading error: ${exception.message}")
                    pdfFileInfo = pdfFileInfo?.copy(isCorrupted = true)
                }
            }
        }

        return null
    }

    /**
     * Keeps the picked file's name. For a content URI this is the last path segment, and an empty
     * string is stored when no file is set.
     */
    fun updateRealFileName() {
        val fileName = selectedFile?.name ?: ""
        realFileName = fileName
    }

    /**
     * The network check comes first, so NoInternet is sent without looking up the pack.
     * getPackLocation returns null when the pack is not installed, which sends FontMissing.
     */
    fun checkFontAssets() {
        if (!NetworkUtils.isNetworkConnected()) {
            sendEvent(NoInternet)
            return
        }

        viewModelScope.launch {
            try {
                val assetPath = AssetPackManagerFactory.getInstance(context).getPackLocation(ASSET_PACK_NAME)
                if (assetPath != null) {
                    sendEvent(FontAvailable)
                    Timber.tag("AssetPack")
                        .i("Asset pack exists at %s", assetPath)
                } else {
                    sendEvent(FontMissing)
                }
            } catch (e: RuntimeExecutionException) {
                // Only RuntimeExecutionException from the Play task is caught here.
                sendEvent(FontCheckFailed())
            }
        }
    }

    /**
     * Premium users skip the limits. For everyone else, handleNonPremiumCase must pass with the
     * checked page count before translate runs inside the onFileValid callback.
     */
    fun checkThenTranslate() {
        checkFile(
            onFileValid = { fileInfo ->
                val isAppBought = processAppSession.isPremium()
                if (isAppBought || handleNonPremiumCase(
                        fileInfo.pageCount
                    )
                ) {
                    translate()
                }
            }
        )
    }

    /**
     * Cancels the last request by id and returns the UI to idle.
     */
    fun clearStatus() {
        workRequest?.let {
            WorkManager.getInstance(context).cancelWorkById(it.id)
        }
        // The finished work's stage goes too, so the next file starts from a clean state rather
        // than from the last result.
        _uiState.update { uiState ->
            uiState.copy(
                status = IdleStatus,
                stage = IdleStage
            )
        }
    }

    /**
     * Existing listeners and any fetch in progress are dropped first, so only the newly registered
     * FetchAssetsListener receives updates. Errors are logged and reported with FontCheckFailed
     * after FontDownloading has already been sent.
     */
    fun fetchFontAssets() {
        if (!NetworkUtils.isNetworkConnected()) {
            sendEvent(NoInternet)
            return
        }

        viewModelScope.launch {
            sendEvent(FontDownloading)
            try {
                assetManager.clearListeners()
                assetManager.cancel(listOf(ASSET_PACK_NAME))

                // requestPackStates suspends until the pack states arrive. The status and byte
                // count are only logged, and the fetch below runs whatever the status is.
                val states = assetManager.requestPackStates(listOf(ASSET_PACK_NAME))
                val assetState = states.packStates()[ASSET_PACK_NAME]

                val log = Timber.tag("AssetPack")
                log.i("Total byte download %s", assetState?.totalBytesToDownload().toString())
                when (assetState?.status()) {
                    4 -> log.i("Asset pack $ASSET_PACK_NAME đã tải xong.")
                    1 -> log.i("Asset pack $ASSET_PACK_NAME đang chờ tải.")
                    5 -> log.i("Asset pack $ASSET_PACK_NAME bị lỗi khi tải.")
                    else -> log.i("Trạng thái không xác định.")
                }

                // The listener gets this view model and is stored so that onCleared can unregister
                // it.
                fetchAssetsListener = FetchAssetsListener(this@FileTranslateViewModel).also {
                    assetManager.registerListener(it)
                }
                // Starts the download; its progress reaches the listener registered just above.
                assetManager.fetch(listOf(ASSET_PACK_NAME))
            } catch (e: Exception) {
                Timber.e(e)
                sendEvent(FontCheckFailed())
            }
        }
    }

    fun getDetailFileModel(): DetailFileModel? {
        return translatedFileDetail
    }

    /**
     * The shared channel's flow, which every sendEvent call feeds.
     */
    fun getEventFlow() = eventChannel.events

    /**
     * Gets the MIME type of the selected file
     */
    fun getFileMimeType(): String {
        // With no file selected, the PDF type is assumed and its MIME type is returned.
        val fileType = selectedFile?.toTranslateFileType() ?: TranslateFileType.PDF

        return when (fileType) {
            TranslateFileType.PDF -> "application/pdf"
            TranslateFileType.DOCX -> "application/vnd.openxmlformats-officedocument.wordprocessingml.document"
            TranslateFileType.XLSX -> "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
            TranslateFileType.PPTX -> "application/vnd.openxmlformats-officedocument.presentationml.presentation"
            else -> "*/*"
        }
    }

    /**
     * Gets the filename of the translated file
     */
    fun getFileName(): String {
        return translatedFileDetail?.fileName ?: ""
    }

    /**
     * Gets the currently selected file
     *
     * @return The selected file or null if no file is selected
     */
    fun getSelectedFile(): File? {
        return selectedFile
    }

    /**
     * Cancels work and unregisters the listener so no callback reaches the cleared view model,
     * then cancels the scope and closes the open PDF.
     */
    override fun onCleared() {
        super.onCleared()
        translatedFileDetail = null
        pdfFileInfo = null
        workRequest?.let {
            WorkManager.getInstance(context).cancelWorkById(it.id)
        }
        fetchAssetsListener?.let { assetManager.unregisterListener(it) }
        fetchAssetsListener = null
        viewModelScope.cancel()
        document?.close()
    }

    /**
     * Saves the translated file to the specified destination
     *
     * @param destinationUri URI where the file should be saved
     */
    fun saveFileTo(destinationUri: Uri) {
        // Does nothing until a translation has finished and set translatedFileDetail.
        val detail = translatedFileDetail ?: return

        viewModelScope.launch(ioDispatcher) {
            try {
                // detail.uri is read as a local file path. If the resolver returns a null stream,
                // nothing is written and no event is sent.
                context.contentResolver.openOutputStream(destinationUri)?.use { output ->
                    File(detail.uri).inputStream().use { input -> input.copyTo(output) }
                }
            } catch (e: Exception) {
                Timber.e(e, "Error saving translated file")
                sendEvent(FileSaveFailedEvent)
            }
        }
    }

    fun setSelectedFile(file: File?) {
        selectedFile = file
    }

    /**
     * Checks for a network and marks the UI as translating before the coroutine starts. Inside the
     * coroutine, the selected file, its type and the premium state decide which request is built
     * and enqueued.
     */
    fun translate() {
        if (!NetworkUtils.isNetworkConnected()) {
            sendEvent(NoInternet)
            return
        }

        _uiState.update { uiState ->
            uiState.copy(
                status = TranslatingStatus
            )
        }
        viewModelScope.launch(ioDispatcher) {
            val file = selectedFile ?: return@launch

            // These cancel unique work under the worker names. The enqueue below uses
            // WORKER_UNIQUE_NAME with REPLACE, which replaces an earlier request under that name.
            workManager.cancelUniqueWork(WORKER_TAG)
            workManager.cancelUniqueWork("TranslateOfficeWorker")
            val fileType = file.toTranslateFileType()
            // Get page limit based on premium status
            val isAppBought = processAppSession.isPremium()
            // Premium sends -1 in place of the configured page limit.
            val pageLimit = if (isAppBought) -1 else translateFileConfig.limitNumberTranslatePage

            // PDFs go to TranslateFileWorker, and DOCX, XLSX and PPTX go to TranslateOfficeWorker
            // tagged "TranslateOfficeWorker". Any other type sends FileError.
            workRequest = when (fileType) {
                TranslateFileType.PDF -> buildWork(
                    TranslateFileWorker::class.java,
                    WORKER_TAG,
                    file,
                    pageLimit
                )

                TranslateFileType.DOCX -> buildWork(
                    TranslateOfficeWorker::class.java,
                    "TranslateOfficeWorker",
                    file,
                    pageLimit
                )

                TranslateFileType.XLSX -> buildWork(
                    TranslateOfficeWorker::class.java,
                    "TranslateOfficeWorker",
                    file,
                    pageLimit
                )

                TranslateFileType.PPTX -> buildWork(
                    TranslateOfficeWorker::class.java,
                    "TranslateOfficeWorker",
                    file,
                    pageLimit
                )

                else -> {
                    sendEvent(FileError)
                    return@launch
                }
            }

            workRequest?.let {
                // Cleared before enqueueing, so a result from the earlier translation is not saved
                // while the new one runs.
                translatedFileDetail = null
                WorkManager.getInstance(context).enqueueUniqueWork(
                    WORKER_UNIQUE_NAME,
                    ExistingWorkPolicy.REPLACE,
                    listOf(it)
                )

                observeWorkRequest()
            }
        }
    }

    /**
     * Copies the file path, realFileName, the language codes and the page limit into the worker
     * input as they are now, so a language change after enqueueing does not reach queued work.
     */
    private fun buildWork(
        clazz: Class<out ListenableWorker>,
        workerName: String,
        file: File,
        pageLimit: Int
    ): OneTimeWorkRequest {
        return OneTimeWorkRequest.Builder(clazz)
            .addTag(workerName)
            .setInputData(
                Data.Builder()
                    .putString("input_file_path", file.absolutePath)
                    .putString("input_real_file_name", realFileName)
                    .putString(
                        "input_from_language", _uiState.value.from.code
                    )
                    .putString(
                        "input_to_language", _uiState.value.to.code
                    )
                    .putInt(
                        "input_number_of_page_should_be_translated", pageLimit
                    )
                    .build()
            )
            .build()
    }

    /**
     * Updates the selected file from a file path
     *
     * @param filePath Path to the selected file
     */
    fun updateFile(filePath: String) {
        // selectedFile is assigned before the checks, so it stays set even when the file is
        // missing or unreadable. realFileName is updated only when both checks pass.
        try {
            selectedFile = File(filePath)
            if (!selectedFile!!.exists()) {
                Timber.i("Selected file does not exist: $filePath")
                sendEvent(FileError)
                return
            }

            if (selectedFile?.canRead() != true) {
                Timber.i("Selected file is not readable: $filePath")
                sendEvent(FileError)
                return
            }

            updateRealFileName()
        } catch (e: Exception) {
            Timber.e(e, "Error updating file: $filePath")
            sendEvent(FileError)
        }
    }

    /**
     * Updates the selected file from a URI
     *
     * @param uri URI of the selected file
     */
    fun updateFileFromUri(uri: Uri) {
        // A content URI is copied into the cache in the background, so selectedFile is set some
        // time after this returns. A file URI is handled at once.
        try {
            uri.scheme?.let { scheme ->
                when (scheme) {
                    "content" -> {
                        viewModelScope.launch(ioDispatcher) {
                            try {
                                // Uses the last segment after its final slash, or "selected_file"
                                // when the URI has no path.
                                val name = uri.lastPathSegment?.substringAfterLast('/') ?: "selected_file"
                                val file = File(context.cacheDir, name)
                                // Rejects names that resolve outside cacheDir. For example, ".."
                                // gives the cache's parent, whose own parent is not cacheDir.
                                if (file.canonicalFile.parentFile != context.cacheDir.canonicalFile) {
                                    throw IOException("Invalid file name from URI: $name")
                                }
                                // An earlier copy with the same name in the cache is overwritten.
                                context.contentResolver.openInputStream(uri)?.use { input ->
                                    file.outputStream().use { output -> input.copyTo(output) }
                                }
                                selectedFile = file
                                updateRealFileName()
                            } catch (e: Exception) {
                                Timber.e(e, "Error updating file from URI: $uri")
                                sendEvent(FileError)
                            }
                        }
                    }

                    "file" -> {
                        // A null path becomes an empty path, which does not exist, so FileError is
                        // sent.
                        val file = File(uri.path ?: "")
                        if (file.exists() && file.canRead()) {
                            selectedFile = file
                            updateRealFileName()
                        } else {
                            Timber.i("File from URI does not exist or is not readable: ${uri.path}")
                            sendEvent(FileError)
                        }
                    }

                    else -> {
                        Timber.i("Unsupported URI scheme: ${uri.scheme}")
                        sendEvent(FileError)
                    }
                }
            } ?: run {
                // Reached when the URI has no scheme at all.
                Timber.i("Unsupported URI scheme: ${uri.scheme}")
                sendEvent(FileError)
            }
        } catch (e: Exception) {
            Timber.e(e, "Error updating file from URI: $uri")
            sendEvent(FileError)
        }
    }

    /**
     * Sets both languages at once. If the source is auto-detect, a PDF check may later replace it
     * with the detected language.
     */
    fun updateLanguage(languageFrom: LanguageModel, languageTo: LanguageModel) {
        _uiState.update {
            it.copy(
                from = languageFrom,
                to = languageTo
            )
        }
    }

    /**
     * Size limits are 15 MiB for PDF, DOCX and PPTX and 10 MiB for XLSX, with a 64 KiB read
     * buffer.
     */
    companion object {
        const val WORKER_TAG = "FileTranslationWorker"
        private const val WORKER_UNIQUE_NAME = "FileTranslationWorkerName"

        const val MAX_SIZE_FILE = 15 * 1024 * 1024L
        private const val MAX_EXCEL_FILE_SIZE = 10 * 1024 * 1024L
        private const val EXCEL_BUFFER_SIZE = 64 * 1024
        private const val ASSET_PACK_NAME = "on_demand_file_translate_asset_pack"
        private const val FREE_PAGE_TRANSLATE_NUMBER = 2
    }
}

/*
 * Opens a PDF from a file path with PDFBox and exposes its viewing state as a StateFlow. Callers
 * set the path with updatePathFile, then call loadPDFFile. If the file is encrypted, loading sets
 * the state to PasswordRequired or WrongPassword. On success it saves a decrypted copy, works out
 * how many pages may be shown, emits Loaded and starts rendering pages. loadPdfPageFrom renders
 * pages five at a time and merges them into the Loaded state. onCleared closes the document and
 * clears the page cache.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.translator.file.viewer

import android.util.Log
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import org.apache.pdfbox.Loader
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.encryption.InvalidPasswordException
import com.raltevo.all.language.translate.camera.voice.domain.model.DetailFileModel
import com.raltevo.all.language.translate.camera.voice.model.TranslateConfigModel
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import kotlin.math.min
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.AppLogger
import unnamed.AppSessionStateManager
import unnamed.PdfUiState
import unnamed.RemoteConfigController
import unnamed.RemovePdfTranslatedPageCacheUseCase
import unnamed.RenderPdfPageByDefaultUseCase
import unnamed.SaveDecryptedPdfFileUseCase
import unnamed.invoke

@HiltViewModel
class PdfViewerViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val renderPdfPageByDefaultUseCase: RenderPdfPageByDefaultUseCase,
    private val clearPdfPageCacheUseCase: RemovePdfTranslatedPageCacheUseCase,
    private val processAppSession: AppSessionStateManager,
    private val remoteConfigController: RemoteConfigController,
    private val saveDecryptedPdfFileUseCase: SaveDecryptedPdfFileUseCase,
) : ViewModel() {
    /**
     * Read from saved state under "DATA_FILE"; it is null when that key is absent.
     */
    private val mDataFile: DetailFileModel? = savedStateHandle["DATA_FILE"]
    /**
     * Exclusive upper bound on the page indices that loadPdfPageFrom will render.
     */
    internal var maxPageShouldBeTranslated = 0
    private val translateFileConfig: TranslateConfigModel = remoteConfigController.getTranslateConfig()
    private var pathFile: String = ""
    private var document: PDDocument? = null
    var documentPageCount = 0
    // -1 means no page is locked
    private var lockedPageIndex = -1
    var isOpenFromExternal = false
        private set

    private val _uiState = MutableStateFlow<PdfUiState>(PdfUiState.Loading)
    val uiState: StateFlow<PdfUiState> = _uiState.asStateFlow()

    /**
     * Must run before loadPDFFile and loadPdfPageFrom, which both do nothing while the path is
     * empty.
     */
    fun updatePathFile(pathFile: String, isOpenFromExternal: Boolean = false) {
        this.pathFile = pathFile
        this.isOpenFromExternal = isOpenFromExternal
    }

    /**
     * Becomes true after any InvalidPasswordException and is never reset, so a later successful
     * load writes a decrypted copy.
     */
    private var isDocumentEncrypted = false

    /**
     * Kept across calls, so passing a null password retries with the last one.
     */
    private var password: String = ""

    companion object {
        private const val PAGE_COUNT_SHOULD_BE_TRANSLATED_EACH_TIME = 5
    }


    /**
     * Example with a limit of 10: a free user with a 25-page file that was not opened externally
     * gets lockedPageIndex 10 and a bound of 11, so indices 0 to 10 render and 10 is the locked
     * page. An 8-page file gets 8 and no lock. Premium users and externally opened files get every
     * page.
     */
    private fun updateNumberOfPageShouldBeTranslated() {
        val maxPage = translateFileConfig.limitNumberTranslatePage
        if (!processAppSession.isPremium() && !isOpenFromExternal) {
            maxPageShouldBeTranslated = if (documentPageCount <= maxPage) {
                lockedPageIndex = -1
                documentPageCount
            } else {
                lockedPageIndex = maxPage
                maxPage + 1
            }
        } else {
            maxPageShouldBeTranslated = documentPageCount
            lockedPageIndex = -1
        }
    }

    fun loadPDFFile(password: String? = "", isPasswordValid: (() -> Unit)? = null) {
        viewModelScope.launch {
            // A null argument keeps the stored password, but the default "" overwrites it.
            password?.also { this@PdfViewerViewModel.password = it }
            if (pathFile.isEmpty()) return@launch
            val result = runCatching {
                Loader.loadPDF(File(pathFile), this@PdfViewerViewModel.password)
            }
            result.exceptionOrNull()?.also {
                when (it) {
                    is InvalidPasswordException -> {
                        isDocumentEncrypted = true
                        // This checks the argument, not the stored password, so a first attempt
                        // without a password asks for one rather than reporting it wrong.
                        if (password.isNullOrEmpty()) {
                            _uiState.update { PdfUiState.PasswordRequired }
                        } else {
                            // The current time differs from one attempt to the next, so repeated
                            // wrong passwords do not produce identical states.
                            _uiState.update { PdfUiState.WrongPassword(System.currentTimeMillis()) }
                        }
                    }
                    else -> _uiState.update { PdfUiState.Error }
                }
                // Every load failure is logged after the state update, using the coroutine's class
                // name as the tag.
                AppLogger.log(
                    this@launch.javaClass.simpleName,
                    Log.ERROR,
                    it,
                )
            }
            if (result.isFailure) return@launch
            // Runs only after a successful load, before the document is stored.
            isPasswordValid?.invoke()
            document = result.getOrThrow()
            if (isDocumentEncrypted) {
                // Rendering works from pathFile, so swapping in the decrypted copy lets pages
                // render without the password; fileName below comes from this new path.
                pathFile = saveDecryptedPdfFileUseCase.invoke(document!!, pathFile)
            }
            documentPageCount = document?.numberOfPages ?: 0
            // Depends on documentPageCount having just been set.
            updateNumberOfPageShouldBeTranslated()
            val fileName = File(pathFile).name
            // Loaded is emitted before any page renders because the render callback only merges
            // pages into a Loaded state.
            _uiState.update { PdfUiState.Loaded(documentPageCount, lockedPageIndex, fileName) }
            loadPdfPageFrom(0)
        }
    }


    fun loadPdfPageFrom(fromIndex: Int) {
        if (pathFile.isEmpty()) return
        // Example with a bound of 11: from 0 this gives pages 0 to 4 inclusive; from 10 it gives
        // min(11, 15) = 11, so only page 10.
        val endIndex = min(maxPageShouldBeTranslated, fromIndex + PAGE_COUNT_SHOULD_BE_TRANSLATED_EACH_TIME)
        AppLogger.log(
            PdfViewerViewModel::class.java.simpleName,
            Log.DEBUG,
            "loadPdfPageFrom: startIndex = $fromIndex, endIndex = ${endIndex - 1}"
        )
        viewModelScope.launch {
            renderPdfPageByDefaultUseCase(
                pdfPath = pathFile,
                startPage = fromIndex,
                endPage = endIndex - 1
            ).collect { result ->
                result.onSuccess { page ->
                    _uiState.update { state ->
                        if (state is PdfUiState.Loaded) {
                            // Builds a new map instead of changing the one held by the current
                            // state; each rendered page is stored under its first value and paired
                            // with null.
                            val updated = state.renderedPages.toMutableMap()
                            page.forEach { updated[it.first] = it.second to null }
                            state.copy(
                                renderedPages = updated,
                            )
                        } else state
                    }
                }.onFailure {
                    AppLogger.log(
                        PdfViewerViewModel::class.java.simpleName,
                        Log.ERROR,
                        "Error rendering",
                        it,
                    )
                    // One failed render replaces the whole state, so pages already rendered are
                    // lost.
                    _uiState.update {
                        PdfUiState.Error
                    }
                }
            }
        }
    }

    override fun onCleared() {
        // Closes the PDFBox document and then removes the cached translated pages.
        document?.close()
        clearPdfPageCacheUseCase.invoke()
        super.onCleared()
    }

    fun getDataFile(): DetailFileModel? {
        return mDataFile
    }
}

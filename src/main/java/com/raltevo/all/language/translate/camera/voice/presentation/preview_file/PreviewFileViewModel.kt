/*
 * Holds the state for a file-preview screen: the path of the file being previewed and the
 * source/target language pair. The path comes from the navigation arguments and can be replaced
 * later. The language pair comes from shared preferences in initData and is exposed as a
 * StateFlow. swapLanguage swaps the pair and writes it back to preferences. renderPdfFirstPage
 * streams render states for page 0 of the current path and turns each success or failure into a
 * one-off event on eventChannel, which the screen reads through getEventFlow.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.preview_file

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.raltevo.all.language.translate.camera.voice.data.local.file.FileProviderImpl
import com.raltevo.all.language.translate.camera.voice.data.local.sharepref.SharePreferenceProvider
import com.raltevo.all.language.translate.camera.voice.domain.model.DetailFileModel
import com.raltevo.all.language.translate.camera.voice.domain.model.LanguageModel
import com.raltevo.all.language.translate.camera.voice.utils.EventChannel
import com.raltevo.all.language.translate.camera.voice.di.IoDispatcher
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.BaseViewModel
import unnamed.LoadingState
import unnamed.PageRenderFailure
import unnamed.PageRenderSuccess
import unnamed.PreviewFileUiState
import unnamed.RenderPdfPageByAndroidUseCase

@HiltViewModel
class PreviewFileViewModel @Inject constructor(
    val eventChannel: EventChannel,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val sharePreferenceProvider: SharePreferenceProvider,
    private val renderPdfPageByAndroidUseCase: RenderPdfPageByAndroidUseCase,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel() {

    /**
     * Starts as ENGLISH to SPANISH, the same defaults used when preferences hold nothing, so the
     * UI shows the same pair before and after initData if nothing was saved.
     */
    private val _previewFileUiState = MutableStateFlow(
        PreviewFileUiState(
            LanguageModel.ENGLISH, LanguageModel.SPANISH
        )
    )
    private val previewFileUiState = _previewFileUiState.asStateFlow()

    /**
     * Empty when the "DATA_FILE" argument is missing or its uri is null; renderPdfFirstPage then
     * works with an empty path.
     */
    private var filePath: String = ""

    init {
        filePath = savedStateHandle.get<DetailFileModel>("DATA_FILE")?.uri ?: ""
    }

    fun getEventFlow() = eventChannel.events

    fun getFilePath(): String {
        return filePath
    }

    fun getPreviewFileUiState(): StateFlow<PreviewFileUiState> {
        return previewFileUiState
    }

    /**
     * Preferences are read on the IO dispatcher. The UI state is updated from that thread, and
     * MutableStateFlow.update allows this.
     */
    fun initData() {
        viewModelScope.launch(ioDispatcher) {
            val languageFrom = languageModelFrom()
            val languageTo = languageModelTo()
            updateLanguage(languageFrom, languageTo)
        }
    }

    private fun languageModelFrom(): LanguageModel {
        return sharePreferenceProvider.get<LanguageModel>(
            key = "LANGUAGE_FROM"
        ) ?: LanguageModel.ENGLISH
    }

    private fun languageModelTo(): LanguageModel {
        return sharePreferenceProvider.get<LanguageModel>(
            key = "LANGUAGE_TO"
        ) ?: LanguageModel.SPANISH
    }

    /**
     * LANGUAGE_PREV receives languageFrom, the same value stored under LANGUAGE_FROM.
     */
    private fun saveLanguageSelected(languageFrom: LanguageModel, languageTo: LanguageModel) {
        sharePreferenceProvider.save(
            key = "LANGUAGE_PREV",
            any = languageFrom
        )

        sharePreferenceProvider.save(
            key = "LANGUAGE_FROM",
            any = languageFrom
        )
        sharePreferenceProvider.save(
            key = "LANGUAGE_TO",
            any = languageTo
        )
    }

    private fun updateLanguage(languageFrom: LanguageModel, languageTo: LanguageModel) {
        _previewFileUiState.update {
            PreviewFileUiState(
                languageFrom, languageTo
            )
        }
        // Sending is moved to the main dispatcher, so the event goes out after the state has been
        // updated. The event is sent only when languageFrom is the detect-language option.
        viewModelScope.launch(Dispatchers.Main.immediate) {
            if (LanguageModel.isDetectLanguage(languageFrom)) {
                eventChannel.send(LanguageDetectedEvent)
            }
        }
    }

    fun renderPdfFirstPage() {
        viewModelScope.launch {
            // Always page 0. The path is read when the coroutine runs, so a later
            // updateNewSelectedFile does not affect a render already in progress.
            val pageIndex = 0
            (renderPdfPageByAndroidUseCase.fileProvider as FileProviderImpl).renderPdfPagesByAndroid(
                filePath, pageIndex, 0
            ).collectLatest { pdfViewerState ->
                when (val pageState = pdfViewerState.pageState) {
                    is PageRenderSuccess -> {
                        // collectLatest cancels its block when a new state arrives. Sending from a
                        // separate coroutine means an event already started is still delivered.
                        viewModelScope.launch {
                            eventChannel.send(ShowFirstPage(pageState.value))
                        }
                    }

                    is PageRenderFailure -> {
                        viewModelScope.launch {
                            // Only the last path segment is shown, so "/a/b/report.pdf" becomes
                            // "report.pdf".
                            val fileName = File(filePath).name
                            eventChannel.send(ShowFileName(pageState.value, fileName))
                        }
                    }

                    is LoadingState -> {}
                }
            }
        }
    }

    /**
     * The swap happens inside update. The swapped pair is then read back from value and persisted,
     * so preferences match what the UI shows.
     */
    fun swapLanguage() {
        _previewFileUiState.update { state ->
            PreviewFileUiState(
                state.languageTo, state.languageFrom
            )
        }
        saveLanguageSelected(
            languageFrom = _previewFileUiState.value.languageFrom,
            languageTo = _previewFileUiState.value.languageTo
        )
    }

    /**
     * This only replaces the path; nothing is re-rendered until renderPdfFirstPage is called
     * again.
     */
    fun updateNewSelectedFile(newFilePath: String) {
        filePath = newFilePath
    }
}

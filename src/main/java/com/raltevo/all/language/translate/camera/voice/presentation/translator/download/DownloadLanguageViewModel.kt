/*
 * Downloads offline languages whose codes arrive through the saved state, tracks progress and
 * reports one outcome event. handleDownloadLanguage announces progress, starts the DownloadTask
 * and runs downloadLanguage under a timeout. downloadLanguage works through the mutable
 * listDownload from its end, one repository flow per language. The task's callbacks write progress
 * into downloadUiState, and every outcome goes through dispatchEventDownload, which stops the task
 * before sending the event.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.translator.download

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.raltevo.all.language.translate.camera.voice.data.local.sharepref.SharePreferenceProvider
import com.raltevo.all.language.translate.camera.voice.domain.usecase.LanguageUseCases
import com.raltevo.all.language.translate.camera.voice.model.DownloadLanguageState
import com.raltevo.all.language.translate.camera.voice.utils.EventChannel
import com.raltevo.all.language.translate.camera.voice.di.IoDispatcher
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import unnamed.DownloadUiEvent
import unnamed.DownloadStateWrapper
import unnamed.DownloadTask
import unnamed.DownloadProgressState
import unnamed.ShowProgressEvent

@HiltViewModel
class DownloadLanguageViewModel @Inject constructor(
    private val languageUseCases: LanguageUseCases,
    private val sharePreferenceProvider: SharePreferenceProvider,
    private val savedStateHandle: SavedStateHandle,
    private val eventChannel: EventChannel,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) : ViewModel() {
    /**
     * Holds the language list and a progress value; it starts empty at 0 until init fills in the
     * languages.
     */
    private val _downloadUiState = MutableStateFlow(DownloadProgressState(emptyList(), 0))
    val downloadUiState = _downloadUiState.asStateFlow()

    /**
     * Its callbacks, set in init, are the only writers of progress.
     */
    private val fakeProgress = DownloadTask()

    /**
     * A missing key yields an empty list, which makes downloadLanguage report SUCCESS at once.
     */
    private val listDownloadLanguage =
        savedStateHandle.get<List<String>>("key_list_download_language")
            ?: listOf()
    /**
     * Shrinks as languages succeed; a failed language stays in it, so a later
     * handleDownloadLanguage call resumes from that language.
     */
    var listDownload = listDownloadLanguage.toMutableList()

    init {
        fakeProgress.onProgress = { progress ->
            _downloadUiState.update { it.copy(progress = progress) }
        }
        fakeProgress.onComplete = {
            _downloadUiState.update { it.copy(progress = 100) }
        }
        _downloadUiState.update { it.copy(languages = listDownloadLanguage) }
    }

    fun getEventFlow() = eventChannel.events

    /**
     * Stops the fake progress and sends the event through the event channel.
     *
     * @param event The event to be dispatched.
     */
    fun dispatchEventDownload(event: DownloadUiEvent) {
        // Runs in its own coroutine, so the caller returns before the task is stopped and the
        // event is sent.
        viewModelScope.launch {
            fakeProgress.stop()
            eventChannel.send(event)
        }
    }

    /**
     * Downloads the last pending language and, on success, removes it and recurses. For [a, b, c]
     * the order is c, b, a, and then the empty list sends SUCCESS. A false result sends ERROR and
     * ends the chain.
     */
    suspend fun downloadLanguage() {
        if (listDownload.isEmpty()) {
            dispatchEventDownload(DownloadStateWrapper(DownloadLanguageState.SUCCESS))
            return
        }

        listDownload.last().apply {
            languageUseCases.languageRepository
                .downloadOfflineLanguage(this)
                .map { done -> val state = if (done) DownloadLanguageState.SUCCESS else DownloadLanguageState.ERROR
                    // Continue with the remaining languages once this one has been downloaded
                    if (state == DownloadLanguageState.SUCCESS) {
                        listDownload.remove(this)
                        downloadLanguage()
                    } else {
                        dispatchEventDownload(DownloadStateWrapper(state))
                    }
                }
                .collect()
        }
    }

    fun handleDownloadLanguage() {
        viewModelScope.launch {
            eventChannel.send(ShowProgressEvent)
            fakeProgress.start()

            try {
                // Bounds the whole chain at 30000 ms. Expiry throws a
                // TimeoutCancellationException, and the catch turns it into ERROR, as it does any
                // other failure.
                withTimeout(timeMillis = TIME_OUT_DOWNLOAD_LANGUAGE) {
                    downloadLanguage()
                }
            } catch (throwable: Throwable) {
                dispatchEventDownload(DownloadStateWrapper(DownloadLanguageState.ERROR))
            }
        }
    }

    companion object {
        private const val TIME_OUT_DOWNLOAD_LANGUAGE = 30 * 1000L
    }
}

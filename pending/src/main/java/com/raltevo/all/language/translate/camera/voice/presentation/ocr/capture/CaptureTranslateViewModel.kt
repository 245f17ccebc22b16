package com.raltevo.all.language.translate.camera.voice.presentation.ocr.capture

import android.graphics.Bitmap
import android.net.Uri
import com.raltevo.all.language.translate.camera.voice.domain.model.LanguageModel
import com.raltevo.all.language.translate.camera.voice.domain.usecase.RemoteOCRUseCase
import com.raltevo.all.language.translate.camera.voice.utils.EventChannel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import unnamed.GetBitmapFromUriUseCase
import unnamed.GetImageFromCacheUseCase
import unnamed.LanguageSets
import unnamed.LoggerHolder
import unnamed.NoTextFoundEvent
import unnamed.TextBlockItem
import unnamed.TextCaptureImageRepository
import unnamed.TranslatingState
import unnamed.UiCaptureState
import unnamed.ViewCallback

class CaptureTranslateViewModel : ViewModel() {

    private lateinit var textCaptureImageProvider: TextCaptureImageRepository

    private lateinit var pathStringFrom: String

    private lateinit var _uiCaptureState: MutableStateFlow<UiCaptureState>
    var actionFromGallery: Boolean = false
    private lateinit var fakeProgress: FakeProgress
    lateinit var eventChannel: EventChannel

    private lateinit var ocrUseCase: RemoteOCRUseCase

    private lateinit var getImageFromCache: GetImageFromCacheUseCase
    private lateinit var getBitmapFromUriUseCase: GetBitmapFromUriUseCase

    private var originBitmap: Bitmap? = null
    /**
     * Starts the progress and the translating state first, then loads the bitmap from the gallery
     * URI or from the cache, depending on actionFromGallery.
     */
    fun getBitmapAndTranslate() {
        viewModelScope.launch {
            fakeProgress.start()
            _uiCaptureState.update {
                it.copy(state = TranslatingState)
            }
            try {
                originBitmap =
                    if (actionFromGallery) {
                        getBitmapFromUri()
                    } else {
                        getBitmapFromCache()
                    }
                // A null bitmap skips all recognition and only finishes the progress indicator.
                originBitmap?.also { bitmap ->
                    if (availableRemoteOCRProcess) {
                        // The detect-language choice is sent as an empty language code, so the OCR
                        // service gets no source language.
                        val originLanguageCode = if (LanguageModel.isDetectLanguage(_uiCaptureState.value.language)) {
                            ""
                        } else {
                            uiCaptureUiState.value.language.code
                        }
                        val result = ocrUseCase.invoke(
                            languageCode = originLanguageCode, bitmap = bitmap
                        )
                        if (result.isSuccess) {
                            @Suppress("UNCHECKED_CAST")
                            val list = result.getOrNull() as List<TextBlockItem>

                            // Text blocks are joined one per line, so blocks "Hi" and "there"
                            // become "Hi\nthere".
                            _uiCaptureState.update {
                                it.copy(
                                    recognizedText = list.joinToString("\n") { item -> item.text },
                                    recognizedTextList = list
                                )
                            }

                            drawTextBlock(bitmap, list)
                        } else {
                            // A failed remote result only stops the progress; the UI state is left
                            // unchanged.
                            fakeProgress.finish()
                        }
                        // Returning here keeps the remote OCR result from being overwritten by the
                        // on-device recognition below, whether the call succeeded or failed.
                        return@launch
                    }

                    getTextFromBitmap(bitmap)

                    // Languages in this set are recognized through Firebase text blocks
                    if (languageModelFrom().code in LanguageSets.ARABIC_LANGUAGES) {
                        val blocks = textCaptureImageProvider.observeTextRectFirebase(bitmap)
                        if (blocks.isNotEmpty()) {
                            // Blocks without corner points are dropped, so the list can be shorter
                            // than the recognized blocks.
                            val items = blocks.values.map { block ->
                                block.cornerPoints?.let { points ->
                                    TextBlockItem(text = block.text, cornerPoints = points.toList())
                                }
                            }.filterNotNull()
                            _uiCaptureState.update {
                                it.copy(recognizedTextList = items)
                            }
                            drawTextBlockFireBase(blocks, bitmap)
                        } else {
                            // With no blocks found, the recognized list is not updated and a
                            // no-text event is sent instead.
                            eventChannel.sendEvent(NoTextFoundEvent)
                        }
                    } else {
                        val blocks = textCaptureImageProvider.observeTextRectBitmap(bitmap, uiCaptureUiState.value.language.code)
                        if (blocks.isNotEmpty()) {
                            val items = blocks.values.map { block ->
                                block.cornerPoints?.let { points ->
                                    TextBlockItem(text = block.text, cornerPoints = points.toList())
                                }
                            }.filterNotNull()
                            _uiCaptureState.update {
                                it.copy(recognizedTextList = items)
                            }
                            drawTextBlockBitmap(blocks, bitmap)
                        } else {
                            eventChannel.sendEvent(NoTextFoundEvent)
                        }
                    }
                } ?: fakeProgress.finish()
            } catch (e: CancellationException) {
                LoggerHolder.logger.error(
                    "CaptureTranslateViewModel",
                    "getBitmapAndTranslate error: " + e.message
                )
            } catch (e: Throwable) {
                // Any other failure stops the progress and shows the error message, or an empty
                // string when it has none.
                fakeProgress.finish()
                _uiCaptureState.update {
                    it.copy(state = ViewCallback(e.message ?: ""))
                }
            }
        }
    }

    private suspend fun getBitmapFromCache(): Bitmap? {
        // The camera path always reads this one fixed cache file, off the main thread.
        return withContext(Dispatchers.IO) { getImageFromCache("image_translator.jpg") }
    }

    private suspend fun getBitmapFromUri(): Bitmap? {
        return withContext(Dispatchers.IO) {
            // pathStringFrom must be set before a gallery capture. Otherwise reading it throws,
            // and the error is shown through the state.
            getBitmapFromUriUseCase(Uri.parse(pathStringFrom))
        }
    }

    fun updateRecognizedText(recognizedText: String?) {
        // A null value clears the recognized text to an empty string.
        _uiCaptureState.update {
            it.copy(recognizedText = recognizedText ?: "")
        }
    }
}

/*
 * Loads a captured or picked photo, recognises the text in it and translates each text region into
 * the selected language for the capture screen. The photo comes from the image cache, a gallery
 * URI or a file path, depending on the saved-state arguments. It is kept in originBitmap so later
 * calls can reuse it. Recognition goes through the remote OCR use case, the cloud Firebase
 * recognizer or the on-device recognizer. Each path builds a map from bounding Rect to text,
 * translates the texts concurrently, and then sends the map with the bitmap as a
 * BlurDrawEventBitmap while the joined translation goes into the UI state. Progress is reported
 * through fakeProgress and stateProgressLoading, and one-off events go through the eventChannel
 * exposed by getEventFlow.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.ocr.capture

import android.app.Application
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Rect
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.google.firebase.ml.vision.text.FirebaseVisionText
import com.raltevo.all.language.translate.camera.voice.TranslateApplication
import com.raltevo.all.language.translate.camera.voice.data.local.sharepref.SharePreferenceProvider
import com.raltevo.all.language.translate.camera.voice.domain.model.LanguageModel
import com.raltevo.all.language.translate.camera.voice.domain.model.Translation
import com.raltevo.all.language.translate.camera.voice.model.StateTranslate
import com.raltevo.all.language.translate.camera.voice.domain.usecase.GetTextFromBitmapUseCase
import com.raltevo.all.language.translate.camera.voice.domain.usecase.GetTextFromCloudFirebaseBitmapUseCase
import com.raltevo.all.language.translate.camera.voice.domain.usecase.GoogleTranslateUseCase
import com.raltevo.all.language.translate.camera.voice.domain.usecase.RemoteOCRUseCase
import com.raltevo.all.language.translate.camera.voice.extension.SuspendFlow
import com.raltevo.all.language.translate.camera.voice.extension.flatMapFlow
import com.raltevo.all.language.translate.camera.voice.utils.EventChannel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.BaseViewModel
import unnamed.BitmapEvent
import unnamed.BlurDrawEventBitmap
import unnamed.CaptureState
import unnamed.CaptureUiState
import unnamed.CloudVisionTextBlock
import unnamed.DownloadTask
import unnamed.GetBitmapFromUriUseCase
import unnamed.GetImageFromCacheUseCase
import com.raltevo.all.language.translate.camera.voice.di.IoDispatcher
import unnamed.InitialCaptureState
import unnamed.Logger
import com.google.mlkit.vision.text.Text.TextBlock as RawTextBlock
import unnamed.RemoteConfigController
import unnamed.ShowDialogEvent
import unnamed.TextCaptureImageRepository
import unnamed.rotateBitmap

@HiltViewModel
class CaptureTranslateViewModel @Inject constructor(
    private val getImageFromCache: GetImageFromCacheUseCase,
    private val textCaptureImageProvider: TextCaptureImageRepository,
    private val googleTranslateUseCase: GoogleTranslateUseCase,
    private val eventChannel: EventChannel,
    private val getTextFromBitmapUseCase: GetTextFromBitmapUseCase,
    private val getBitmapFromUriUseCase: GetBitmapFromUriUseCase,
    private val getTextFromCloudFireBaseBitmapUseCase: GetTextFromCloudFirebaseBitmapUseCase,
    internal val sharePreferenceProvider: SharePreferenceProvider,
    private val savedStateHandle: SavedStateHandle,
    private val remoteConfigController: RemoteConfigController,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val application: Application,
    private val ocrUseCase: RemoteOCRUseCase
) : BaseViewModel() {

    /**
     * Read once from the saved-state arguments. Without an "ACTION_CHECK_GALLERY" entry the photo
     * is taken from the cache or from a file path, not from a gallery URI.
     */
    val actionFromGallery = (savedStateHandle["ACTION_CHECK_GALLERY"] ?: false) as Boolean
    /**
     * Holds a file path or, when actionFromGallery is set, the URI string passed to
     * getBitmapFromUriUseCase. A blank or missing value without the gallery flag means the cached
     * image is used.
     */
    private val pathStringFrom = (savedStateHandle["ACTION_CAMERA"] ?: "") as String
    /**
     * Rotation passed in with the photo. The cache and URI loaders rotate by 360 minus this value,
     * so 90 gives 270 and the default 0 gives 360.
     */
    private val mAngleImage = (savedStateHandle["image_orientation_rotate"] ?: 0) as Int
    /**
     * Last photo that loaded successfully. updateLanguage checks it to decide whether to re-run,
     * and translateText reuses it instead of loading again.
     */
    private var originBitmap: Bitmap? = null
    /**
     * Starts as English to Spanish with empty texts. updateLanguage replaces this pair with the
     * languages stored in preferences.
     */
    private val _uiCaptureState = MutableStateFlow(
        CaptureUiState(
            InitialCaptureState,
            from = LanguageModel.ENGLISH,
            to = LanguageModel.SPANISH,
            text = "",
            translated = "",
            history = listOf(),
            favorites = listOf()
        )
    )

    val uiCaptureUiState: StateFlow<CaptureUiState> = _uiCaptureState.asStateFlow()

    private val _stateShowOriginText: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val stateShowOriginText: StateFlow<Boolean> = _stateShowOriginText.asStateFlow()

    /**
     * Percentage shown by the loading view. It is set to 0 when a run starts and to 100 when a
     * cloud run emits or fails; the values in between come from fakeProgress.
     */
    private val _stateProgressLoading: MutableStateFlow<Int> = MutableStateFlow(0)
    val stateProgressLoading: StateFlow<Int> = _stateProgressLoading.asStateFlow()

    private val fakeProgress: DownloadTask = DownloadTask()

    init {
        // The callbacks are set once, before any run can call start, so every run reports through
        // these same two handlers.
        fakeProgress.onComplete = {
            updateProgressLoading(100)
            // The work has ended: the loading view gives way (an error keeps its state).
            _uiCaptureState.update { if (it.translateState is StateTranslate.Translating) it.copy(translateState = InitialCaptureState) else it }
        }
        fakeProgress.onProgress = {
            updateProgressLoading(it)
        }
    }

    /**
     * Decrements the stored "COUNT_TRANSLATE_CAMERA" counter after each result, but never below
     * zero. For example, 3 becomes 2, while 0 or a missing entry is left unchanged.
     */
    private fun decreaseTranslateCamera() {
        viewModelScope.launch(ioDispatcher) {
            val countCamera =
                sharePreferenceProvider.get<Int>("COUNT_TRANSLATE_CAMERA") ?: 0
            if (countCamera > 0) {
                sharePreferenceProvider.save("COUNT_TRANSLATE_CAMERA", countCamera - 1)
            }
        }
    }

    /**
     * Path for the remote OCR result. The blocks are translated, processTranslationResult runs
     * inside the inner flow, and progress is forced to 100 both when the flow emits and when it
     * fails.
     */
    private fun drawTextBlock(
        bitmap: Bitmap,
        ocrData: List<CloudVisionTextBlock>
    ) {
        // flowOn moves the translation upstream onto ioDispatcher. onCompletion runs after
        // success, error or cancellation, so fakeProgress is stopped in each of these cases.
        SuspendFlow { ocrData }
            .flatMapFlow(::transferFlowCloudVisionTextBlock)
            .flatMapLatest { translatedText ->
                flow {
                    processTranslationResult(bitmap, isCloud = true, translatedText = translatedText)
                    emit(translatedText)
                }
            }
            .flowOn(ioDispatcher)
            .onEach { updateProgressLoading(100) }
            .catch { updateProgressLoading(100) }
            .onCompletion { fakeProgress.stop() }
            .launchIn(viewModelScope)
    }

    /**
     * Path for the on-device result from getTextFromBitmap. Unlike drawTextBlock, it sets progress
     * to 100 only when the flow fails.
     */
    private fun drawTextBlockBitmap(
        originalRectBlock: Map<Rect, RawTextBlock>,
        bitmap: Bitmap
    ) {
        SuspendFlow { originalRectBlock }
            .flatMapFlow(::transferFlowTextBlock)
            .onEach { translatedText ->
                processTranslationResult(
                    bitmap,
                    ocrResultMap = originalRectBlock,
                    translatedText = translatedText
                )
            }
            .flowOn(ioDispatcher)
            .catch { updateProgressLoading(100) }
            .onCompletion { fakeProgress.stop() }
            .launchIn(viewModelScope)
    }

    /**
     * Path for the cloud Firebase result. It has the same shape as drawTextBlockBitmap, but its
     * keys are the element bounding boxes.
     */
    private fun drawTextBlockFireBase(
        originalRectBlock: Map<Rect, FirebaseVisionText.Element>,
        bitmap: Bitmap
    ) {
        SuspendFlow { originalRectBlock }
            .flatMapLatest { transferFlowFirebaseTextBlock(it) }
            .onEach { translatedText ->
                processTranslationResult(
                    bitmap,
                    ocrResultMapFireBase = originalRectBlock,
                    translatedText = translatedText
                )
            }
            .flowOn(ioDispatcher)
            .catch { updateProgressLoading(100) }
            .onCompletion { fakeProgress.stop() }
            .launchIn(viewModelScope)
    }

    /**
     * The remote config value wins. If getRemoteConfigValue gives null, the value last stored in
     * preferences is used. With neither, the method returns false and the Firebase path runs.
     */
    private fun getAvailableRemoteOCRProcess(): Boolean {
        return TranslateApplication.getRemoteConfigValue("config_enable_remote_ocr")
            ?.getBoolean() ?: remoteConfigController.sharePreferenceProvider.get<Boolean>("config_enable_remote_ocr")
        ?: false
    }

    fun getBitmapAndTranslate() {
        viewModelScope.launch {
            val bitmap = when {
                // The order of the branches matters. The gallery flag is checked before the path,
                // so only a blank path without the flag reads from the cache.
                pathStringFrom.trim().isEmpty() && !actionFromGallery -> {
                    getBitmapFromCache()
                }

                actionFromGallery -> {
                    getBitmapFromUri()
                }

                else -> {
                    // Copying with mutable set to true gives an ARGB_8888 bitmap that can be drawn
                    // on. A failed decode yields null and ends in showPhotoUnreadable.
                    BitmapFactory.decodeFile(pathStringFrom)?.copy(Bitmap.Config.ARGB_8888, true)
                }
            } ?: return@launch showPhotoUnreadable()
            originBitmap = bitmap
            updateProgressLoading(0)
            fakeProgress.start()
            _uiCaptureState.update { it.copy(translateState = StateTranslate.Translating) }
            // The remote OCR returns texts without positions, so each text becomes a block whose
            // Rect covers the whole bitmap. For example, a 1080×1920 photo gives Rect(0, 0, 1080,
            // 1920) for each text.
            if (getAvailableRemoteOCRProcess()) {
                ocrUseCase.invoke(languageModelFrom().code, bitmap)
                    .map { texts -> texts.map { CloudVisionTextBlock(it.text, Rect(0, 0, bitmap.width, bitmap.height)) } }
                    .onSuccess { drawTextBlock(bitmap, it) }
                    .onFailure { fakeProgress.stop() }
            } else {
                // Only the first emission of the recognizer is taken. Elements without a bounding
                // box are dropped because the box becomes the key, and when two elements share a
                // box only the later one is kept.
                runCatching { getTextFromCloudFireBaseBitmapUseCase.textRecognizer.observeIdentifyTextCloudFirebaseBitmap(bitmap).first() }
                    .onSuccess { visionText ->
                        val ocrResultMap = visionText
                            .filter { it.boundingBox != null }
                            .associateBy { it.boundingBox!! }
                        drawTextBlockFireBase(ocrResultMap, bitmap)
                    }
                    .onFailure { fakeProgress.stop() }
            }
        }
    }

    /**
     * As getBitmapAndTranslate does: the recognised blocks are kept for the
     * long press (its recognizedTextList), no block sends the no-text event (its NoTextFoundEvent),
     * and a failure ends the progress with the error state.
     */
    private fun getTextFromBitmap(bitmap: Bitmap) {
        viewModelScope.launch(ioDispatcher) {
            runCatching {
                getTextFromBitmapUseCase.textRecognizer.observeIdentifyTextBitmap("", bitmap).first()
                    .textBlocks.filter { it.boundingBox != null }.associateBy { it.boundingBox!! }
            }
                .onSuccess { blocks ->
                    if (blocks.isEmpty()) {
                        fakeProgress.stop()
                        eventChannel.send(CaptureState.ShowNoText)
                        return@launch
                    }
                    // The raw recognised blocks are stored in recognition order, separately from
                    // the translated text.
                    _uiCaptureState.update { it.copy(textBlocks = blocks.values.toList()) }
                    drawTextBlockBitmap(blocks, bitmap)
                }
                .onFailure { e ->
                    fakeProgress.stop()
                    _uiCaptureState.update { it.copy(translateState = StateTranslate.Error(e.message ?: "")) }
                }
        }
    }

    /**
     * Falls back to English when nothing is stored. languageModelTo falls back to Spanish in the
     * same way; together they match the initial UI state.
     */
    private fun languageModelFrom(): LanguageModel {
        return sharePreferenceProvider.get<LanguageModel>("LANGUAGE_FROM")
            ?: LanguageModel.ENGLISH
    }

    private fun languageModelTo(): LanguageModel {
        return sharePreferenceProvider.get<LanguageModel>("LANGUAGE_TO")
            ?: LanguageModel.SPANISH
    }

    private fun processTranslationResult(
        bitmap: Bitmap,
        isCloud: Boolean = false,
        ocrResultMap: Map<Rect, RawTextBlock>? = null,
        ocrResultMapFireBase: Map<Rect, FirebaseVisionText.Element>? = null,
        translatedText: Map<Rect, String>
    ) {
        viewModelScope.launch {
            // Translations are joined with a blank line in the map's order. For example,
            // {r1="Hola", r2="Adiós"} becomes "Hola\n\nAdiós".
            val str =
                translatedText.entries.joinToString(separator = "\n\n") { (_, text) ->
                    text
                }
            _uiCaptureState.update { it.copy(translated = str) }
            // The map, not the joined string, is sent with the bitmap, so each translation stays
            // paired with its own Rect.
            eventChannel.send(BlurDrawEventBitmap(bitmap, translatedText))
            // Each delivered result decrements the counter once and may ask for the rating dialog.
            decreaseTranslateCamera()
            showDialogRate()
        }
    }

    private fun saveLanguageSelected(
        languageModelFrom: LanguageModel,
        languageModelTo: LanguageModel
    ) {
        // LANGUAGE_PREV is saved with the source language as well, alongside the new source and
        // target.
        sharePreferenceProvider.save("LANGUAGE_PREV", languageModelFrom)
        sharePreferenceProvider.save("LANGUAGE_FROM", languageModelFrom)
        sharePreferenceProvider.save("LANGUAGE_TO", languageModelTo)
    }

    /**
     * The event is sent only when the remote config allows rating control.
     */
    private fun showDialogRate() {
        viewModelScope.launch {
            if (enableControlRate()) {
                eventChannel.send(event = ShowDialogEvent())
            }
        }
    }

    /**
     * Keys each cloud block's text by its Rect; if two blocks share a Rect, associateBy keeps the
     * later text.
     */
    internal fun transferFlowCloudVisionTextBlock(
        textBlock: List<CloudVisionTextBlock>
    ): Flow<Map<Rect, String>> {
        return SuspendFlow {
            translateChunkedBlockText(
                textBlock.associateBy({ it.rect }, { it.text })
            )
        }

    }

    private fun transferFlowFirebaseTextBlock(textBlock: Map<Rect, FirebaseVisionText.Element>): Flow<Map<Rect, String>> {
        return SuspendFlow {
            translateChunkedBlockTextFirebase(textBlock)
        }

    }


    /**
     * Keeps the Rect keys and replaces each block with its text. mapValues keeps the key order
     * that the zip inside translateChunkedBlockText relies on.
     */
    private fun transferFlowTextBlock(textBlockComplete: Map<Rect, RawTextBlock>): Flow<Map<Rect, String>> {
        return SuspendFlow {
            translateChunkedBlockText(textBlockComplete.mapValues { it.value.text })
        }

    }

    /**
     * The chunks of CHUNKED_SIZE are flattened straight back, so every block's async call starts
     * before the first await. For example, 7 blocks give chunks of 5 and 2 and then 7 deferreds.
     * Awaiting in list order keeps the results in value order, which is the same order as the keys
     * used by zip.
     */
    private suspend fun translateChunkedBlockText(textBlock: Map<Rect, String>): Map<Rect, String> {
        val listTransDeferred = textBlock.values.chunked(CHUNKED_SIZE).flatMap { i ->
            i.map {
                // async runs in viewModelScope, not in the collector's scope, so these jobs are
                // tied to the ViewModel's lifetime rather than to the flow that awaits them.
                viewModelScope.async {
                    translateText(it)
                }
            }
        }
        val translatedText = listTransDeferred.map { it.await() }
        // Kết hợp kết quả dịch với Rect tương ứng
        return textBlock.keys.zip(translatedText).associate { it }
    }


    /**
     * Works like translateChunkedBlockText but reads each element's text. It logs the whole map
     * and every text at debug level.
     */
    private suspend fun translateChunkedBlockTextFirebase(textBlock: Map<Rect, FirebaseVisionText.Element>): Map<Rect, String> {
        Logger.tag(TAG)
        Logger.d("translateChunkedBlockTextFirebase: textBlock --> : $textBlock")

        val listTransDeferred = textBlock.values.chunked(CHUNKED_SIZE).flatMap { i ->
            i.map {
                Logger.tag(TAG)
                Logger.d("translateChunkedBlockTextFirebase: block.text --> : ${it.text}")
                viewModelScope.async {
                    translateText(it.text)
                }
            }
        }
        val translatedText = listTransDeferred.map { it.await() }
        // Kết hợp kết quả dịch với Rect tương ứng
        return textBlock.keys.zip(translatedText).associate { it }
    }

    private suspend fun translateText(text: String): String {
        val result = withContext(ioDispatcher) {
            googleTranslateUseCase.invoke(
                text = text,
                translateFrom = if (!LanguageModel.isDetectLanguage(_uiCaptureState.value.from)) {
                    uiCaptureUiState.value.from.code
                } else {
                    null
                },
                translateTo = _uiCaptureState.value.to.code,
                requestFrom = "yes"
            ).let {
                // A failed call does not throw. Its block gets the literal text "Error", which is
                // then joined and sent like any other translation.
                if (it.isSuccess) {
                    (it.getOrNull() as Translation).translatedText
                } else {
                    "Error"
                }
            }
        }
        return result
    }

    private fun updateProgressLoading(progress: Int) {
        _stateProgressLoading.update { progress }
    }

    /**
     * On-device run. Translating is set before the photo loads, and an unreadable photo replaces
     * it with the error state.
     */
    fun drawImageTranslate() {
        viewModelScope.launch {
            _uiCaptureState.update { it.copy(translateState = StateTranslate.Translating) }
            val bitmap = when {
                pathStringFrom.trim().isEmpty() && !actionFromGallery -> {
                    getBitmapFromCache()
                }

                actionFromGallery -> {
                    getBitmapFromUri()
                }

                else -> {
                    BitmapFactory.decodeFile(pathStringFrom)?.copy(Bitmap.Config.ARGB_8888, true)
                }
            } ?: return@launch showPhotoUnreadable()
            originBitmap = bitmap
            // Unlike getBitmapAndTranslate, this run neither resets progress nor starts
            // fakeProgress; getTextFromBitmap only stops it.
            getTextFromBitmap(bitmap)
        }

    }

    fun enableControlRate(): Boolean {
        return remoteConfigController.isEnableControlRate()
    }


    /** Null when the cached photo can't be read (its entry missing or evicted). */
    suspend fun getBitmapFromCache(): Bitmap? {
        val bitmap = withContext(ioDispatcher) {
            getImageFromCache.invoke(pathCache = "", keyMemoryCache = "").getOrNull()
        }.rotateBitmap(360 - mAngleImage)?.apply {
            eventChannel.send(BitmapEvent(this))
        }
        return bitmap
    }


    /** Null when the picked photo can't be read. */
    suspend fun getBitmapFromUri(): Bitmap? {
        val bitmapFromUri = withContext(ioDispatcher) {
            getBitmapFromUriUseCase(uriString = pathStringFrom).getOrNull()
        }.rotateBitmap(360 - mAngleImage)?.apply {
            eventChannel.send(BitmapEvent(this))
        }
        return bitmapFromUri
    }

    /** A photo that can't be read ends the translation with the error state and its message. */
    private suspend fun showPhotoUnreadable() {
        _uiCaptureState.update { it.copy(translateState = StateTranslate.Error("")) }
        // The error state is set first, so any observer that reacts to ShowError already sees it.
        eventChannel.send(CaptureState.ShowError)
    }

    fun getEventFlow(): Flow<Any?> {
        // Every event from this class goes out through this one flow: BitmapEvent,
        // BlurDrawEventBitmap, ShowDialogEvent and the CaptureState events.
        return eventChannel.events
    }

    override fun onCleared() {
        super.onCleared()
        // The reference to the loaded photo is dropped here.
        originBitmap?.apply {
            if (!isRecycled) {
                isRecycled
            }
            originBitmap = null
        }
        Logger.tag(TAG)
        Logger.d("onCleared")
    }

    fun swapLanguage() {
        // While the source is the detect-language entry, the swap does nothing, so that entry
        // never becomes the target.
        if (LanguageModel.isDetectLanguage(_uiCaptureState.value.from)) return
        _uiCaptureState.update {
            it.copy(
                from = it.to,
                to = it.from
            )
        }
        // The languages are saved from the state after the update, so the stored pair matches the
        // swapped one.
        saveLanguageSelected(
            uiCaptureUiState.value.from,
            uiCaptureUiState.value.to
        )
    }

    fun updateLanguage() {
        val languageOnSale = languageModelTo()
        // Re-runs only when a photo is already loaded and the stored target differs from the one
        // shown, for example Spanish shown and French stored. A changed source on its own does not
        // start a new run.
        if (originBitmap != null && uiCaptureUiState.value.to.code != languageOnSale.code) {
            getBitmapAndTranslate()
        }
        // The re-run is launched before this update, so the shown pair changes while recognition
        // is still pending.
        _uiCaptureState.update {
            it.copy(
                from = languageModelFrom(),
                to = languageOnSale
            )
        }
    }

    /**
     * With no argument, the call toggles the current value.
     */
    fun updateStateShowOrigin(showOrigin: Boolean = !stateShowOriginText.value) {
        _stateShowOriginText.update { showOrigin }
    }

    /**
     * Re-translates the loaded photo, or the cached one if none is loaded. It resets progress to 0
     * but, unlike getBitmapAndTranslate, neither starts fakeProgress nor sets Translating, and an
     * OCR failure leaves everything as it was.
     */
    fun translateText() {
        viewModelScope.launch {
            val bitmapTrans = originBitmap ?: getBitmapFromCache() ?: return@launch showPhotoUnreadable()
            updateProgressLoading(0)
            if (getAvailableRemoteOCRProcess()) {
                ocrUseCase.invoke(languageModelFrom().code, bitmapTrans)
                    .map { texts -> texts.map { CloudVisionTextBlock(it.text, Rect(0, 0, bitmapTrans.width, bitmapTrans.height)) } }
                    .onSuccess { drawTextBlock(bitmapTrans, it) }
            } else {
                runCatching { getTextFromCloudFireBaseBitmapUseCase.textRecognizer.observeIdentifyTextCloudFirebaseBitmap(bitmapTrans).first() }
                    .onSuccess { visionText ->
                        val ocrResultMap = visionText
                            .filter { it.boundingBox != null }
                            .associateBy { it.boundingBox!! }
                        drawTextBlockFireBase(ocrResultMap, bitmapTrans)
                    }
            }
        }
    }

    fun updateRecognizedText(recognizedText: String?) {
        _uiCaptureState.update {
            // A null value is stored as an empty string.
            it.copy(recognizedText = recognizedText ?: "")
        }
    }

    companion object {
        /**
         * Group size used by the two translateChunkedBlockText methods.
         */
        private const val CHUNKED_SIZE = 5
        private const val TAG = "CaptureTranslateViewModel"
    }
}

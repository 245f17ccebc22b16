/*
 * Runs the floating translator overlay's capture-and-translate work and exposes the result as UI
 * state and one-off events. A crop request pushed through triggerCapture passes network and
 * free-attempt checks, yields text, and is sent to translateText for a single translation. A
 * position or full-screen bitmap goes through stateTranslateAtThePosition, which extracts text
 * blocks and translates them in one batch with translateTextBlocksExtracted, then
 * updateTranslationState chooses the blocks to show. The language pair, the cached translated
 * blocks and the per-mode free-attempt counts are shared by both paths; the language pair and
 * counts are stored as JSON in shared preferences. Each successful translation for a non-premium
 * user lowers that count through decreaseTimesUsage.
 */
package com.raltevo.all.language.translate.camera.voice.floating.ui.translator

import android.graphics.Bitmap
import android.graphics.Point
import android.graphics.Rect
import android.view.WindowManager
import androidx.core.content.edit
import com.raltevo.all.language.translate.camera.voice.data.local.sharepref.SharePreferenceProvider
import com.raltevo.all.language.translate.camera.voice.domain.model.ArrayTranslation
import com.raltevo.all.language.translate.camera.voice.domain.model.LanguageModel
import com.raltevo.all.language.translate.camera.voice.domain.model.Translation
import com.raltevo.all.language.translate.camera.voice.domain.usecase.GetTextBlocksFromBitmapUseCase
import com.raltevo.all.language.translate.camera.voice.domain.usecase.GetTextBlocksFromCloudFirebaseBitmapUseCase
import com.raltevo.all.language.translate.camera.voice.domain.usecase.GetTextFromBitmapUseCase
import com.raltevo.all.language.translate.camera.voice.domain.usecase.GetTextFromCloudFirebaseBitmapUseCase
import com.raltevo.all.language.translate.camera.voice.domain.usecase.GoogleTranslateUseCase
import com.raltevo.all.language.translate.camera.voice.domain.usecase.NormalTranslateUseCase
import com.raltevo.all.language.translate.camera.voice.floating.capture.CaptureScreenManager
import com.raltevo.all.language.translate.camera.voice.model.FeatureQuickTranslate
import com.raltevo.all.language.translate.camera.voice.model.QuickTranslateConfigModel
import com.raltevo.all.language.translate.camera.voice.model.QuickTranslateMode
import dagger.hilt.android.scopes.ServiceScoped
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import com.raltevo.all.language.translate.camera.voice.data.remote.request.NormalTranslateRequest
import com.raltevo.all.language.translate.camera.voice.domain.model.HistoryModel
import com.raltevo.all.language.translate.camera.voice.utils.AppDispatcher
import com.raltevo.all.language.translate.camera.voice.utils.AppDispatchers
import unnamed.App
import unnamed.AppScope
import unnamed.AppSessionStateManager
import unnamed.BaseViewModel
import unnamed.DimenUtils
import unnamed.Logger
import unnamed.HistoryUseCase
import unnamed.NetworkUtils
import unnamed.NoInternetEvent
import unnamed.NoTextFoundEvent
import unnamed.QuickTranslateConfigDefaults
import unnamed.QuickTranslateLimitEvent
import unnamed.ReloadTimesUsageEvent
import unnamed.TextBlock
import unnamed.TranslatedTextBlock
import unnamed.TranslateFailedEvent
import unnamed.TranslatorFloatUiState
import unnamed.languageDetectionSupport

/**
 * One instance per Hilt service component; every launch and stateIn below uses the injected
 * viewScope, which is also handed to BaseViewModel.
 */
@ServiceScoped
class TranslatorFloatViewModel @Inject constructor(
    private val viewScope: CoroutineScope,
    private val googleTranslateUseCase: GoogleTranslateUseCase,
    internal val normalTranslateUseCase: NormalTranslateUseCase,
    internal val historyUseCase: HistoryUseCase,
    private val getTextFromCloudFireBaseBitmapUseCase: GetTextFromCloudFirebaseBitmapUseCase,
    private val getTextFromBitmapUseCase: GetTextFromBitmapUseCase,
    private val getTextBlocksFromCloudFirebaseBitmapUseCase: GetTextBlocksFromCloudFirebaseBitmapUseCase,
    private val getTextBlocksFromBitmapUseCase: GetTextBlocksFromBitmapUseCase,
    private val sharePreferenceProvider: SharePreferenceProvider,
    internal val doCaptureScreenManager: CaptureScreenManager,
    @AppDispatcher(AppDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    private val appSessionStateManager: AppSessionStateManager
) : BaseViewModel(viewScope) {

    /**
     * Single source of UI state; every method changes it with update { copy(...) }, so fields not
     * named in a copy keep their current values.
     */
    val _uiState = MutableStateFlow(TranslatorFloatUiState.DEFAULT)
    val stateTranslate: StateFlow<TranslatorFloatUiState> = _uiState.asStateFlow()

    /**
     * UNLIMITED capacity means trySend never fails for lack of space, so events sent from filters
     * and callbacks are not dropped while no one is collecting.
     */
    internal val _channelEvent = Channel<Any>(Channel.UNLIMITED)
    /**
     * receiveAsFlow hands each event to only one collector, so a second collector would split the
     * events with the first.
     */
    val channelEvent: Flow<Any> = _channelEvent.receiveAsFlow()

    /**
     * Bitmap of the whole screen; null means no capture, and the reset in
     * observePositionSelectedChange sets it back to null.
     */
    internal val _fullScreenBitmapCapture = MutableStateFlow<Bitmap?>(null)

    /**
     * Cache of the last batch translation; while it is non-empty, extractTextBlocksFromBitmap and
     * translateTextBlocksExtracted reuse it instead of running OCR or the network again.
     */
    internal val _translatedTextBlocks = MutableStateFlow<List<TranslatedTextBlock>>(emptyList())

    /**
     * The selected area; Rect() is empty, so the reset branch in observePositionSelectedChange
     * runs once as soon as it starts collecting.
     */
    internal val _positionChangedFlow = MutableStateFlow(Rect())

    internal val _fullScreenCaptureChangedFlow = MutableStateFlow<Long?>(null)

    /**
     * The mode read by updateTranslationState, translateTextBlocksExtracted and the quota lookups;
     * the mode copied into the UI state is separate from this field.
     */
    var translationMode = QuickTranslateMode.GENERAL_MODE

    // Width is the real display width, or -1 when the window service is not available
    val fullScreenRect: Rect = Rect(
        0, 0,
        (App.getContext().getSystemService("window") as WindowManager?)?.let { windowManager ->
            val point = Point()
            windowManager.defaultDisplay.getRealSize(point)
            point.x
        } ?: -1,
        DimenUtils.screenSize()[1]
    )

    /**
     * replay = 1 keeps the latest value, so a collector that starts later still receives it.
     */
    internal val _noTextFoundFlow = MutableSharedFlow<Boolean>(replay = 1)
    internal val _positionSelected = MutableSharedFlow<Rect>(replay = 1)

    /**
     * Properties run in declaration order, so the fields declared above are set when this block
     * runs, but those declared below it, such as _captureTrigger and stateCapture, are not yet
     * set.
     */
    init {
        updateLanguageFrom()
        observePositionSelectedChange()
        observeNoTextFound()
    }

    /**
     * replay = 1 lets the eagerly started stateCapture get the latest crop request even if that
     * request was emitted before it subscribed.
     */
    private val _captureTrigger = MutableSharedFlow<Pair<Rect, Rect>>(replay = 1)

    /**
     * Each trigger runs in its own inner flow, so flatMapLatest cancels older work when a new crop
     * arrives, and the catch inside it ends only that run, leaving the pipeline alive. The network
     * check runs before the quota check, so an offline user gets NoInternetEvent and not
     * QuickTranslateLimitEvent; both filters also clear isLoading when they drop a value.
     */
    val stateCapture: StateFlow<Any> = _captureTrigger
        .flatMapLatest { trigger ->
            flowOf(trigger)
        .transformLatest(FlatMapStateLambda(null, this) as suspend FlowCollector<Bitmap>.(Pair<Rect, Rect>) -> Unit)
        .filterNotNull()
        .filter { isNetworkConnected() }
        .filter { !isOutOfFreeAttempts() }
        .transformLatest(FlatMapBitmapTextLambda(null, this) as suspend FlowCollector<String>.(Bitmap) -> Unit)
        .filterNotNull()
        .onEach(TextExtractReference(2, this, TranslatorFloatViewModel::class.java, "handleTextExtract", "handleTextExtract(Ljava/lang/String;)V", 4) as suspend (String) -> Unit)
        .catch(NoTextFoundLambda(null, this) as suspend FlowCollector<String>.(Throwable) -> Unit)
        }
        .stateIn(viewScope, SharingStarted.Eagerly, Unit)

    /**
     * combine emits only after both sources have a value and re-runs when either changes. An empty
     * position (a reset) passes no capture on; otherwise the position is read from
     * _positionChangedFlow when used.
     */
    val stateTranslateAtThePosition: StateFlow<Any> = combine(
        _fullScreenBitmapCapture,
        _positionSelected,
        TranslateAtPositionLambda(null, this) as suspend (Bitmap?, Rect) -> Bitmap?
    )
        .flatMapLatest { bitmap ->
            flowOf(bitmap)
        .filterNotNull()
        .filter { isNetworkConnected() }
        .transformLatest(FlatMapTextBlocksLambda(null, this) as suspend FlowCollector<List<TextBlock>>.(Bitmap) -> Unit)
        .filterNotNull()
        .transformLatest(FlatMapTranslateBlocksLambda(null, this) as suspend FlowCollector<List<TranslatedTextBlock>>.(List<TextBlock>) -> Unit)
        .onEach(UpdateTranslationStateReference(2, this, TranslatorFloatViewModel::class.java, "updateTranslationState", "updateTranslationState(Ljava/util/List;)V", 4) as suspend (List<TranslatedTextBlock>) -> Unit)
        .catch(NoTextFoundUpdateLambda(null, this) as suspend FlowCollector<List<TranslatedTextBlock>>.(Throwable) -> Unit)
        }
        .stateIn(viewScope, SharingStarted.Eagerly, Unit)

    /**
     * Emits from a coroutine because emit can suspend while replay subscribers are busy; callers
     * can use this from non-suspending code.
     */
    fun triggerCapture(parentRect: Rect, cropRect: Rect) {
        viewScope.launch {
            _captureTrigger.emit(parentRect to cropRect)
        }
    }

    /**
     * Loading and the full-screen mode are set in the state first, then a capture is requested,
     * then the whole-screen rect becomes the selected position.
     */
    fun triggerCaptureAndTranslateFullScreen() {
        _uiState.update { currentState ->
            currentState.copy(isLoading = true, translationMode = QuickTranslateMode.FULL_SCREEN_MODE)
        }
        triggerCaptureFullScreen()
        triggerPositionSelectedAt(fullScreenRect)
    }

    fun triggerCaptureFullScreen() {
        viewScope.launch {
            updateFullScreenCaptureTime()
        }
    }

    /**
     * The log runs before the update, so it prints the previous rect, not the new argument.
     */
    fun triggerPositionSelectedAt(rect: Rect) {
        viewScope.launch {
            debugLog(
                "_positionChangedFlow updated: " +
                    "rect = [${_positionChangedFlow.value.flattenToString()}], " +
                    "width = ${_positionChangedFlow.value.width()}, " +
                    "height = ${_positionChangedFlow.value.height()}"
            )
            _positionChangedFlow.update { rect }
        }
    }

    /**
     * Launched on AppScope with the IO dispatcher, not on viewScope, and updateTranslationState
     * does not wait for it.
     */
    private fun extractPointsOfBitmap() = AppScope.launch(ioDispatcher) {
        ExtractPointsOfBitmap(this@TranslatorFloatViewModel)()
    }

    /**
     * In GENERAL_MODE only blocks whose bounding box overlaps the selected rect are shown, and
     * blocks with no box are left out. In FULL_SCREEN_MODE every block is shown. A free attempt is
     * used only when at least one block has non-empty translated text, so a list of placeholder
     * blocks shows without using one. Any other mode does nothing.
     */
    internal fun updateTranslationState(translatedTextBlocks: List<TranslatedTextBlock>) {
        extractPointsOfBitmap()

        when (translationMode) {
            QuickTranslateMode.GENERAL_MODE -> {
                // Example: for a selection (0,0,100,100), a block at (90,90,120,120) is kept,
                // while one at (100,0,150,50) only touches the edge and is dropped.
                val textBlocksSelectedByRect = translatedTextBlocks.filter { textBlock ->
                    val position = textBlock.textBlock.boundingBox ?: return@filter false
                    position.isIntersected(_positionChangedFlow.value)
                }
                debugLog("TextBlocks Selected= ${textBlocksSelectedByRect.joinToString { it.textBlock.text }}")

                if (textBlocksSelectedByRect.isEmpty()) {
                    _noTextFoundFlow.tryEmit(true)
                    return
                }

                // The check covers all blocks, not only the selected ones, so one translated block
                // anywhere is enough to use an attempt.
                val hasTranslatedText = translatedTextBlocks.any { textBlock: TranslatedTextBlock ->
                    textBlock.translatedText.isNotEmpty()
                }

                val doTextTranslateSelectedSuccess = {
                    _uiState.update { stateTranslate ->
                        stateTranslate.copy(
                            isLoading = false,
                            translationMode = translationMode,
                            textBlocks = translatedTextBlocks,
                            selectedTextBlocks = textBlocksSelectedByRect
                        )
                    }
                }

                // The state update runs inside decreaseTimesUsage, so the UI changes only after
                // the coroutine reads the quota config.
                if (hasTranslatedText) {
                    decreaseTimesUsage { doTextTranslateSelectedSuccess() }
                    return
                }
                doTextTranslateSelectedSuccess()
            }

            QuickTranslateMode.FULL_SCREEN_MODE -> {
                // An empty batch counts as no text found; a non-empty batch with no translated
                // text takes the failure path below instead.
                if (translatedTextBlocks.isEmpty()) {
                    _noTextFoundFlow.tryEmit(true)
                    return
                }
                val doTextTranslateFullScreenSuccess = {
                    _uiState.update { stateTranslate ->
                        stateTranslate.copy(
                            isLoading = false,
                            translationMode = translationMode,
                            textBlocks = translatedTextBlocks,
                            selectedTextBlocks = translatedTextBlocks
                        )
                    }
                }
                val hasTranslatedText = translatedTextBlocks.any { textBlock: TranslatedTextBlock ->
                    textBlock.translatedText.isNotEmpty()
                }
                if (hasTranslatedText) {
                    decreaseTimesUsage { doTextTranslateFullScreenSuccess() }
                    return
                }
                dispatchTranslationFailState()
            }

            else -> {}
        }
    }

    /**
     * Clears loading and sends TranslateFailedEvent; used when a batch returns no translated text
     * or the request times out.
     */
    private fun dispatchTranslationFailState() {
        _uiState.update { stateTranslate -> stateTranslate.copy(isLoading = false) }
        _channelEvent.trySend(TranslateFailedEvent)
    }

    /**
     * Also works as a side-effecting filter: when offline it sends NoInternetEvent and clears
     * loading, and then returns false.
     */
    fun isNetworkConnected(): Boolean = NetworkUtils.isNetworkConnected().also {
        if (!it) {
            _channelEvent.trySend(NoInternetEvent)
            _uiState.update { stateTranslate -> stateTranslate.copy(isLoading = false) }
        }
    }

    /**
     * The count looked up here only goes to the log; the answer comes from isOutOfFreeTranslate,
     * and a true result clears loading and sends QuickTranslateLimitEvent.
     */
    fun isOutOfFreeAttempts(): Boolean {
        val dataConfigQuickTranslate: QuickTranslateConfigModel = getDataConfigQuickTranslate()
        val numberTranslate = dataConfigQuickTranslate.types.find { model -> model.feature == translationMode.name }
            ?.numberLimit ?: 0
        val isOutOfFreeTranslate = isOutOfFreeTranslate()
        debugLog("numberTranslate = $numberTranslate ,isOutOfFreeAttempts = $isOutOfFreeTranslate")
        if (isOutOfFreeTranslate) {
            _uiState.update { stateTranslate -> stateTranslate.copy(isLoading = false) }
            _channelEvent.trySend(QuickTranslateLimitEvent)
            return true
        }
        return false
    }

    /**
     * Premium users are never out of attempts; otherwise the current mode's stored count decides.
     * A mode missing from the config counts as 0 and is out.
     */
    private fun isOutOfFreeTranslate(): Boolean {
        val isPurchased: Boolean = appSessionStateManager.isPremium()
        if (isPurchased) {
            return false
        }
        val listLimit: List<FeatureQuickTranslate> =
            getDataConfigQuickTranslate().types
        val numberTranslate: Int =
            listLimit.find { it.feature == getQuickTranslateModel().name }?.numberLimit
                ?: 0
        // A count of 0 or less means no attempts are left; decreaseTimesUsage never stores a value
        // below 0.
        val isOutOfFreeTranslate: Boolean = numberTranslate <= 0
        return isOutOfFreeTranslate
    }

    /**
     * An empty or missing string, or a parse that returns null, falls back to
     * QuickTranslateConfigDefaults.defaultConfig().
     */
    private fun getDataConfigQuickTranslate(): QuickTranslateConfigModel {
        val data = sharePreferenceProvider.preferences.getString("config_quick_translate_limit", "")
        val adapter = sharePreferenceProvider.jsonMapper.adapter(QuickTranslateConfigModel::class.java)
        return (if (!data.isNullOrEmpty()) adapter.fromJson(data) else null)
            ?: QuickTranslateConfigDefaults.defaultConfig()
    }

    /**
     * Compares only the translationMode field, not the mode held in the UI state.
     */
    fun isFullscreenMode() = translationMode == QuickTranslateMode.FULL_SCREEN_MODE

    private fun observeNoTextFound() {
        viewScope.launch(ioDispatcher) {
            NoTextFoundObserver(this@TranslatorFloatViewModel)(this)
        }
    }

    /**
     * An empty rect acts as a reset: loading is cleared and the bitmap and cached blocks are
     * dropped, so the next selection starts fresh. The three observers run as separate coroutines.
     */
    private fun observePositionSelectedChange() {
        viewScope.launch(ioDispatcher) {
            _positionChangedFlow.filter { it.isEmpty() }.onEach {
                _uiState.update { stateTranslate -> stateTranslate.copy(isLoading = false) }
                _fullScreenBitmapCapture.update { null }
                _translatedTextBlocks.update { emptyList() }
            }.collect()
        }

        viewScope.launch(ioDispatcher) {
            PositionChangedObserver(this@TranslatorFloatViewModel)(this)
        }
        observePositionSelectedChange(viewScope)
    }

    /**
     * An empty selection emits an empty list. Empty blocks send NoTextFoundEvent and emit nothing.
     * Outside REGION_MODE a cached batch is emitted without a request. GENERAL_MODE first emits
     * untranslated placeholders, then sends one batch request.
     */
    internal fun translateTextBlocksExtracted(blocks: List<TextBlock>): Flow<List<TranslatedTextBlock>> = flow {
        if (_positionChangedFlow.value.isEmpty()) {
            return@flow emit(emptyList<TranslatedTextBlock>())
        }
        if (blocks.isEmpty()) {
            dispatchNoTextState()
            return@flow
        }
        if (translationMode != QuickTranslateMode.REGION_MODE) {
            if (_translatedTextBlocks.value.isNotEmpty()) {
                return@flow emit(_translatedTextBlocks.value)
            }
        }
        // The placeholders carry empty text, so updateTranslationState shows them without using a
        // free attempt; the translated list emitted later does use one.
        if (translationMode == QuickTranslateMode.GENERAL_MODE) {
            val uncheckedChildResponse = blocks.map { block ->
                TranslatedTextBlock(block, "")
            }
            emit(uncheckedChildResponse)
        }
        // The result stays empty if the request times out after 10 seconds or fails, and the empty
        // check below then reports the failure.
        var result = ArrayTranslation(translatedText = emptyList())
        withTimeoutOrNull(10000L) {
            result = normalTranslateUseCase(
                NormalTranslateRequest("", getLanguageFrom().code, getLanguageTo().code, blocks.map { it.text })
            ).getOrNull() ?: result
        }
        if (result.translatedText.isEmpty()) {
            dispatchTranslationFailState()
            return@flow
        }
        val endPositionRect = _positionChangedFlow.value
        // Translations are matched to blocks by index; if the response is shorter, for example 2
        // texts for 3 blocks, the third block gets "".
        val children = blocks.mapIndexed { index, block ->
            TranslatedTextBlock(
                block,
                result.translatedText.getOrNull(index).orEmpty()
            ).also {
                val startPositionRect = block.boundingBox?.flattenToString()
                val startPositionRectWidth = block.boundingBox?.width()
                val startPositionRectHeight = block.boundingBox?.height()

                debugLog(
                    "TextBlock: original = ${block.text}, " +
                        "translated = ${it.translatedText}, " +
                        "Rect = [$startPositionRect], " +
                        "w = $startPositionRectWidth, " +
                        "h = $startPositionRectHeight  --- SelectedRect = [${endPositionRect.flattenToString()}], " +
                        "w = ${endPositionRect.width()}, " +
                        "h = ${endPositionRect.height()}"
                )
            }
        }
        // Cached before the emit, so a later bitmap or position change can reuse this batch
        // without another request.
        _translatedTextBlocks.update { children }
        emit(children)
    }

    internal fun dispatchNoTextState() {
        _uiState.update { stateTranslate -> stateTranslate.copy(isLoading = false) }
        _channelEvent.trySend(NoTextFoundEvent)
    }

    /**
     * Premium users just run the callback. Otherwise the config is read, the callback runs, the
     * count for the current mode drops by one and is kept at 0 or above, the config is written
     * back, and ReloadTimesUsageEvent asks listeners to reload.
     */
    private fun decreaseTimesUsage(function: () -> Unit = {}) {
        viewScope.launch {
            // проверка на платную версию
            if (appSessionStateManager.isPremium()) {
                function()
                return@launch
            }
            // получаем остаток quick translate
            val dataConfig = getDataConfigQuickTranslate()
            function()
            // уменьшаем до 0 если необходимо
            val configModel = dataConfig.copy(types = dataConfig.types.map { model ->
                if (model.feature == translationMode.name) {
                    // Example: 3 becomes 2, while 0 gives -1, which fails takeIf and is stored as
                    // 0.
                    val numberLimit = (model.numberLimit - 1).takeIf { it >= 0 } ?: 0
                    model.copy(numberLimit = numberLimit)
                } else {
                    model
                }
            })
            // Written with the same key and JSON mapper that getDataConfigQuickTranslate reads, so
            // the next quota check sees the new count.
            sharePreferenceProvider.preferences.edit {
                putString(
                    "config_quick_translate_limit",
                    sharePreferenceProvider.jsonMapper
                        .adapter(configModel.javaClass)
                        .toJson(configModel)
                )
            }
            _channelEvent.trySend(ReloadTimesUsageEvent)
        }
    }

    /**
     * Empty OCR text reports no text found through _noTextFoundFlow instead of calling the
     * translation service.
     */
    internal fun handleTextExtract(text: String) {
        if (text.isEmpty()) {
            _noTextFoundFlow.tryEmit(true)
            return
        }
        updateTextInput(text)
        translateText(text)
    }

    /**
     * Copies the stored language pair into the UI state; translateText calls it again so a pair
     * changed elsewhere shows up before each request.
     */
    private fun updateLanguageFrom() {
        val languageFrom = getLanguageFrom()
        val languageTo = getLanguageTo()
        _uiState.update { stateTranslate ->
            stateTranslate.copy(
                languageFrom = languageFrom, languageTo = languageTo
            )
        }
    }

    /**
     * While translated blocks are cached, OCR is skipped and the cached blocks are replayed.
     * Otherwise, source languages listed in languageDetectionSupport go to the cloud block
     * extractor, and the rest go to the extractor that takes the language code.
     */
    internal fun extractTextBlocksFromBitmap(bitmap: Bitmap): Flow<List<TextBlock>> {
        val translatedTextBlocks = _translatedTextBlocks.value
        if (translatedTextBlocks.isNotEmpty()) {
            return flow { ExtractTextBlocksFromBitmap(translatedTextBlocks)(this) }
        }
        if (getLanguageFrom().code in languageDetectionSupport) {
            return getTextBlocksFromCloudFirebaseBitmapUseCase(bitmap)
        }
        return getTextBlocksFromBitmapUseCase(getLanguageFrom().code, bitmap)
    }

    /**
     * Same language-based choice of extractor as extractTextBlocksFromBitmap, but returns plain
     * text and has no cache.
     */
    internal fun getTextFromBitmap(bitmap: Bitmap): Flow<String> {
        val languageFrom = getLanguageFrom()
        if (languageFrom.code in languageDetectionSupport) {
            return getTextFromCloudFireBaseBitmapUseCase(bitmap)
        } else {
            return getTextFromBitmapUseCase(getLanguageFrom().code, bitmap)
        }
    }

    /**
     * An empty string or a null parse result falls back to English; getLanguageTo works the same
     * way with Spanish.
     */
    internal fun getLanguageFrom(): LanguageModel {
        val data = sharePreferenceProvider.preferences.getString("LANGUAGE_FROM", "").orEmpty()
        return if (data.isEmpty()) LanguageModel.ENGLISH else sharePreferenceProvider.jsonMapper
            .adapter(LanguageModel::class.java)
            .fromJson(data) ?: LanguageModel.ENGLISH
    }

    internal fun getLanguageTo(): LanguageModel {
        val data = sharePreferenceProvider.preferences.getString("LANGUAGE_TO", "").orEmpty()
        return if (data.isEmpty()) LanguageModel.SPANISH else sharePreferenceProvider.jsonMapper
            .adapter(LanguageModel::class.java)
            .fromJson(data) ?: LanguageModel.SPANISH
    }

    private fun updateTextInput(inputTrans: String) {

        _uiState.update { stateTranslate -> stateTranslate.copy(inputText = inputTrans) }

        if (inputTrans.isEmpty()) {
            _uiState.update { currentState ->
                currentState.copy(
                    outputText = ""
                )
            }
        }
    }

    private fun translateText(text: String) {
        updateLanguageFrom()
        // While a request is loading, new text is dropped and is not queued.
        if (text.isEmpty() || _uiState.value.isLoading) return
        _uiState.update { stateTranslate -> stateTranslate.copy(isLoading = true, isLocalSpeak = false) }
        viewScope.launch {
            // A detect-language source is sent as a null code, leaving the source language to the
            // service; a success uses a free attempt before the output is shown.
            googleTranslateUseCase(
                text.trim(),
                getLanguageFrom().takeIf { !LanguageModel.isDetectLanguage(it) }?.code,
                getLanguageTo().code,
                "yes"
            ).onSuccess { translation: Translation ->
                decreaseTimesUsage {
                    _uiState.update { stateTranslate ->
                        stateTranslate.copy(isLoading = false, outputText = translation.translatedText)
                    }
                }
            }.onFailure {
                // On failure the throwable is kept in the state and no attempt is used.
                _uiState.update { stateTranslate ->
                    stateTranslate.copy(isLoading = false, error = it, isLocalSpeak = false)
                }
            }
        }
    }

    fun isGeneralMode() = translationMode == QuickTranslateMode.GENERAL_MODE

    fun isRegionMode() = translationMode == QuickTranslateMode.REGION_MODE

    /**
     * Mode values outside the three listed map to GENERAL_MODE, so the quota lookup always uses
     * one of those three names.
     */
    fun getQuickTranslateModel(): QuickTranslateMode {
        return when (translationMode) {
            QuickTranslateMode.GENERAL_MODE -> QuickTranslateMode.GENERAL_MODE
            QuickTranslateMode.FULL_SCREEN_MODE -> QuickTranslateMode.FULL_SCREEN_MODE
            QuickTranslateMode.REGION_MODE -> QuickTranslateMode.REGION_MODE
            else -> QuickTranslateMode.GENERAL_MODE
        }
    }

    /**
     * True for a proper overlap or when either rect contains the other; rects that only share an
     * edge do not count.
     */
    private fun Rect.isIntersected(other: Rect): Boolean {
        return isIntersecting(other) || other.isIntersecting(this) || other.contains(this)
            || this.contains(other)
    }

    /**
     * The comparisons are strict, so (0,0,10,10) and (10,0,20,10) do not intersect.
     */
    private fun Rect.isIntersecting(other: Rect): Boolean {
        return this.left < other.right && this.right > other.left && this.top < other.bottom && this.bottom > other.top
    }

    companion object {
        const val TAG = "TranslatorFloatViewModel"
    }

    /**
     * Sets the tag before each message; the arguments are joined with ", " into one debug line.
     */
    fun debugLog(vararg messages: Any?) {
        Logger.tag(TAG)
        Logger.debug(messages.joinToString())
    }
}

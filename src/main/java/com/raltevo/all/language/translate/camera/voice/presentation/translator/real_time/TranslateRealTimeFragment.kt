/*
 * Runs the real-time voice translation screen: it renders state from a fragment-scoped view model,
 * turns its one-off events into dialogs, speech and toasts, and forwards taps, typing and language
 * changes back to it. bindViewModel splits sttUiState into single fields, each mapped and
 * deduplicated, so each view handler runs only when its own field changes. Many handlers and click
 * lambdas also read sttUiState.value directly at call time, so they always see the latest full
 * state rather than the slice that triggered them. onViewCreated wires views, actions and the
 * speech listener before collecting flows and loading ads. An active recognition is stopped when
 * the view is destroyed or the network state changes.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.translator.real_time

import com.raltevo.all.language.translate.camera.voice.presentation.base.popBackStack
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.dortalor.global.flowext.select
import com.raltevo.all.language.translate.camera.voice.R
import com.raltevo.all.language.translate.camera.voice.data.local.sharepref.SharePreferenceProvider
import com.raltevo.all.language.translate.camera.voice.domain.model.ItemAIModel
import com.raltevo.all.language.translate.camera.voice.domain.model.LanguageModel
import com.raltevo.all.language.translate.camera.voice.domain.model.VoiceRecognizedResult
import com.raltevo.all.language.translate.camera.voice.extension.ViewUtils
import com.raltevo.all.language.translate.camera.voice.extension.clearFocusAndHideKeyboard
import com.raltevo.all.language.translate.camera.voice.extension.launchAndRepeatStarted
import com.raltevo.all.language.translate.camera.voice.model.OpenAiModel
import com.raltevo.all.language.translate.camera.voice.presentation.base.BaseFragment
import com.raltevo.all.language.translate.camera.voice.presentation.base.LoadingDialogManager
import com.raltevo.all.language.translate.camera.voice.presentation.dialog.NoInternetBottomSheet
import com.raltevo.all.language.translate.camera.voice.presentation.translate_view_horizontal.TranslateViewHorizontalViewModel
import com.raltevo.all.language.translate.camera.voice.presentation.translator.real_time.TranslateRealTimeUiState.ButtonMicUIState
import com.raltevo.all.language.translate.camera.voice.presentation.translator.real_time.TranslateRealTimeUiState.ScreenState
import com.raltevo.all.language.translate.camera.voice.presentation.translator.widget.SelectModelDialog
import com.raltevo.all.language.translate.camera.voice.presentation.translator_offline.TranslateFeature
import com.raltevo.all.language.translate.camera.voice.presentation.widget.ActionStrategyAd
import com.raltevo.all.language.translate.camera.voice.presentation.widget.StrategyAdsRewardDialog
import com.raltevo.all.language.translate.camera.voice.di.InterAdQualifier
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import unnamed.AdHelper
import unnamed.AndroidUiUtils
import unnamed.AnimDoneListener
import unnamed.CannotDetectEvent
import unnamed.FlowController
import unnamed.FragmentAdsListener
import unnamed.EventTracker
import unnamed.FragmentExtensions
import unnamed.InterAdManager
import unnamed.KeyboardUtils
import unnamed.ModelAIState
import unnamed.ModelChooseEvent
import unnamed.NativeAdSlot
import unnamed.OverMinuteEvent
import unnamed.PermissionUtils
import unnamed.PhoneticAndOtherUiState
import unnamed.RewardStrategyEvent
import unnamed.SomethingWrongEvent
import unnamed.SpeakOutEvent
import unnamed.SpeechEngine
import unnamed.TrackingEvents
import unnamed.TranslateRealTimeBinding
import unnamed.TranslateRealTimeUiEvent

/**
 * Hilt injects the fields below before onViewCreated runs, so every lateinit here can be used from
 * the setup methods without a null check.
 */
@AndroidEntryPoint
class TranslateRealTimeFragment :
    Hilt_TranslateRealTimeFragment<TranslateRealTimeBinding>(TranslateRealTimeBinding::inflate) {
    /**
     * viewModel lives as long as this fragment, while shareViewModel is the activity-scoped
     * instance, so values written into it here can be read by the horizontal view screen this
     * fragment navigates to.
     */
    internal val viewModel: TranslateRealTimeViewModel by viewModels()
    private val shareViewModel: TranslateViewHorizontalViewModel by activityViewModels()

    /**
     * Spoken output engine for both sides. Its listener is set in initTTs, speaking stops in
     * onStop, on back and on swap, and it is released only in onDestroy, so it survives view
     * recreation.
     */
    @Inject
    lateinit var ttsManager: SpeechEngine

    /**
     * Shown or hidden from the isLoading field of sttUiState.
     */
    @Inject
    lateinit var loadingDialogManager: LoadingDialogManager

    @Inject
    lateinit var sharePreferenceProvider: SharePreferenceProvider

    /**
     * Interstitial shown through AdHelper before leaving the screen with the back button.
     */
    @Inject
    @InterAdQualifier
    lateinit var interAd: InterAdManager

    /**
     * Kept as one instance so the same listener object is attached to lottieDone in setUpViews.
     */
    private val onAnimDoneListener = AnimDoneListener(this)

    /**
     * Passed to ttsManager in initTTs; the tags "LANGUAGE_FROM" and "LANGUAGE_TO" given to speak()
     * are the values updateSpeakingState compares against.
     */
    private val ttsSpeakListener = RealTimeTtsSpeakListener(this)

    override val trackingClassName: String = "voice_real_time"

    /**
     * The first back press only closes an open keyboard; otherwise it reuses the imvBack click
     * action, so system back and the on-screen back button stop speech, show the interstitial and
     * pop in the same way.
     */
    override fun onBackPressed() {
        if (FragmentExtensions.isKeyboardShown(this)) {
            ViewUtils.hideKeyboard(binding.editInput)
        } else {
            binding.imvBack.performClick()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Registered before the view is built. When a result arrives under this key, the bundle is
        // ignored and the view model reloads the voice languages with true.
        setFragmentResultListener("call_back_listener") { _, _ ->
            viewModel.initVoiceLanguage(true)
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Calls super first, then releases the speech engine that is tied to the fragment rather than
     * its view.
     */
    override fun onDestroy() {
        super.onDestroy()
        ttsManager.release()
    }

    /**
     * Stops streaming only if recognition is still running, logging it as a pause that the user
     * did not trigger.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        handleStopStreamingUnexpected()
    }

    override fun onStop() {
        super.onStop()
        // runCatching keeps an exception from the speech engine from escaping the lifecycle
        // callback.
        runCatching {
            ttsManager.stopSpeaking()
        }
    }

    /**
     * Order matters: views and click actions exist before flows start pushing state into them, and
     * the speech listener is set before a SpeakOutEvent can be collected.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpViews()
        setUpAction()
        initTTs()
        bindViewModel()
        startLoadWidgetAds()
        initAds()
    }

    /**
     * Each block is handed to launchAndRepeatStarted. streamingFlow and translateFlow are
     * collected with an empty collect(), so their values are discarded and only their collection
     * side effects matter.
     */
    private fun bindViewModel() = launchAndRepeatStarted(
        { viewModel.eventFlow.filterIsInstance<TranslateRealTimeUiEvent>().collect { renderEventChannel(it) } },
        { viewModel.streamingFlow.collect() },
        { viewModel.translateFlow.collect() },
        {
            // map plus distinctUntilChanged means the handler fires only when speakingText itself
            // changes, not on every state emission.
            viewModel.sttUiState.map { it.speakingText }.distinctUntilChanged()
                .collect { speakingText -> handleSpeakingTextStateChange(speakingText) }
        },
        {
            viewModel.sttUiState.map { it.translatedText }.distinctUntilChanged()
                .collect { translatedText -> handleSpeakingTranslatedTextStateChange(translatedText) }
        },
        {
            viewModel.sttUiState.map { it.buttonState }.distinctUntilChanged()
                .collect { btMicState -> handleBtMicUIStateChange(btMicState) }
        },
        {
            viewModel.sttUiState.map { it.screenState }.distinctUntilChanged()
                .collect { screenState -> handleScreenStateUIStateChange(screenState) }
        },
        {
            // The collected field is isSwapping; the handler names it isTranslating and uses it to
            // lock the swap button.
            viewModel.sttUiState.map { it.isSwapping }.distinctUntilChanged()
                .collect { isTranslating -> handleTranslatingUIStateChange(isTranslating) }
        },
        {
            viewModel.sttUiState.map { it.isLoading }.distinctUntilChanged()
                .collect { isLoading -> handleLoadingStateUIStateChange(isLoading) }
        },
        {
            viewModel.sttUiState.map { it.isFavorite }.distinctUntilChanged()
                .collect { isFavorite -> handleFavoriteStateUIStateChange(isFavorite) }
        },
        {
            viewModel.sttUiState.map { it.isConversationEmpty }.distinctUntilChanged()
                .collect { isShow -> handleTvHintStateUIStateChange(isShow) }
        },
        {
            // Emits the from/to pair; the handler ignores the pair and rebuilds the swap layout
            // from the current state.
            viewModel.sttUiState
                .select({ it.languageFrom }, { it.languageTo }) { from, to -> from to to }
                .collect { tuple -> handleLanguageChange(tuple) }
        },
        {
            // Collected without deduplication, so every emission resets the model view.
            viewModel.modelGptState.collect { modelState ->
                handleSelectModelGpt(modelState)
            }
        },
        {
            // Deduplicated, so repeated identical connectivity values do not reopen the
            // no-internet sheet.
            viewModel.networkState.distinctUntilChanged()
                .collect { isOnline -> handleNetworkStateChanged(isOnline) }
        },
        {
            viewModel.phoneticAndOtherUiState
                .collect { phoneticUiState ->
                    renderPhoneticAndOtherUI(phoneticUiState)
                }
        }
    )

    /**
     * All three handlers run for every state, and each hides its own view when the state is not
     * one of its own. The mic button, the speaking animation and the done animation are therefore
     * never visible together.
     */
    fun handleBtMicUIStateChange(btMicState: ButtonMicUIState) {
        handleStateTranslateInitial(btMicState)
        handleStateTranslateSpeakingAndWaiting(btMicState)
        handleStateTranslateDone(btMicState)
    }

    /**
     * On DONE the animation restarts from frame 0 at 2.5 times speed; the shared
     * onAnimDoneListener sees its end.
     */
    private fun handleStateTranslateDone(state: ButtonMicUIState) {
        val isDoneState = state == ButtonMicUIState.DONE
        binding.lottieDone.isInvisible = !isDoneState

        if (!isDoneState) return

        binding.lottieDone.progress = 0f
        binding.lottieDone.speed = 2.5f
        binding.lottieDone.playAnimation()
    }

    /**
     * INITIAL also clears the recognized text, so a new session starts from an empty line.
     */
    private fun handleStateTranslateInitial(state: ButtonMicUIState) {
        val isInitState = state == ButtonMicUIState.INITIAL
        if (isInitState) binding.tvVoiceTextInput.text = ""
        binding.imvStartVoiceInput.isInvisible = !isInitState
    }

    /**
     * SPEAKING and WAITING_TO_SPEAK share one view. The animation file is swapped even while
     * hidden, and any state other than SPEAKING loads the waiting animation.
     */
    private fun handleStateTranslateSpeakingAndWaiting(
        state: ButtonMicUIState
    ) {
        val isSpeakingState = listOf(
            ButtonMicUIState.SPEAKING,
            ButtonMicUIState.WAITING_TO_SPEAK
        ).contains(state)

        binding.lottieSpeaking.isInvisible = !isSpeakingState
        binding.lottieSpeaking.setAnimation(
            if (state == ButtonMicUIState.SPEAKING) R.raw.anim_speaking else R.raw.anim_waiting_to_speak
        )
        if (isSpeakingState) {
            binding.lottieSpeaking.playAnimation()
        }

        // Shows the prompt only while nothing has been recognized yet; the first real text
        // replaces it because it does not start with the prompt.
        if (isSpeakingState && viewModel.sttUiState.value.speakingText.isBlank()) {
            binding.tvVoiceTextInput.text = getString(R.string.speak_now)
        }
    }

    /**
     * Any state other than TRANSLATING also hides the output content, which
     * handleSpeakingTranslatedTextStateChange only re-shows in TRANSLATING.
     */
    fun handleScreenStateUIStateChange(screenState: ScreenState) {
        if (screenState == ScreenState.TRANSLATING) {
            binding.groupTranslatingLayout.isVisible = true
            binding.groupInputLayout.isVisible = false
        } else {
            binding.groupTranslatingLayout.isVisible = false
            binding.layoutContentOutput.isVisible = false
            binding.groupInputLayout.isVisible = true
        }
    }

    /**
     * Appends only the new suffix when the recognized text extends what is shown. For example,
     * shown "Hello" and new "Hello wor" appends " wor". A corrected or shorter text, such as
     * "Help", or an empty text over "Hello", replaces the whole line.
     */
    fun handleSpeakingTextStateChange(speakingText: String) {
        val tvVoiceTextInput = binding.tvVoiceTextInput
        val currentText = tvVoiceTextInput.text.toString()
        if (speakingText.startsWith(currentText)) {
            val newPart = speakingText.substring(currentText.length)
            if (newPart.isNotEmpty()) {
                tvVoiceTextInput.append(newPart)
            }
        } else {
            tvVoiceTextInput.text = speakingText
        }

        // The input view gets the full current state and the full speakingText, not just the
        // appended part.
        binding.editInput.apply {
            setVoiceTranslateUiState(viewModel.sttUiState.value)
            setEditInputText(viewModel.sttUiState.value.speakingText)
        }
    }

    /**
     * The plain text view takes the collected value, while the result view reads translatedText
     * and the target code from the current state.
     */
    fun handleSpeakingTranslatedTextStateChange(speakingTranslatedText: String) {
        with(binding) {
            tvOutputTranslated.text = speakingTranslatedText
            viewTranslateComplete.apply {
                showResult()
                setTranslation(
                    viewModel.sttUiState.value.translatedText,
                    viewModel.sttUiState.value.languageTo.code
                )
                setTextAppearance(R.style.font500_24sp)
            }
            // Example: TRANSLATING with "Hola" shows the output block; TRANSLATING with "" or any
            // other screen state hides it.
            val shouldShowLayoutContent =
                viewModel.sttUiState.value.screenState == ScreenState.TRANSLATING &&
                        speakingTranslatedText.isNotEmpty()
            layoutContentOutput.isVisible = shouldShowLayoutContent
        }
    }

    /**
     * While a swap is in progress the button shows the disabled icon and stops taking clicks; the
     * swap listener also checks isSwapping.
     */
    fun handleTranslatingUIStateChange(isTranslating: Boolean) {
        val swapIcon =
            if (isTranslating) R.drawable.ic_swap_language_1_disable else R.drawable.ic_swap_language_white
        binding.swapLanguageLayout.binding.btnSwap.setImageResource(swapIcon)
        binding.swapLanguageLayout.binding.btnSwap.isClickable = !isTranslating
    }

    fun handleLoadingStateUIStateChange(isLoading: Boolean) {
        loadingDialogManager.showLoading(isLoading)
    }

    fun handleFavoriteStateUIStateChange(isFavorite: Boolean) {
        val icon = if (isFavorite) R.drawable.ic_star_active else R.drawable.ic_favorite_translator
        binding.viewTranslateComplete.binding.icFavourite.setImageResource(icon)
    }

    fun handleTvHintStateUIStateChange(isShow: Boolean) {
        binding.tvHint.isVisible = isShow
    }

    /**
     * Hides the keyboard, then opens the no-internet sheet and returns without starting if there
     * is no connection. The only caller here passes no argument, so isForceStart is false.
     */
    fun handleButtonStartClick(isForceStart: Boolean = false) {
        context?.let { KeyboardUtils.hideKeyboard(it) }

        if (networkStatusChecker.isConnected().not()) {
            handleNoInternet()
            return
        }

        // The view model starts streaming first; then input focus is cleared and any speaking
        // indicator on the result view is reset.
        viewModel.handleStartStreaming(isForceStart)
        binding.editInput.apply {
            clearFocusAndHideKeyboard()
        }
        binding.viewTranslateComplete.setSpeaking(false)
        binding.imvStartVoiceInput.apply {
            repeatCount = 0
        }
    }

    /**
     * No-op unless recognition is active. It logs the "voice_pause_other" action, then calls
     * stopStreaming(false), unlike the user stop on lottieSpeaking, which calls stopStreaming()
     * with no argument.
     */
    private fun handleStopStreamingUnexpected() {
        if (!viewModel.sttUiState.value.isRecognizing) return
        val bundle = Bundle().apply {
            putString("action_type", "action")
            putString("action_name", "voice_pause_other")
            putString("feature_target", "yes")
        }
        com.dortalor.sdk.ik_sdk.analytics.AnalyticsLogger.logBundleEvent("ft_translate_voice", bundle)

        viewModel.stopStreaming(false)
    }

    private fun initTTs() {
        ttsManager.setListener(ttsSpeakListener)
    }

    /**
     * The controller follows the fragment lifecycle, while loading runs on the IO dispatcher in
     * the view's scope and is cancelled if the view is destroyed first.
     */
    private fun initAds() {
        rewardAd.attachLifecycle(lifecycle)
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            rewardAd.loadAd("voice_reward", null)
        }
    }

    /**
     * ModelChooseEvent and RewardStrategyEvent are matched by equality, the other cases by type.
     * SpeakOutEvent always speaks in the target language under the "LANGUAGE_TO" tag.
     */
    private fun renderEventChannel(event: TranslateRealTimeUiEvent) {
        when (event) {
            ModelChooseEvent -> showDialogChooseModel()
            RewardStrategyEvent -> showDialogRewardStrategy()
            is SpeakOutEvent ->
                ttsManager.speak(
                    event.text,
                    viewModel.sttUiState.value.languageTo.code,
                    "LANGUAGE_TO"
                )

            is OverMinuteEvent ->
                binding.toastCustom
                    .showToast(
                        getString(R.string.over_minute_voice_translate)
                    )

            is CannotDetectEvent ->
                binding.toastCustom.showToast(
                    getString(R.string.can_t_detect_the_sound)
                )

            is SomethingWrongEvent ->
                binding.toastCustom.showToast(
                    getString(R.string.something_went_wrong)
                )
        }
    }

    /**
     * Runs for the first value and every later change. An offline value opens the no-internet
     * sheet, and any value, online or offline, stops an active recognition.
     */
    fun handleNetworkStateChanged(isOnline: Boolean) {
        if (isOnline.not()) handleNoInternet()
        handleStopStreamingUnexpected()
    }

    /**
     * The pair is ignored; setupSwapLanguageLayout reads the languages from the current state.
     */
    fun handleLanguageChange(language: Pair<LanguageModel, LanguageModel>) {
        setupSwapLanguageLayout()
    }

    /**
     * Passes the lock status, whether the GPT feature is unlocked and the selected model to the
     * result view together.
     */
    fun handleSelectModelGpt(modelAIState: ModelAIState) {
        binding.viewTranslateComplete.setModel(
            viewModel.isStatusLock.value,
            viewModel.isUnlockFeatureGpt(),
            modelAIState.currentModel
        )
    }

    /**
     * On selection the choice is logged, applied to the state, a new translation is triggered with
     * it, and only then is it saved.
     */
    private fun showDialogChooseModel() {
        ViewUtils.onPreDrawFlow(binding.mainContainer)
        SelectModelDialog.show(
            childFragmentManager,
            viewModel.modelGptState.value.currentModel
        ).onSelectModel = { model ->
            logModelChooseTracking(model)
            viewModel.updateModelGpt(model)
            viewModel.triggerTranslation()
            viewModel.saveCurrentModel(model)
        }
    }

    /**
     * The dialog is shown before its watch-ads callback is set, and that callback shows the reward
     * ad loaded in initAds.
     */
    private fun showDialogRewardStrategy() =
        StrategyAdsRewardDialog.newInstance(ActionStrategyAd.UNLOCK_VOICE_TRANSLATE.name).also {
            it.show(childFragmentManager, "StrategyAdsRewardDialog")
        }.apply {
            onClickWatchAds = { this@TranslateRealTimeFragment.showReward() }
        }

    /**
     * Shares both sides, each labelled by its language name, taken from the current state at tap
     * time.
     */
    private fun handleShareClick() {
        TrackingEvents.trackTranslateTextOption(13)
        AndroidUiUtils.shareText(
            requireContext(),
            viewModel.sttUiState.value.languageFrom.name,
            viewModel.sttUiState.value.speakingText,
            viewModel.sttUiState.value.languageTo.name,
            viewModel.sttUiState.value.translatedText
        )
    }

    /**
     * Touch listeners return false, so they hide the keyboard without consuming the touch and
     * child views still get it.
     */
    private fun setUpViews() {
        ViewUtils.setStatusBarColor(this, null)
        binding.lottieDone.addAnimatorListener(onAnimDoneListener)

        binding.mainContainer.setOnTouchListener { view, _ ->
            ViewUtils.hideKeyboard(view)
            false
        }

        binding.frameHeader.setOnTouchListener { view, _ ->
            ViewUtils.hideKeyboard(view)
            false
        }

        setupInputLayout()
        setupOutputLayout()
    }

    /**
     * Checks RECORD_AUDIO first; when it is missing, the permission request callback starts
     * streaming.
     */
    private fun setUpAction() {
        ViewUtils.setClickAction(binding.imvStartVoiceInput) {
            if (PermissionUtils.checkPermission(
                    this,
                    "android.permission.RECORD_AUDIO"
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                handleButtonStartClick()
            } else {
                PermissionUtils.requestPermission(this, "android.permission.RECORD_AUDIO") {
                    handleButtonStartClick()
                }
            }
        }
        // Tapping the speaking animation is the user's stop control and is logged as
        // "voice_pause".
        ViewUtils.setClickAction(binding.lottieSpeaking) {
            context?.let { KeyboardUtils.hideKeyboard(it) }
            viewModel.stopStreaming()
            val bundle = Bundle().apply {
                putString("action_type", "action")
                putString("action_name", "voice_pause")
                putString("feature_target", "yes")
            }
            com.dortalor.sdk.ik_sdk.analytics.AnalyticsLogger.logBundleEvent("ft_translate_voice", bundle)
        }
        // Speech stops before the interstitial, and the screen pops only from the ad callback.
        ViewUtils.setClickAction(binding.imvBack) {
            ttsManager.stopSpeaking()
            AdHelper.showInterAd(interAd, this, viewModel.adIdByScreen) {
                popBackStack()
            }
        }
        ViewUtils.setClickAction(binding.viewTranslateComplete.binding.icFavourite) { viewModel.addTextFavorite() }
        binding.viewTranslateComplete.setOnShareClick { handleShareClick() }
    }

    /**
     * Typed text is fed into the same speakingText state as recognized speech, tagged as TYPING.
     */
    private fun setupInputLayout() {
        binding.editInput.apply {
            setOnClearClick { buttonCloseInputClick() }
            setTextChangedListener { text ->
                viewModel.updateSpeakingText(text, true, VoiceRecognizedResult.From.TYPING)
            }
            // Losing focus ends recognition and triggers a translation of the typed text in the
            // fragment's lifecycleScope, not the view's.
            onFocusChange = { hasFocus ->
                if (!hasFocus) {
                    viewModel.updateIsRecognizing(false)
                    lifecycleScope.launch {
                        viewModel.triggerTranslation()
                    }
                }
            }
            // Called inside editInput.apply, so getTextInput() returns the input view's current
            // text.
            ViewUtils.setClickAction(binding.btnCopy) { copyText(getTextInput()) }
            setOnSpeakClick { text ->
                TrackingEvents.logEvent(
                    "ft_translate_voice",
                    "speak",
                    bundleOf("from" to "speak_from")
                )
                // Inside apply, binding refers to the input view's own binding, so the fragment's
                // binding is named explicitly to reach the result view.
                this@TranslateRealTimeFragment.binding.viewTranslateComplete.setSpeaking(false)
                ttsManager.speak(
                    text,
                    viewModel.sttUiState.value.languageFrom.code,
                    "LANGUAGE_FROM"
                )
            }
        }
    }

    /**
     * Clearing the input clears the whole conversation in the view model.
     */
    private fun buttonCloseInputClick() = viewModel.clearConversation()

    /**
     * Starts with details, alternative and shimmer hidden; renderPhoneticAndOtherUI shows them
     * again when data arrives.
     */
    private fun setupOutputLayout() {
        binding.viewTranslateComplete.apply {
            showResult()
            hideLoadingShimmer()
            hideAlternative()
            hideDetails()
            // Inside apply, binding is the output view's own binding
            binding.btnClose.isVisible = false
            // The shared activity view model is filled before navigating, so the horizontal screen
            // finds the output text, input text and target language code already set.
            setOnExpandClick {
                shareViewModel.currentTextOutput = getTextOutput()
                shareViewModel.currentTextInput =
                    this@TranslateRealTimeFragment.binding.editInput.getTextInput()
                shareViewModel.currentLanguageCode = viewModel.sttUiState.value.languageTo.code
                navigateTo(R.id.action_translateRealTimeFragment_to_fragmentTranslateViewHorizontal)
            }
            // Clears input focus and the keyboard, then speaks the output under the "LANGUAGE_TO"
            // tag.
            setOnSpeakClick { text ->
                TrackingEvents.logEvent(
                    "ft_translate_voice",
                    "speak",
                    bundleOf("from" to "speak_to")
                )
                this@TranslateRealTimeFragment.binding.editInput.clearFocusAndHideKeyboard()
                ttsManager.speak(
                    text,
                    viewModel.sttUiState.value.languageTo.code,
                    "LANGUAGE_TO"
                )
            }
            setOnCopyClick { copyText(getTextOutput()) }
        }
    }

    /**
     * Shared by the input and output copy buttons; the confirmation shows for a short duration.
     */
    private fun copyText(text: String) {
        AndroidUiUtils.copyToClipboard(requireContext(), text)
        binding.toastCustom.showToast(
            getString(R.string.coppied_successfully),
            Toast.LENGTH_SHORT
        )
    }

    /**
     * Re-run on every language change, so listeners are set again each time. The codes shown are
     * read once here, while the click lambdas read the state again when tapped.
     */
    private fun setupSwapLanguageLayout() {
        val voiceState = viewModel.sttUiState.value
        binding.swapLanguageLayout.apply {
            setLanguageStyle(
                R.drawable.bg_ripple_round_12_white,
                R.drawable.state_switch_language_blue
            )
            setLanguageFrom(voiceState.languageFrom.code)
            setLanguageTo(voiceState.languageTo.code)
            setOnLanguageFromClickListener {
                FragmentExtensions.safeRun(this@TranslateRealTimeFragment) {
                    moveToSelectLanguage(
                        true,
                        viewModel.sttUiState.value.languageFrom,
                        TranslateFeature.FROM
                    )
                }
            }
            setOnLanguageToClickListener {
                FragmentExtensions.safeRun(this@TranslateRealTimeFragment) {
                    moveToSelectLanguage(
                        false,
                        viewModel.sttUiState.value.languageTo,
                        TranslateFeature.TO
                    )
                }
            }
            setOnSwapClickListener {
                // Ignores taps during a swap, and refuses the swap when the source is language
                // detection, logging "fail" and showing an error toast.
                if (viewModel.sttUiState.value.isSwapping) return@setOnSwapClickListener Unit
                if (LanguageModel.isDetectLanguage(viewModel.sttUiState.value.languageFrom)) {
                    sendSwitchLanguageTracking("fail")
                    AndroidUiUtils.showToast(
                        requireContext(),
                        getString(R.string.txt_des_error_swap_language)
                    )
                    return@setOnSwapClickListener Unit
                }
                // Speech stops before the swap so audio in the old language does not keep playing.
                ttsManager.stopSpeaking()
                sendSwitchLanguageTracking("success")
                viewModel.swapLanguage()
            }
        }
    }

    /**
     * feature defaults to TO; both callers here pass it explicitly.
     */
    private fun moveToSelectLanguage(
        isSourceLanguage: Boolean,
        currLanguage: LanguageModel,
        feature: TranslateFeature = TranslateFeature.TO
    ) {
        // Without internet only offline languages can be picked
        val languageFeature =
            if (!viewModel.isHasInternet.value) TranslateFeature.OFFLINE else feature
        EventTracker.logAction("action_type", "start", "from", "voice", "ft_select_language")
        // KEY_QUICK_TRANSLATE is true only when the screen was opened with the action
        // "ACTION_MAIN_EXPAND_FLOATING"; detection is never offered from this screen.
        navigateTo(
            R.id.action_translateRealTimeFragment_to_downloadLanguageFm,
            bundleOf(
                "KEY_IS_SOURCE_LANGUAGE" to isSourceLanguage,
                "KEY_IS_SUPPORT_DETECT_LANGUAGE" to false,
                "KEY_CURRENT_LANGUAGE" to currLanguage,
                "KEY_QUICK_TRANSLATE" to (viewModel.actionFromBundle == "ACTION_MAIN_EXPAND_FLOATING"),
                "KEY_LANGUAGE_FEATURE" to languageFeature.key
            ),
            navAnim = BaseFragment.NavAnim.Up
        )
    }

    /**
     * For example, a modelId equal to OpenAiModel.GPT_4O.toString() is logged as "gpt-4o"; any id
     * that is not one of the two GPT models is logged as "translate_expert".
     */
    private fun logModelChooseTracking(model: ItemAIModel) {
        val modelName = when (model.modelId) {
            OpenAiModel.GPT_4O_MINI.toString() -> "gpt-4o-mini"
            OpenAiModel.GPT_4O.toString() -> "gpt-4o"
            else -> "translate_expert"
        }

        TrackingEvents.logEvent(
            "ft_translate_voice",
            "model_translate",
            bundleOf("from" to modelName)
        )
    }

    /**
     * showAlternative selects what the result view shows. When false, it shows the main
     * translation with a "show alternative" button and the current pronunciation and meaning. When
     * true, it shows otherTranslateText with a "show previous" button and the other pronunciation
     * and meaning.
     */
    private fun renderPhoneticAndOtherUI(uiState: PhoneticAndOtherUiState) {
        val phoneticAndOther = uiState.phoneticAndOther
        val previously = uiState.showAlternative
        binding.swapLanguageLayout.setSwapEnabled(uiState.isLoading)
        // While loading, the details area and shimmer are shown, and the rest of the method still
        // runs even if phoneticAndOther is null.
        if (uiState.isLoading) {
            binding.viewTranslateComplete.apply {
                showPhoneticAndOther()
                showLoadingShimmer()
            }
        } else {
            binding.viewTranslateComplete.apply {
                hideDetails()
                hideAlternative()
                hideLoadingShimmer()
                // When not loading and there is no data, this returns from the whole method after
                // hiding everything, so the translation text and alternative button are left
                // untouched.
                phoneticAndOther ?: return
                showPhoneticAndOther()
            }
        }

        // The alternative button appears only when an alternative text exists; null data also
        // hides it.
        if (phoneticAndOther?.otherTranslateText.isNullOrEmpty()) {
            binding.viewTranslateComplete.hideAlternative()
        } else {
            binding.viewTranslateComplete.showAlternative()
        }

        // With showAlternative true but no alternative text, the result view is set to an empty
        // string.
        val text =
            if (previously.not()) {
                viewModel.sttUiState.value.translatedText
            } else {
                phoneticAndOther?.otherTranslateText.orEmpty()
            }
        binding.viewTranslateComplete.setTranslation(
            text,
            viewModel.sttUiState.value.languageTo.code
        )

        // hiển thị các nút thay đổi phát âm và các thứ cần thiết khi đã có kết quả
        context?.let {
            val text = if (previously.not()) {
                it.getString(R.string.show_alternative)
            } else {
                it.getString(R.string.show_previous)
            }

            val icon = if (previously.not()) {
                R.drawable.ic_alternative
            } else {
                R.drawable.ic_previous
            }

            binding.viewTranslateComplete.setAlternative(
                icon,
                text
            )
        }
        // The pronunciation and the meaning are chosen on the same showAlternative flag, so they
        // always match the text shown.
        phoneticAndOther?.let {
            val recent = it.usageMeaning
            val alternative = it.pronunciation
            if (previously.not()) {
                handlePronunciationAndMeaning(
                    phonetic = alternative?.currentPronunciation,
                    phoneticMeaning = recent?.currentMeaning
                )
            } else {
                handlePronunciationAndMeaning(
                    phonetic = alternative?.otherPronunciation,
                    phoneticMeaning = recent?.otherMeaning
                )
            }
        }
    }

    /**
     * A null or empty value hides its row; otherwise the text is passed to the result view's
     * setter.
     */
    private fun handlePronunciationAndMeaning(
        phonetic: String?,
        phoneticMeaning: String?
    ) {
        if (phonetic.isNullOrEmpty()) {
            binding.viewTranslateComplete.binding.tvPronunciation.isVisible = false
        } else {
            binding.viewTranslateComplete.setPhoneticAndOtherTextPronunciation(
                phonetic
            )
        }

        if (phoneticMeaning.isNullOrEmpty()) {
            binding.viewTranslateComplete.binding.tvMeaning.isVisible = false
        } else {
            binding.viewTranslateComplete.setPhoneticAndOtherTextMeaning(
                phoneticMeaning
            )
        }
    }

    /**
     * Provides the native ad slot for this screen with the value 6.
     */
    override fun setupAdView(): NativeAdSlot? {
        return NativeAdSlot(this, 6)
    }

    /**
     * Uses the class name as the tag; it is reached from the start button and from offline network
     * values.
     */
    private fun handleNoInternet() {
        ViewUtils.showDialog(
            NoInternetBottomSheet(), childFragmentManager,
            NoInternetBottomSheet::class.java.name
        )
    }

    private fun sendSwitchLanguageTracking(
        status: String
    ) {
        TrackingEvents.logEvent(
            "ft_translate_voice",
            "switch_language_click",
            status = status
        )
    }

    /**
     * Created on first use without synchronization. initAds touches it on the calling thread
     * through attachLifecycle before the IO coroutine calls loadAd.
     */
    private val rewardAd: FlowController by lazy(LazyThreadSafetyMode.NONE) {
        FlowController()
    }

    /**
     * Shows the ad loaded under the same "voice_reward" key in initAds, using FragmentAdsListener
     * with the value 3.
     */
    private fun showReward() {
        rewardAd.showAd(
            activity,
            "voice_reward",
            FragmentAdsListener(this, 3),
        )
    }

    // Toggles the speaking indicator of the view whose language is being spoken.
    fun updateSpeakingState(language: String, progress: Float) {
        // Only progress exactly 1f turns the indicator off; any other value, including 0f, turns
        // it on. A tag other than "LANGUAGE_TO" is treated as the input side.
        binding.apply {
            if (progress == 1f) {
                if (language == "LANGUAGE_TO") {
                    viewTranslateComplete.setSpeaking(false)
                } else {
                    editInput.setSpeaking(false)
                }
            } else {
                if (language == "LANGUAGE_TO") {
                    viewTranslateComplete.setSpeaking(true)
                } else {
                    editInput.setSpeaking(true)
                }
            }
        }
    }
}

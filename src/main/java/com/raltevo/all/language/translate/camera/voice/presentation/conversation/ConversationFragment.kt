/*
 * Runs a two-way spoken translation screen. A mic tap launches the system speech recognizer in
 * that side's language, and the first recognized phrase is passed to the view model for
 * translation. Translated entries can be read aloud, and tapping the same entry again while it
 * plays stops it. While the view is started, two state flows drive the screen: one sets the
 * language labels, the conversation list and the layout mode, and the other feeds the two input
 * panels. Those panels are re-attached to the top and bottom containers and rotated to suit the
 * chosen mode. A back tap is handed to the interstitial ad manager along with rate-app and
 * pop-back handlers.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.conversation

import com.raltevo.all.language.translate.camera.voice.presentation.base.popBackStack
import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.speech.RecognizerIntent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.lottie.LottieCompositionFactory
import com.raltevo.all.language.translate.camera.voice.R
import com.raltevo.all.language.translate.camera.voice.data.local.sharepref.SharePreferenceProvider
import com.raltevo.all.language.translate.camera.voice.domain.model.LanguageModel
import com.raltevo.all.language.translate.camera.voice.extension.launchAndRepeatStarted
import com.raltevo.all.language.translate.camera.voice.extension.setClickAction
import com.raltevo.all.language.translate.camera.voice.extension.setStatusBarColor
import com.raltevo.all.language.translate.camera.voice.model.ConversationModel
import com.raltevo.all.language.translate.camera.voice.presentation.base.BaseFragment
import com.raltevo.all.language.translate.camera.voice.presentation.conversation.widget.LayoutViewInputConversation
import com.raltevo.all.language.translate.camera.voice.presentation.setting.RatingAppDialog
import com.raltevo.all.language.translate.camera.voice.presentation.translator_offline.TranslateEvent
import com.raltevo.all.language.translate.camera.voice.presentation.translator_offline.TranslateFeature
import com.raltevo.all.language.translate.camera.voice.di.InterAdQualifier
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.AdShownFlag
import unnamed.AdHelper
import unnamed.NativeAdSlotConfig
import unnamed.AndroidUiUtils
import unnamed.EventTracker
import unnamed.NativeAdSlot
import unnamed.TrackingEvents
import unnamed.ConversationAdapter
import unnamed.FragmentConversationBinding
import unnamed.InterAdManager
import unnamed.LoggerHolder
import unnamed.SpeechEngine
import unnamed.SpeechListener
import unnamed.TypeViewConversationAdapter
import unnamed.ConversationUiState
import unnamed.PermissionUtils.checkPermission
import unnamed.PermissionUtils.requestPermission
import unnamed.scrollToBottom

/**
 * Hilt injects the lateinit fields below when the fragment attaches, so they are already set when
 * onViewCreated starts using them.
 */
@AndroidEntryPoint
class ConversationFragment :
    Hilt_ConversationFragment<FragmentConversationBinding>(FragmentConversationBinding::inflate) {

    /**
     * Lifecycle: its listener is set in initTTs, speech stops in onStop, and the engine is
     * released in onDestroyView.
     */
    @Inject
    lateinit var ttsManager: SpeechEngine

    @Inject
    lateinit var sharePreferenceProvider: SharePreferenceProvider

    @Inject
    @InterAdQualifier
    lateinit var interAd: InterAdManager

    private val viewModel: ConversationViewModel by viewModels()

    /**
     * Registered as a field initializer because an activity-result launcher must be registered
     * before the fragment is created; every result goes to onVoiceResult.
     */
    private val resultLaunchGoogleVoice =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onVoiceResult(result)
        }
    /**
     * Set true by the speech listener's onStart and false on done or error; onSpeakClick uses it
     * to choose between replaying and stopping.
     */
    private var isSpeaking: Boolean = false
    /**
     * Index of the entry last tapped for speech, with -1 meaning none yet; it is passed to the
     * view model as the previous position.
     */
    private var currentPosition: Int = -1

    override val trackingClassName: String = "screen_conversation"

    override fun setupAdView(): NativeAdSlotConfig {
        return NativeAdSlot(this, 0)
    }

    /**
     * Done and error both clear the playing mark in the view model, so a failed utterance does not
     * leave an entry looking as if it were still speaking.
     */
    private val ttsSpeakListener = object : SpeechListener() {
        override fun onDone(utteranceId: String?) {
            viewModel.updateStopConversation()
            isSpeaking = false
        }

        override fun onError(utteranceId: String?) {
            viewModel.updateStopConversation()
            isSpeaking = false
        }

        override fun onStart(utteranceId: String?) {
            isSpeaking = true
        }

    }

    /**
     * Lazy with no locking, because these are only touched from the main thread.
     */
    private val conversationAdapter: ConversationAdapter by lazy(LazyThreadSafetyMode.NONE) {
        ConversationAdapter(::onSpeakClick)
    }
    /**
     * The top panel takes the target-language side (isLanguageFrom = false) and the bottom panel
     * the source side, which matches the languages set in setupViewConversation.
     */
    private val layoutConversationTop: LayoutViewInputConversation by lazy(LazyThreadSafetyMode.NONE) {
        createConversationLayout(isLanguageFrom = false)
    }
    private val layoutConversationBottom: LayoutViewInputConversation by lazy(LazyThreadSafetyMode.NONE) {
        createConversationLayout(isLanguageFrom = true)
    }
    /**
     * The initial selection is read from the current state at first access; later changes arrive
     * through onTypeViewSelected.
     */
    private val typeViewConversation: TypeViewConversationAdapter by lazy(LazyThreadSafetyMode.NONE) {
        TypeViewConversationAdapter(
            viewModel.uiState.value.typeConversation,
            ::onTypeViewSelected
        )

    }

    /**
     * Skips the assignment when the view already has the wanted visibility; showOverlayView works
     * the same way.
     */
    private fun hideOverlayView(view: View) {
        if (view.visibility != View.GONE) {
            view.visibility = View.GONE
        }
    }

    private fun showOverlayView(view: View) {
        if (view.visibility != View.VISIBLE) {
            view.visibility = View.VISIBLE
        }
    }

    /**
     * Picking a layout mode updates the view model and closes the selection overlay in one step.
     */
    private fun onTypeViewSelected(item: TypeViewConversation) {
        viewModel.updateTypeViewConversation(item)
        hideOverlayView(binding.flContainerSelectView)
    }

    private fun onTypeViewSelectClick(v: View) {
        showOverlayView(binding.flContainerSelectView)
    }

    private fun onContainerSelectViewClick(v: View) {
        hideOverlayView(binding.flContainerSelectView)
    }

    /**
     * Passes handleRateApp and handleBackStack to the ad manager, which decides when to call them.
     */
    private fun onBackClick(v: View) {
        interAd.showInterClick(
            this,
            viewModel.trackingIdBackScreen,
            true,
            ::handleRateApp,
            ::handleBackStack
        )
    }

    /**
     * Ignored while a recognizer session is open, so repeated taps cannot launch it twice; the
     * left mic listens in the source language.
     */
    private fun onMicLeftClick(v: View) {
        TrackingEvents.logEvent("ft_conversation", "mic1_click")
        if (viewModel.isListening) {
            return
        }
        viewModel.selectMic(true)
        launchGoogleInputVoice(viewModel.uiState.value.fromLanguage.languageCode)
    }

    /**
     * Same as the left mic, but it listens in the target language and logs a different event.
     */
    private fun onMicRightClick(v: View) {
        TrackingEvents.logEvent("ft_conversation", "mic2_click", featureTarget = "yes")
        if (viewModel.isListening) {
            return
        }
        viewModel.selectMic(false)
        launchGoogleInputVoice(viewModel.uiState.value.toLanguage.languageCode)
    }

    /**
     * Both swap buttons share one path, including the guard against swapping out of auto-detect.
     */
    private fun onSwapLanguageClick(v: View) {
        handleSwapLanguage()
    }

    private fun onSwapSymmetricalClick(v: View) {
        handleSwapLanguage()
    }

    private fun onSourceLanguageClick(v: View) {
        moveToSelectLanguage(true, viewModel.uiState.value.fromLanguage, TranslateFeature.FROM)
    }

    private fun onTargetLanguageClick(v: View) {
        moveToSelectLanguage(false, viewModel.uiState.value.toLanguage, TranslateFeature.TO)
    }

    /**
     * Pops the back stack through AdHelper.runAfterInterAd rather than directly.
     */
    private fun handleBackStack() {
        AdHelper.runAfterInterAd(this, interAd, ::popBackStackFromBack)
    }

    /**
     * The rating dialog appears only while the view model allows it, and that permission is
     * cleared right away so it shows once. Cancelling the dialog pops the screen; when the dialog
     * is not allowed, the screen pops at once.
     */
    private fun handleRateApp() {
        if (viewModel.enableShowRateDialog()) {
            RatingAppDialog.show(childFragmentManager).also {
                viewModel.disableShowRateDialog()
            }.onCancelDialog = {
                popBackStack()
            }
        } else {
            popBackStack()
        }
    }

    private fun popBackStackFromBack() {
        popBackStack()
    }

    /**
     * Used by the two input panels: the left (source) panel listens in fromLanguage and the right
     * in toLanguage, with the same listening guard as the bottom-bar mics but no tracking.
     */
    private fun onMicClick(isLeft: Boolean) {
        if (viewModel.isListening)
            return

        viewModel.selectMic(isLeft)
        launchGoogleInputVoice(
            if (isLeft) viewModel.uiState.value.fromLanguage.languageCode
            else viewModel.uiState.value.toLanguage.languageCode
        )
    }

    private fun onLanguageClick(isLeft: Boolean) {
        moveToSelectLanguage(
            isLeft,
            if (isLeft) viewModel.uiState.value.fromLanguage else viewModel.uiState.value.toLanguage,
            if (isLeft) TranslateFeature.FROM else TranslateFeature.TO
        )
    }

    /**
     * An auto-detect source has no fixed language to move to the target side, so the swap is
     * refused with a toast.
     */
    private fun handleSwapLanguage() {
        TrackingEvents.logEvent("ft_conversation", "switch_language_click")
        val source = viewModel.uiState.value.fromLanguage
        if (LanguageModel.isDetectLanguage(source)) {
            AndroidUiUtils.showToast(requireContext(), getString(R.string.txt_des_error_swap_language))
            return
        }
        viewModel.swapLanguage()
    }

    /**
     * Finds the entry's index by equality, which gives -1 if it is not in the current list.
     * Example: with currentPosition -1, tapping entry 2 sets it to 2 and speaks it. Tapping entry
     * 2 again while it plays stops it. Tapping it once more after it finishes speaks it again.
     */
    private fun onSpeakClick(item: ConversationModel, clickItem: Int) {
        TrackingEvents.logEvent("ft_conversation", "speak_click")
        val position = viewModel.uiState.value.conversations.indexOf(item)
        viewModel.updatePlayConversation(position, currentPosition)
        if (currentPosition != position) {
            currentPosition = position
            speak(item)
        } else if (isSpeaking.not()) {
            speak(item)
        } else {
            viewModel.updateStopConversation()
            ttsManager.stopSpeaking()
        }
    }

    private fun initTTs() {
        ttsManager.setListener(ttsSpeakListener)
    }

    /**
     * Starts loading the conversation languages, then wires the adapters and click handlers. The
     * empty-state animation is loaded synchronously and is skipped if no composition is returned.
     */
    private fun initView() {
        viewModel.fetchConversationLanguage()
        binding.apply {
            val lottieView = this.animEntry
            val splitConversation = this.rclTypeConversation
            LottieCompositionFactory.fromRawResSync(
                lottieView.context,
                R.raw.anim_conversation_empty
            ).value?.let {
                lottieView.setComposition(it)
                lottieView.playAnimation()
            }

            rvConversation.adapter = conversationAdapter
            splitConversation.adapter = typeViewConversation
            splitConversation.layoutManager = LinearLayoutManager(context)
            // Every layout mode is offered in the selector.
            typeViewConversation.submit(TypeViewConversation.entries)

            ivSwapLanguage.setClickAction(::onSwapLanguageClick)
            ivSwapLanguageSymmetrical.setClickAction(::onSwapSymmetricalClick)
            tvLanguageFrom.setClickAction(::onSourceLanguageClick)
            tvLanguageTo.setClickAction(::onTargetLanguageClick)
            imvBack.setClickAction(::onBackClick)
            imvMicLeft.setClickAction(::onMicLeftClick)
            imvMicRight.setClickAction(::onMicRightClick)
            imvSelectView.setClickAction(::onTypeViewSelectClick)
            flContainerSelectView.setClickAction(::onContainerSelectViewClick)
        }
    }

    /**
     * With RECORD_AUDIO granted, the recognizer starts now; otherwise it starts from the
     * permission callback with the same language code.
     */
    private fun launchGoogleInputVoice(inputLanguageCode: String) {
        if (checkPermission(this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
            launchGoogleVoice(inputLanguageCode)
        } else {
            requestPermission(this, Manifest.permission.RECORD_AUDIO) {
                launchGoogleVoice(inputLanguageCode)
            }
        }
    }

    /**
     * Sets isListening before launching, and it stays true until onVoiceResult or the failure
     * branch clears it.
     */
    private fun launchGoogleVoice(inputLanguageCode: String) {
        viewModel.isListening = true
        val intent =
            try {
                Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
                    putExtra(
                        RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                        RecognizerIntent.LANGUAGE_MODEL_WEB_SEARCH
                    )
                    putExtra(RecognizerIntent.EXTRA_LANGUAGE, inputLanguageCode)
                }
            } catch (e: ActivityNotFoundException) {
                null
            } ?: return
        // A launch failure, such as no installed app handling the recognizer intent, ends up here.
        // It resets the listening flag, logs the error and tells the user.
        runCatching {
            resultLaunchGoogleVoice.launch(intent)
            viewModel.interactMicrophone = true
        }.onFailure {
            viewModel.isListening = false
            LoggerHolder.log(it)
            logVoiceTracking("fail")
            context?.let { AndroidUiUtils.showToast(it, "No application for speech processing") }
        }
    }

    /**
     * Both collectors run in parallel and restart each time the view returns to the started state.
     */
    private fun observer() {
        launchAndRepeatStarted(
            { collectUiState() },
            { collectStateConversationMode() }
        )
    }

    /**
     * Only the first candidate is translated. Null data or an empty result list translates
     * nothing, yet it is still logged as a success.
     */
    private fun onVoiceResult(result: ActivityResult) {
        viewModel.isListening = false
        if (result.resultCode == Activity.RESULT_OK) {
            logVoiceTracking("success")
            val data = result.data
            data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
                ?.getOrNull(0)
                ?.let(viewModel::translateText)
            return
        }
        logVoiceTracking("fail")
    }

    private fun onFeedbackResult(requestKey: String, bundle: Bundle) {
        moveToFeedback()
    }

    /**
     * The bundle keys are read by the language screen it opens. Detect-language support is always
     * offered, even for the target side.
     */
    private fun moveToSelectLanguage(
        isSourceLanguage: Boolean,
        currLanguage: LanguageModel,
        feature: TranslateFeature,
        event: TranslateEvent = TranslateEvent.CONVERSATION,
    ) {
        EventTracker.logAction(
            "action_type",
            "start",
            "from",
            "conversation",
            "ft_select_language"
        )
        val data = bundleOf(
            "KEY_IS_SOURCE_LANGUAGE" to isSourceLanguage,
            "KEY_IS_SUPPORT_DETECT_LANGUAGE" to true,
            "KEY_CURRENT_LANGUAGE" to currLanguage,
            "KEY_LANGUAGE_FEATURE" to feature.key,
            "KEY_LANGUAGE_EVENT" to event.key
        )
        navigateTo(
            R.id.action_conversationFm_to_downloadLanguageFm,
            data,
            navAnim = BaseFragment.NavAnim.Up
        )
    }

    private suspend fun collectUiState() {
        viewModel.uiState.collect { updateViews(it) }
    }

    private suspend fun collectStateConversationMode() {
        viewModel.stateConversationMode.collect { setupLayoutConversationChild(it) }
    }

    private fun logVoiceTracking(status: String) {
        TrackingEvents.logEvent("ft_conversation", "voice_input", featureTarget = "yes", status = status)
    }

    /**
     * Builds adapter rows: view type 0 is a title, 1 a left entry and 2 a right entry. A left
     * en→fr entry gives the title "English - French", while a right entry with the same languages
     * gives "French - English". So [left, left, right] becomes [title, 1, 1, title, 2]. Each title
     * is compared only with the one before it, so a pair that comes back after a different pair
     * gets a new header.
     */
    private fun convertToResultConversation(listConversation: List<ConversationModel>): List<Pair<Int, Any>> {
        val listResult = mutableListOf<Pair<Int, Any>>()
        var title: String? = null
        for (conversation in listConversation) {
            val languageFrom = conversation.languageFrom
            val languageNameFrom = AndroidUiUtils.getLanguageName(requireContext(), languageFrom.code)
            val languageTo = conversation.languageTo
            val languageNameTo = AndroidUiUtils.getLanguageName(requireContext(), languageTo.code)
            val currentTitle = if (conversation.isLeft) {
                "$languageNameFrom - $languageNameTo"
            } else {
                "$languageNameTo - $languageNameFrom"
            }
            if (currentTitle != title) {
                listResult.add(0 to currentTitle)
                title = currentTitle
            }
            val position = if (conversation.isLeft) 1 else 2
            listResult.add(position to conversation)
        }
        return listResult
    }

    /**
     * Calls requireContext, so the first access to a panel must happen while the fragment is
     * attached. The panel's language and mic taps are routed by the side it was built for.
     */
    private fun createConversationLayout(
        isLanguageFrom: Boolean,
    ): LayoutViewInputConversation {
        return LayoutViewInputConversation(requireContext()).also {
            it.initRecyclerView(isLanguageFrom)
            it.onClickLanguage = {
                onLanguageClick(isLanguageFrom)
            }
            it.onClickMicro = {
                onMicClick(isLanguageFrom)
            }
        }
    }

    /**
     * Runs on every UI state emission. It shows tvConversation only in NORMAL mode, refreshes the
     * panel languages and re-attaches both panels.
     */
    private fun setupViewConversation(item: TypeViewConversation) {
        binding.apply {
            if (item == TypeViewConversation.NORMAL) {
                if (tvConversation.visibility != View.VISIBLE) {
                    tvConversation.visibility = View.VISIBLE
                }
            } else if (tvConversation.visibility != View.GONE) {
                tvConversation.visibility = View.GONE
            }
        }
        layoutConversationTop.setLanguage(viewModel.uiState.value.toLanguage.code)
        layoutConversationBottom.setLanguage(viewModel.uiState.value.fromLanguage.code)

        // Setup layout conversation(top, bottom)
        setupFrameConversation(binding.flContainerViewTop, layoutConversationTop)
        setupFrameConversation(binding.flContainerViewBottom, layoutConversationBottom)

        // Rotate angle view conversation, chosen by the type's position in the enum
        viewLifecycleOwner.lifecycleScope.launch {
            delay(300)
            when (item.ordinal) {
                1 -> {
                    layoutConversationTop.rotateLayout(180f)
                    layoutConversationBottom.rotateLayout(0f)
                }
                2 -> {
                    layoutConversationTop.rotateLayout(0f)
                    layoutConversationBottom.rotateLayout(0f)
                }
                3 -> {
                    layoutConversationTop.rotateLayout(90f)
                    layoutConversationBottom.rotateLayout(90f)
                }
                else -> {}
            }
        }
    }

    /**
     * The panel container is visible only outside NORMAL mode. The selector icon shows NORMAL,
     * SYMMETRICAL or, for any other mode, the consecutive icon.
     */
    private fun setupViewSelectType(item: TypeViewConversation) {
        binding.apply {
            val isNormal = item == TypeViewConversation.NORMAL
            if (!isNormal) {
                if (ctContainerView.visibility != View.VISIBLE) {
                    ctContainerView.visibility = View.VISIBLE
                }
            } else if (ctContainerView.visibility != View.GONE) {
                ctContainerView.visibility = View.GONE
            }
            imvSelectView.setImageResource(
                if (isNormal) {
                    R.drawable.ic_view_default_1
                } else if (item == TypeViewConversation.SYMMETRICAL) {
                    R.drawable.ic_view_symmetrical
                } else {
                    R.drawable.ic_view_consecutive
                }
            )
        }

        setupViewConversation(item)
    }

    /**
     * Called for each uiState emission. It rebuilds the list before the labels and mode, and the
     * mode step re-attaches the panels each time.
     */
    fun updateViews(uiState: ConversationUiState) {
        updateListConversation(uiState)
        binding.apply {
            tvLanguageFrom.text = AndroidUiUtils.getLanguageName(requireContext(), uiState.fromLanguage.code)
            tvLanguageTo.text = AndroidUiUtils.getLanguageName(requireContext(), uiState.toLanguage.code)
        }
        setupViewSelectType(uiState.typeConversation)
        updateTextDescription(uiState)
    }

    /**
     * Mirrors the panel languages: the top panel shows the translated-to text and the bottom the
     * source text.
     */
    private fun updateTextDescription(uiState: ConversationUiState) {
        layoutConversationTop.setTextDescription(uiState.textTo)
        layoutConversationBottom.setTextDescription(uiState.textFrom)
    }

    /**
     * Shows the empty placeholder only when there are no entries. The scroll runs in the submit
     * callback so it targets the new list.
     */
    private fun updateListConversation(uiState: ConversationUiState) {
        binding.apply {
            llConversationEmpty.visibility =
                if (uiState.conversations.isEmpty()) View.VISIBLE else View.GONE
        }
        conversationAdapter.submitList(convertToResultConversation(uiState.conversations)) {
            binding.rvConversation.scrollToBottom()
        }
    }

    /**
     * A View can have only one parent, so the panel is detached from any FrameLayout it sits in
     * before it is added again.
     */
    private fun setupFrameConversation(container: ViewGroup, view: View?) {
        container.removeAllViews()
        (view?.parent as? FrameLayout)?.removeView(view)
        container.addView(view)
    }

    /**
     * popUpTo with inclusive removes this screen, so going back from feedback does not return
     * here.
     */
    private fun moveToFeedback() {
        navigateTo(
            R.id.action_conversationFm_to_feedbackFragment,
            popUpTo = R.id.conversationFragment,
            inclusive = true
        )
    }

    /**
     * Always speaks the translated text in the target language, with the same utterance id for
     * every entry.
     */
    private fun speak(data: ConversationModel) {
        ttsManager.speak(data.textTranslated, data.languageTo.languageCode, "LANGUAGE_TO")
    }

    /**
     * Both panels receive the same list.
     */
    fun setupLayoutConversationChild(data: List<ConversationModel>) {
        layoutConversationTop.submitData(data)
        layoutConversationBottom.submitData(data)
    }

    /**
     * AdShownFlag is set before the base setup runs. initView starts the language fetch and
     * attaches the adapters before observer begins collecting the state that fills them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        AdShownFlag.isShown = true
        super.onViewCreated(view, savedInstanceState)
        childFragmentManager.setFragmentResultListener("send_feedback_call_back", this) { requestKey, bundle ->
            onFeedbackResult(
                requestKey,
                bundle
            )
        }
        setStatusBarColor(null)
        initView()
        observer()
        initTTs()
        startLoadWidgetAds()
    }

    /**
     * Routes the system back action through the on-screen back button, so it follows the same ad
     * and rating path.
     */
    override fun onBackPressed() {
        binding.imvBack.performClick()
    }

    override fun onStop() {
        super.onStop()
        ttsManager.stopSpeaking()
    }

    override fun onResume() {
        super.onResume()
        recallLoadAds()
    }

    /**
     * The speech engine is released before the base teardown, so no utterance keeps playing once
     * the view is gone.
     */
    override fun onDestroyView() {
        ttsManager.release()
        super.onDestroyView()
    }
}

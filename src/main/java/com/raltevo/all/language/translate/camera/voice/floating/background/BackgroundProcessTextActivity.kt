/*
 * Shows a translation popup for selected text, either as the activity's own dim, top-aligned
 * window when started with ACTION_PROCESS_TEXT, or otherwise as a layout added over other apps
 * through WindowManager. The view model owns the input text, the chosen languages, the translation
 * state and the language list. Four collectors, running while the activity is started, push those
 * values into the views, and the click, text and spinner listeners send user actions back to the
 * view model. Saved source and target languages are read as JSON from shared preferences under
 * LANGUAGE_FROM and LANGUAGE_TO. Speech goes through the injected engine cast to SpeechManager,
 * which is stopped in onStop and released in onDestroy, and plain-action broadcasts signal hide,
 * show, reload and language-change events.
 */
package com.raltevo.all.language.translate.camera.voice.floating.background

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.facebook.shimmer.ShimmerFrameLayout
import com.raltevo.all.language.translate.camera.voice.MainActivity
import com.raltevo.all.language.translate.camera.voice.R
import com.raltevo.all.language.translate.camera.voice.data.local.sharepref.SharePreferenceProvider
import com.raltevo.all.language.translate.camera.voice.domain.model.LanguageModel
import com.raltevo.all.language.translate.camera.voice.domain.model.TranslateFloatingExpandModel
import com.raltevo.all.language.translate.camera.voice.extension.clearFocusAndHideKeyboard
import com.raltevo.all.language.translate.camera.voice.extension.requestFocusWhenAttached
import com.raltevo.all.language.translate.camera.voice.extension.setClickAction
import com.raltevo.all.language.translate.camera.voice.extension.setTextColorRes
import com.raltevo.all.language.translate.camera.voice.floating.ext.bindQueryActionListener
import com.raltevo.all.language.translate.camera.voice.floating.ext.bindQueryChangedListener
import com.raltevo.all.language.translate.camera.voice.model.StateTranslate
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.reflect.KClass
import unnamed.AdShownFlag
import unnamed.BackgroundProcessTextBinding
import unnamed.DimenUtils
import unnamed.ErrorState
import unnamed.ItemSelectedListener
import unnamed.LanguageSpinnerAdapter
import unnamed.Logger
import unnamed.OverlayLayoutParams
import unnamed.SpeechEngine
import unnamed.SpeechListener
import unnamed.SpeechManager
import unnamed.SuccessState
import unnamed.TrackingEvents
import unnamed.TranslatingState
import unnamed.TtsSpeakListener
import unnamed.TypingState
import unnamed.TextPopupUiState as UiState
import androidx.viewbinding.ViewBindings
import unnamed.copyToClipboard
import unnamed.getLanguageName
import unnamed.shareText
import unnamed.showToast
import javax.inject.Inject

@AndroidEntryPoint
class BackgroundProcessTextActivity : Hilt_BackgroundProcessTextActivity() {

    /**
     * Built on first use without locking. Every access shown runs on the main thread, from
     * lifecycle callbacks, view listeners or lifecycleScope. The layout is inflated with no
     * parent, so the same root can become either the content view or an overlay window's root.
     */
    private val binding: BackgroundProcessTextBinding by lazy(LazyThreadSafetyMode.NONE) {
        val rootView = layoutInflater.inflate(R.layout.activity_background_process_text, null, false)
        // missingId is moved forward before each lookup, so the exception below names the first
        // view the layout lacks. When csLanguageSource itself is absent, missingId keeps its
        // starting value, which is that id.
        var missingId = R.id.csLanguageSource
        // Look up every child view; the first one that is missing stops the lookup
        val foundBinding = run {
            // Some ids, like this one, are only checked for presence and are not passed to the
            // binding constructor.
            if (ViewBindings.findChildViewById<View>(rootView, R.id.csLanguageSource) as ConstraintLayout? == null) return@run null
            missingId = R.id.csOutputLayout
            val csOutputLayout = ViewBindings.findChildViewById<View>(rootView, R.id.csOutputLayout) as ConstraintLayout?
                ?: return@run null
            missingId = R.id.dividerViewMiddle
            val dividerViewMiddle = ViewBindings.findChildViewById<View>(rootView, R.id.dividerViewMiddle) ?: return@run null
            missingId = R.id.icCopy
            val icCopy = ViewBindings.findChildViewById<View>(rootView, R.id.icCopy) as AppCompatImageView? ?: return@run null
            missingId = R.id.icCopyOutput
            if (ViewBindings.findChildViewById<View>(rootView, R.id.icCopyOutput) as AppCompatImageView? == null) return@run null
            missingId = R.id.icExpand
            val icExpand = ViewBindings.findChildViewById<View>(rootView, R.id.icExpand) as AppCompatImageView? ?: return@run null
            missingId = R.id.icShare
            val icShare = ViewBindings.findChildViewById<View>(rootView, R.id.icShare) as AppCompatImageView? ?: return@run null
            missingId = R.id.icSpeakOutput
            val icSpeakOutput = ViewBindings.findChildViewById<View>(rootView, R.id.icSpeakOutput) as AppCompatImageView?
                ?: return@run null
            missingId = R.id.imgCloseTextInput
            val imgCloseTextInput = ViewBindings.findChildViewById<View>(rootView, R.id.imgCloseTextInput) as AppCompatImageView?
                ?: return@run null
            missingId = R.id.imvCopy
            if (ViewBindings.findChildViewById<View>(rootView, R.id.imvCopy) as AppCompatImageView? == null) return@run null
            missingId = R.id.imvSpeakInput
            val imvSpeakInput = ViewBindings.findChildViewById<View>(rootView, R.id.imvSpeakInput) as AppCompatImageView?
                ?: return@run null
            missingId = R.id.llLanguageFrom
            if (ViewBindings.findChildViewById<View>(rootView, R.id.llLanguageFrom) as LinearLayoutCompat? == null) return@run null
            missingId = R.id.llLanguageTo
            if (ViewBindings.findChildViewById<View>(rootView, R.id.llLanguageTo) as LinearLayoutCompat? == null) return@run null
            missingId = R.id.queryInput
            val queryInput = ViewBindings.findChildViewById<View>(rootView, R.id.queryInput) as AppCompatEditText?
                ?: return@run null
            missingId = R.id.shimmerLayout
            val shimmerLayout = ViewBindings.findChildViewById<View>(rootView, R.id.shimmerLayout) as ShimmerFrameLayout?
                ?: return@run null
            missingId = R.id.sourceLanguageSpinner
            val sourceLanguageSpinner = ViewBindings.findChildViewById<View>(rootView, R.id.sourceLanguageSpinner) as AppCompatSpinner?
                ?: return@run null
            missingId = R.id.swapLanguageIcon
            val swapLanguageIcon = ViewBindings.findChildViewById<View>(rootView, R.id.swapLanguageIcon) as AppCompatImageView?
                ?: return@run null
            missingId = R.id.targetLanguageSpinner
            val targetLanguageSpinner = ViewBindings.findChildViewById<View>(rootView, R.id.targetLanguageSpinner) as AppCompatSpinner?
                ?: return@run null
            // root is passed to the constructor twice, so two binding fields point at the same
            // FrameLayout.
            val root = rootView as FrameLayout
            missingId = R.id.tvCompleteTranslate
            val tvCompleteTranslate = ViewBindings.findChildViewById<View>(rootView, R.id.tvCompleteTranslate) as AppCompatTextView?
                ?: return@run null
            missingId = R.id.tvLanguageFrom
            val tvLanguageFrom = ViewBindings.findChildViewById<View>(rootView, R.id.tvLanguageFrom) as AppCompatTextView?
                ?: return@run null
            missingId = R.id.tvLanguageTo
            val tvLanguageTo = ViewBindings.findChildViewById<View>(rootView, R.id.tvLanguageTo) as AppCompatTextView?
                ?: return@run null
            BackgroundProcessTextBinding(
                root, csOutputLayout, dividerViewMiddle, icCopy,
                icExpand, icShare, icSpeakOutput, imgCloseTextInput, imvSpeakInput, queryInput,
                shimmerLayout, sourceLanguageSpinner, swapLanguageIcon, targetLanguageSpinner,
                root, tvCompleteTranslate, tvLanguageFrom, tvLanguageTo
            )
        }
        // A missing view fails here, at the first read of binding. In onCreate that first read
        // happens in handleProcessTextIntent.
        foundBinding
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(missingId))
    }
    /**
     * Set only on the overlay path of handleProcessTextIntent. It stays null on the
     * ACTION_PROCESS_TEXT path.
     */
    private var windowManager: WindowManager? = null

    private val viewModel by viewModels<BackgroundFloatingViewModel>()
    /**
     * Becomes false when the first non-empty text reaches the query change listener, and is never
     * reset.
     */
    private var isFirstTyping = true

    @Inject
    lateinit var sharePreferenceProvider: SharePreferenceProvider

    @Inject
    lateinit var ttsManager: SpeechEngine

    /**
     * A single listener instance, registered with the speech manager in setupActions.
     */
    private val ttsSpeakListener: SpeechListener = TtsSpeakListener()

    /**
     * Both adapters start empty and are filled in place by the init methods each time the view
     * model's language list arrives. They differ only in the isInSpinner flag.
     */
    private val targetLanguageAdapter by lazy {
        LanguageSpinnerAdapter(this, sharePreferenceProvider, isInSpinner = false)
    }

    /**
     * Receives the full language list, including any DETECT entry that the target adapter leaves
     * out.
     */
    private val sourceLanguageAdapter by lazy {
        LanguageSpinnerAdapter(this, sharePreferenceProvider, isInSpinner = true)
    }

    /**
     * The title feature and dim attributes are set before super.onCreate and before any content
     * view exists, which requesting a window feature requires. Collection starts only after the
     * intent is handled, so the first rendered state lands on an already attached binding.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        removeWindowTitle()
        adjustDimBackground(true)
        super.onCreate(savedInstanceState)
        handleProcessTextIntent()
        // A touch outside the activity window finishes the popup.
        setFinishOnTouchOutside(true)
        // Cleared here and set back to true in onDestroy, so it reads false from creation to
        // destruction unless other code changes it.
        AdShownFlag.isShown = false
        observeUiState()
        setupActions()
        renderQueryInput()
    }

    private fun removeWindowTitle() {
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
    }

    private fun adjustDimBackground(useDimBackground: Boolean) {
        if (useDimBackground) {
            val params = window.attributes
            // Dims whatever lies behind to half strength. The window sits at the top and is 90% of
            // the screen width, for example 972 px on a 1080 px wide display.
            params.dimAmount = 0.5f
            params.gravity = Gravity.TOP
            params.width = (resources.displayMetrics.widthPixels * 0.9).toInt()
            window?.attributes = params
            // FLAG_DIM_BEHIND is what makes dimAmount take effect; without it nothing behind the
            // window is dimmed.
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            window.attributes = params
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the overlay only when one was added. On the ACTION_PROCESS_TEXT path
        // windowManager is null and the call is skipped.
        windowManager?.removeView(binding.root)
        (ttsManager as SpeechManager).release()
        AdShownFlag.isShown = true
    }

    override fun onResume() {
        super.onResume()
        // Writes the view model's input text back into the field on every resume, for example
        // after returning from another app.
        binding.queryInput.setText(viewModel.uiState.value.inputText)
    }

    /**
     * Speech is cut off whenever the popup is no longer visible, while the engine itself stays
     * alive until onDestroy.
     */
    override fun onStop() {
        super.onStop()
        (ttsManager as SpeechManager).stopSpeaking()
    }

    private fun handleProcessTextIntent() {
        // Text selected in another app arrives with this action. The layout becomes the activity's
        // content and the selection is translated at once.
        if (intent?.action == Intent.ACTION_PROCESS_TEXT) {
            setContentView(binding.root)
            // A missing or empty selection leaves the popup open with nothing translated and no
            // broadcast sent.
            intent.getStringExtra(Intent.EXTRA_PROCESS_TEXT)?.let { text ->
                if (text.isNotEmpty()) {
                    viewModel.updateTextInput(text)
                    viewModel.translateText(text)
                    // Sent only when a translation was actually started from the selection.
                    sendBroadcast(Intent("hide_instant_translate"))
                }
            }

        } else {
            // Any other launch adds the layout as a separate overlay window instead of a content
            // view. The view is attached only here, and onDestroy removes it again.
            windowManager = getSystemService(WINDOW_SERVICE) as WindowManager
            // Set up the dim background view
            binding.backgroundView.setPadding(DimenUtils.dpToPx(16f), 0, DimenUtils.dpToPx(16f), 0) // kích thước nền đen
            // The padded root draws a translucent backdrop with 16 dp on each side of the content.
            binding.backgroundView.setBackgroundResource(R.color.neutral_1_opacity_70)

            // Add the root view as an overlay window
            windowManager?.addView(
                binding.root,
                OverlayLayoutParams.DEFAULT_PARAMS.apply {
                    gravity = Gravity.TOP
                }
            )
        }
    }

    private fun closeBackground() {
        // Closes without an exit animation. overridePendingTransition affects the transition that
        // finish starts, so it has to come after finish.
        finish()
        overridePendingTransition(0, 0) // Disable animations
    }

    // The popup renders while it is started: a collection bound to DESTROYED never starts
    // (Lifecycle.Event.upTo(DESTROYED) is null), which left the translation and messages unshown.
    private fun observeUiState() {
        val uiState = viewModel.uiState
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                Logger.i("Start collecting...")
                uiState.collect { state ->
                    renderUiState(state)
                }
            }
        }
        val stateTranslate = viewModel.stateTranslate
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                Logger.i("Start collecting...")
                stateTranslate.collect { state ->
                    renderTranslateState(state)
                }
            }
        }
        val uiListLanguage = viewModel.uiListLanguage
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                Logger.i("Start collecting...")
                uiListLanguage.collect { languageList ->
                    renderLanguageList(languageList)
                }
            }
        }
        val eventFlow = viewModel.eventFlow
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                Logger.i("Start collecting...")
                eventFlow.collect { }
            }
        }
    }

    fun renderTranslateState(state: StateTranslate) {
        // Only the three active states show the divider and the output area; TypingState and any
        // other state hide both. Each visibility check skips reassigning a value that is already
        // set.
        val hasContent = state is TranslatingState || state is SuccessState || state is ErrorState
        val dividerViewMiddle = binding.dividerViewMiddle
        if (hasContent) {
            if (dividerViewMiddle.visibility != View.VISIBLE) {
                dividerViewMiddle.visibility = View.VISIBLE
            }
        } else if (dividerViewMiddle.visibility != View.GONE) {
            dividerViewMiddle.visibility = View.GONE
        }
        val csOutputLayout = binding.csOutputLayout
        if (hasContent) {
            if (csOutputLayout.visibility != View.VISIBLE) {
                csOutputLayout.visibility = View.VISIBLE
            }
        } else if (csOutputLayout.visibility != View.GONE) {
            csOutputLayout.visibility = View.GONE
        }
        when (state) {
            is TranslatingState -> {
                val shimmerLayout = binding.shimmerLayout
                if (shimmerLayout.visibility != View.VISIBLE) {
                    shimmerLayout.visibility = View.VISIBLE
                }
            }

            is SuccessState -> {
                // A successful quick translation is reported with true; the ErrorState branch
                // reports the same event with false.
                TrackingEvents.trackQuickTranslate(
                    "quick_popup_translate",
                    true,
                    "yes"
                )
                val shimmerLayout = binding.shimmerLayout
                if (shimmerLayout.visibility != View.GONE) {
                    shimmerLayout.visibility = View.GONE
                }
                binding.tvCompleteTranslate.setTextColorRes(R.color.primary)
                // Broadcast after every successful translation, for any receiver registered for
                // this action.
                sendBroadcast(Intent("subject_reload_times_usage"))
            }

            is ErrorState -> {
                TrackingEvents.trackQuickTranslate(
                    "quick_popup_translate",
                    false,
                    "yes"
                )
                val shimmerLayout = binding.shimmerLayout
                if (shimmerLayout.visibility != View.GONE) {
                    shimmerLayout.visibility = View.GONE
                }
                // Error text is shown in red, while success restores the primary color, so the
                // color always follows the latest result.
                binding.tvCompleteTranslate.setTextColorRes(R.color.red)
                // renderStateOutputLayout writes the same message while the state is ErrorState.
                binding.tvCompleteTranslate.text = state.message
            }

            else -> {

            }
        }
    }

    fun renderUiState(uiState: UiState) {
        // Input first, then output. Neither call touches the shimmer, divider or output
        // visibility; renderTranslateState handles those from its own flow.
        renderStateInputLayout(uiState)
        renderStateOutputLayout(uiState)
    }

    /**
     * Every handler reads viewModel.uiState.value at click time rather than capturing it, so it
     * acts on the current text and languages.
     */
    private fun setupActions() = with(binding) {
        // Setup TTS
        (ttsManager as SpeechManager).setListener(ttsSpeakListener)

        swapLanguageIcon.setClickAction {
            viewModel.swapLanguage()
        }
        icExpand.setClickAction {
            startActionExpand()
        }
        icShare.setClickAction {
            val state = viewModel.uiState.value
            shareText(
                state.languageFrom.name,
                state.inputText,
                state.languageTo.name,
                state.translatedText
            )
        }
        icCopy.setClickAction {
            copyToClipboard(viewModel.uiState.value.translatedText)
            val message = getString(R.string.copied)
            showToast(message)
        }
        imvSpeakInput.setClickAction {
            val text = viewModel.uiState.value.inputText
            // Nothing is spoken for empty text. The language code comes from the current source
            // language.
            if (text.isNotEmpty()) {
                (ttsManager as SpeechManager).speak(text, viewModel.uiState.value.languageFrom.code, "LANGUAGE_FROM")
            }
        }
        icSpeakOutput.setClickAction {
            val text = viewModel.uiState.value.translatedText
            // Same guard as the input button, but using the translated text and the target
            // language code.
            if (text.isNotEmpty()) {
                (ttsManager as SpeechManager).speak(text, viewModel.uiState.value.languageTo.code, "LANGUAGE_TO")
            }
        }
        imgCloseTextInput.setClickAction {
            queryInput.text?.clear()
            // Resetting to TypingState makes renderTranslateState hide the divider and the output
            // area.
            viewModel.updateStateTranslate(TypingState)
        }
        backgroundView.setClickAction {
            // Tapping the backdrop broadcasts show_instant_translate and closes the popup. Unlike
            // closeBackground, it does not turn off the exit animation.
            sendBroadcast(Intent("show_instant_translate"))
            finish()
        }
    }

    /**
     * Runs as a coroutine so the listener helpers can be given its scope. The block itself ends as
     * soon as the listeners are bound.
     */
    private fun renderQueryInput() = lifecycleScope.launch {
        val etText = binding.queryInput

        // setRawInputType changes the input type reported to the keyboard without replacing the
        // field's key listener.
        etText.setRawInputType(InputType.TYPE_CLASS_TEXT)

        etText.bindQueryChangedListener(
            lifecycleScope = this,
            onChanged = { text ->
                if (isFirstTyping && text.length > 0) {
                    isFirstTyping = false
                }
                viewModel.updateTextInput(text)
            },
            onClearQuery = { }
        )

        // On the editor action, typing is marked, and the text passed in by the helper is
        // translated.
        etText.bindQueryActionListener(this) { text ->
            viewModel.updateTyping(true)
            viewModel.translateText(text)
        }

        // When the field loses focus, the soft keyboard for its window is hidden as well.
        etText.onFocusChangeListener = View.OnFocusChangeListener { view, hasFocused ->
            if (!hasFocused) {
                view.clearFocus()
                (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                    .hideSoftInputFromWindow(view.windowToken, 0)
            }
        }
    }

    private fun renderStateInputLayout(uiState: UiState) {
        //Source Language
        binding.tvLanguageFrom.text = getLanguageName(uiState.languageFrom.code)

        // Matched by code, as the spinner setup does: a model read back from JSON differs from the
        // list's in other fields, and a -1 set just after the lists were filled made the spinner's
        // layout select row 0 (Afrikaans), which its listener then saved.
        val sourceIndex = sourceLanguageAdapter.items.indexOfFirst { it.code == uiState.languageFrom.code }
        binding.sourceLanguageSpinner.setSelection(sourceIndex)

        //Target Language
        val index = targetLanguageAdapter.items.indexOfFirst { it.code == uiState.languageTo.code }
        binding.targetLanguageSpinner.setSelection(index)
    }

    private fun renderStateOutputLayout(uiState: UiState) {
        //Target Language
        binding.tvLanguageTo.text = getLanguageName(uiState.languageTo.code)
        //Output Text: while the translation has failed (the use limit, no internet ...), its message
        // stays shown rather than the empty translation, which a later UI state would put back.
        val state = viewModel.stateTranslate.value
        binding.tvCompleteTranslate.text = if (state is ErrorState) state.message else uiState.translatedText
    }

    fun renderLanguageList(languageList: List<LanguageModel>) =
        languageList.run {
            initAdapterLanguageSource(languageList)
            initAdapterLanguageTarget(languageList)
        }

    private fun initAdapterLanguageSource(currentLanguageList: List<LanguageModel>) {
        binding.run {
            // Saved source language, English when nothing is stored
            val languageClass: KClass<*> = LanguageModel::class
            // languageClass is always LanguageModel, so only the else branch can run. The key
            // holds JSON, parsed with the provider's mapper, and a missing or empty string gives
            // null and then the default.
            val savedSource = when (languageClass) {
                Float::class -> sharePreferenceProvider.preferences.getFloat("LANGUAGE_FROM", 0f) as LanguageModel?
                Int::class -> sharePreferenceProvider.preferences.getInt("LANGUAGE_FROM", 0) as LanguageModel?
                Long::class -> sharePreferenceProvider.preferences.getLong("LANGUAGE_FROM", 0L) as LanguageModel?
                String::class -> sharePreferenceProvider.preferences.getString("LANGUAGE_FROM", "") as LanguageModel?
                Boolean::class -> sharePreferenceProvider.preferences.getBoolean("LANGUAGE_FROM", false) as LanguageModel?
                else -> {
                    val json = sharePreferenceProvider.preferences.getString("LANGUAGE_FROM", "")
                    val adapter = sharePreferenceProvider.jsonMapper.adapter(LanguageModel::class.java)
                    (if (!json.isNullOrEmpty()) adapter.fromJson(json) else null) as LanguageModel?
                }
            } ?: LanguageModel.ENGLISH

            // The list is refilled in place and the adapter notified before the spinner is given
            // it.
            sourceLanguageAdapter.apply {
                items.clear()
                items.addAll(currentLanguageList)
                notifyDataSetChanged()
            }

            sourceLanguageSpinner.apply {
                adapter = sourceLanguageAdapter
                // position indexes the full list passed to this method. A selection also hides the
                // keyboard and broadcasts the language change.
                onItemSelectedListener = ItemSelectedListener { position, _ ->
                    viewModel.updateLanguageSourceSelected(position)
                    queryInput.clearFocusAndHideKeyboard()
                    sendBroadcast(Intent("SUBJECT_CHANGE_LANGUAGE_QUICK_TRANSLATE"))
                }
                // The saved model is matched by code. If no entry has that code, indexOfFirst
                // gives -1 and setSelection receives it.
                val indexOfSavedItem = currentLanguageList.indexOfFirst { it.code == savedSource.code }
                setSelection(indexOfSavedItem)
            }
        }
    }


    private fun initAdapterLanguageTarget(currentLanguageList: List<LanguageModel>) {
        binding.run {

            // DETECT is dropped from the target list, so target positions index this filtered
            // list. If DETECT were first, source position 1 and target position 0 would name the
            // same language.
            val languageTarget = currentLanguageList.filter { it.code != "DETECT" }

            // Saved target language, Spanish when nothing is stored
            val languageClass: KClass<*> = LanguageModel::class
            // Same JSON read as for the source language, but under LANGUAGE_TO.
            val savedTarget = when (languageClass) {
                Float::class -> sharePreferenceProvider.preferences.getFloat("LANGUAGE_TO", 0f) as LanguageModel?
                Int::class -> sharePreferenceProvider.preferences.getInt("LANGUAGE_TO", 0) as LanguageModel?
                Long::class -> sharePreferenceProvider.preferences.getLong("LANGUAGE_TO", 0L) as LanguageModel?
                String::class -> sharePreferenceProvider.preferences.getString("LANGUAGE_TO", "") as LanguageModel?
                Boolean::class -> sharePreferenceProvider.preferences.getBoolean("LANGUAGE_TO", false) as LanguageModel?
                else -> {
                    val json = sharePreferenceProvider.preferences.getString("LANGUAGE_TO", "")
                    val adapter = sharePreferenceProvider.jsonMapper.adapter(LanguageModel::class.java)
                    (if (!json.isNullOrEmpty()) adapter.fromJson(json) else null) as LanguageModel?
                }
            } ?: LanguageModel.SPANISH

            targetLanguageAdapter.apply {
                items.clear()
                items.addAll(languageTarget)
                notifyDataSetChanged()
            }

            targetLanguageSpinner.apply {
                adapter = targetLanguageAdapter
                // position refers to languageTarget, not to currentLanguageList, so it can be
                // offset from the source spinner's positions.
                onItemSelectedListener = ItemSelectedListener { position, _ ->
                    viewModel.updateLanguageTargetSelected(position)
                    sendBroadcast(Intent("SUBJECT_CHANGE_LANGUAGE_QUICK_TRANSLATE"))
                }
                // The match is by code against the filtered list, so a saved DETECT target finds
                // no entry and gives -1.
                val indexOfSavedItem = languageTarget.indexOfFirst { it.code == savedTarget.code }
                setSelection(indexOfSavedItem)
            }
        }
    }

    fun showKeyBoard() {
        lifecycleScope.launch {
            // Focus is requested only after a 150 ms delay. lifecycleScope cancels the coroutine
            // if the activity is destroyed first.
            delay(150)
            binding.queryInput.requestFocusWhenAttached()
        }
    }

    private fun startActionExpand(needToTranslate: Boolean = false) {
        // The current time in milliseconds serves as the model's timestamp.
        val uuid = System.currentTimeMillis()
        val languageClass: KClass<*> = LanguageModel::class
        // The languages come from preferences rather than from uiState, with the same English and
        // Spanish defaults as the spinner setup.
        val from = when (languageClass) {
            Float::class -> sharePreferenceProvider.preferences.getFloat("LANGUAGE_FROM", 0f) as LanguageModel?
            Int::class -> sharePreferenceProvider.preferences.getInt("LANGUAGE_FROM", 0) as LanguageModel?
            Long::class -> sharePreferenceProvider.preferences.getLong("LANGUAGE_FROM", 0L) as LanguageModel?
            String::class -> sharePreferenceProvider.preferences.getString("LANGUAGE_FROM", "") as LanguageModel?
            Boolean::class -> sharePreferenceProvider.preferences.getBoolean("LANGUAGE_FROM", false) as LanguageModel?
            else -> {
                val json = sharePreferenceProvider.preferences.getString("LANGUAGE_FROM", "")
                val adapter = sharePreferenceProvider.jsonMapper.adapter(LanguageModel::class.java)
                (if (!json.isNullOrEmpty()) adapter.fromJson(json) else null) as LanguageModel?
            }
        } ?: LanguageModel.ENGLISH
        val to = when (languageClass) {
            Float::class -> sharePreferenceProvider.preferences.getFloat("LANGUAGE_TO", 0f) as LanguageModel?
            Int::class -> sharePreferenceProvider.preferences.getInt("LANGUAGE_TO", 0) as LanguageModel?
            Long::class -> sharePreferenceProvider.preferences.getLong("LANGUAGE_TO", 0L) as LanguageModel?
            String::class -> sharePreferenceProvider.preferences.getString("LANGUAGE_TO", "") as LanguageModel?
            Boolean::class -> sharePreferenceProvider.preferences.getBoolean("LANGUAGE_TO", false) as LanguageModel?
            else -> {
                val json = sharePreferenceProvider.preferences.getString("LANGUAGE_TO", "")
                val adapter = sharePreferenceProvider.jsonMapper.adapter(LanguageModel::class.java)
                (if (!json.isNullOrEmpty()) adapter.fromJson(json) else null) as LanguageModel?
            }
        } ?: LanguageModel.SPANISH
        // Both texts are read from the views. After an error, outputText is the error message
        // shown there.
        val inputText = binding.queryInput.text.toString()
        val outputText = binding.tvCompleteTranslate.text.toString()
        val expandModel = TranslateFloatingExpandModel(
            timeStamp = uuid,
            languageFrom = from,
            languageTo = to,
            text = inputText,
            translatedText = outputText,
            needToTranslate = needToTranslate
        )
        // Tạo Intent để mở MainActivity
        val intent = Intent(this, MainActivity::class.java).apply {
            // SINGLE_TOP with CLEAR_TOP reuses a running MainActivity, clears the activities above
            // it and hands it this intent. NEW_TASK lets the start create a task when none holds
            // it.
            addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            putExtra("ACTION_EXTRA_KEY", "TranslatorFragment")
            putExtra("ACTION_FROM_FLOATING_KEY", "quick_translate_popup")
            putExtra("ACTION_EXPAND_FLOATING_KEY", expandModel)
        }
        // The hide broadcast goes out first, then MainActivity starts, then this popup finishes
        // without animation.
        sendBroadcast(Intent("hide_result_instant_translate"))
        startActivity(intent)
        closeBackground()
    }
}

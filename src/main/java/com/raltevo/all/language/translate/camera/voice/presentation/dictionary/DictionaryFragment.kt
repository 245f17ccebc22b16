/*
 * Runs the dictionary home screen: a word search field with a voice-input button, a word card with
 * pronunciation audio, and switchable recent and favourite lists. onViewCreated asks
 * DictionaryViewModel for the current language, a random word and the history, then wires the
 * listeners. It then collects uiState, and each emitted state is rendered by updateViews. Clicks
 * navigate to the detail, history or language screens, passing arguments in Bundles. A lazily
 * built ExoPlayer plays the word's audio; onPause, onResume and onDestroy stop, resume and release
 * it.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.dictionary

import com.raltevo.all.language.translate.camera.voice.presentation.base.popBackStack
import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.speech.RecognizerIntent
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.coroutineScope
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.recyclerview.widget.LinearLayoutManager

import com.raltevo.all.language.translate.camera.voice.R
import com.raltevo.all.language.translate.camera.voice.domain.model.DictionaryModel
import com.raltevo.all.language.translate.camera.voice.extension.clearFocusAndHideKeyboard
import com.raltevo.all.language.translate.camera.voice.extension.preDrawFlow
import com.raltevo.all.language.translate.camera.voice.extension.repeatOnStart
import com.raltevo.all.language.translate.camera.voice.extension.requestFocusWhenAttached
import com.raltevo.all.language.translate.camera.voice.extension.setClickAction
import com.raltevo.all.language.translate.camera.voice.extension.setStatusBarColor
import com.raltevo.all.language.translate.camera.voice.presentation.base.BaseFragment.NavAnim
import com.raltevo.all.language.translate.camera.voice.presentation.translator_offline.TranslateFeature
import com.raltevo.all.language.translate.camera.voice.di.InterAdQualifier

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import unnamed.AdHelper
import unnamed.NativeAdSlotConfig
import unnamed.DictionaryHistoryAdapter
import unnamed.DictionaryUiState
import unnamed.FragmentDictionaryBinding
import unnamed.InterAdManager
import unnamed.LoggerHolder
import unnamed.NativeAdSlot
import unnamed.PlaybackListener
import unnamed.SwitchingTextWatcher
import unnamed.PermissionUtils.checkPermission
import unnamed.PermissionUtils.requestPermission
import unnamed.AndroidUiUtils

/**
 * Receives injected fields through Hilt. It hands DictionaryBindingInflater to its base class,
 * which uses it to create the binding.
 */
@AndroidEntryPoint
class DictionaryFragment : Hilt_DictionaryFragment<FragmentDictionaryBinding>(DictionaryBindingInflater) {

    companion object {
        /**
         * Language tag passed to the speech recognizer as EXTRA_LANGUAGE.
         */
        private const val ENG_CODE = "en-us"
        /**
         * Maximum number of rows shown in each of the recent and favourite lists; toArrRcl applies
         * this cap.
         */
        private const val LIST_SIZE = 3
    }

    /**
     * Interstitial ad manager chosen by InterAdQualifier; handleBackStack uses it before leaving
     * the screen.
     */
    @Inject
    @InterAdQualifier
    lateinit var interAd: InterAdManager
    private val viewModel by viewModels<DictionaryViewModel>()
    /**
     * The first callback opens the full history screen in "ACTION_HISTORY" mode. The second opens
     * the detail screen for the tapped item, tagged "recent".
     */
    private val mAdapterHis: DictionaryHistoryAdapter by lazy(LazyThreadSafetyMode.NONE) {
        DictionaryHistoryAdapter(
            {
                moveToHistoryFm("ACTION_HISTORY")
            },
            {
                moveToDetailDic(it, "recent")
            }
        )
    }
    /**
     * Same adapter type as the recent list, but it opens history in "ACTION_FAVORITE" mode and
     * tags detail navigation "favorite".
     */
    private val mAdapterFav: DictionaryHistoryAdapter by lazy(LazyThreadSafetyMode.NONE) {
        DictionaryHistoryAdapter(
            {
                moveToHistoryFm("ACTION_FAVORITE")
            },
            {
                moveToDetailDic(it, "favorite")
            }
        )
    }
    /**
     * The player is built on first access with the fragment's context. Because onPause, onResume
     * and onDestroy all touch it, any of them can create it.
     */
    private val exoAudio: ExoPlayer by lazy(LazyThreadSafetyMode.NONE) {
        ExoPlayer.Builder(requireContext()).build()
    }
    /**
     * Listener attached to exoAudio at most once; playAudio checks it for null so repeated plays
     * do not add duplicate listeners.
     */
    private var playbackListener: PlaybackListener? = null

    /**
     * Registered as a field initializer so it exists before the fragment reaches STARTED, as
     * registerForActivityResult requires. Speech results come back through handleSpeechResult.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            handleSpeechResult(result)
        }

    override val trackingClassName: String
        get() = "screen_dictionary"

    /**
     * The view model requests run before initView and observer, so the first collected state may
     * already reflect them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setStatusBarColor(R.color.colorGrayF8)
        viewModel.updateLanguageDictionary()
        viewModel.getRandomWord()
        initView()
        observer()
    }

    /**
     * Written by updateViewRecentHis: true when the history list is null or empty.
     */
    private var isLoadNative = true

    override fun setupAdView(): NativeAdSlotConfig {
        return NativeAdSlot(this, 1)
    }

    /**
     * Attaches all click and editor listeners to the given binding; it is called once from
     * initView.
     */
    private fun actionView(binding: FragmentDictionaryBinding) {
        binding.imgBack.setClickAction {
            handleBackStack()
        }

        binding.tvSelectLanguage.setClickAction {
            moveToSelectLanguage()
        }

        binding.edtWork.addTextChangedListener(SwitchingTextWatcher(binding, 1))

        binding.btnClose.setClickAction {
            binding.edtWork.text?.clear()
        }

        binding.btnMicrophone.setClickAction {
            launchAudioRecord()
        }

        // Reads the current dictionary from uiState at click time, so the word shown when tapped
        // is the one that is opened.
        binding.ivNext.setClickAction {
            viewModel.uiState.value.dictionary.apply {
                moveToDetailDic(this, "daily_word")
            }
        }

        binding.rlSearch.setClickAction {
            requestFocusWhenAttached(binding.edtWork)
        }

        // A blank field shows a toast and does not navigate. Otherwise moveToDetailDic gets no
        // model, so the typed text is sent under "key_work".
        binding.btnSearch.setClickAction {
            val work = binding.edtWork.text.toString()
            if (work.isBlank()) {
                AndroidUiUtils.showToast(requireContext(), getString(R.string.txt_please_input_something))
                return@setClickAction
            }
            moveToDetailDic(from = "search")
        }

        // Every path returns false, so the action is never reported as consumed, even after a
        // search runs.
        binding.edtWork.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                binding.edtWork.clearFocusAndHideKeyboard()

                val work = binding.edtWork.text.toString()
                if (work.isBlank()) {
                    AndroidUiUtils.showToast(requireContext(), "Please input something!")
                    return@setOnEditorActionListener false
                }
                moveToDetailDic(from = "search")
            }
            false
        }
    }

    /**
     * Only fills the search field with the recognized text; the user still has to start the
     * search.
     */
    private fun dictionaryFromVoice(source: String) {
        binding.edtWork.setText(source)
    }

    /**
     * popBackStack is passed as the callback to AdHelper.showInterAd, under the
     * "dictionary_back_inter" placement.
     */
    private fun handleBackStack() {
        AdHelper.showInterAd(interAd, this, "dictionary_back_inter") {
            popBackStack()
        }
    }

    /**
     * Each list gets its own LinearLayoutManager, which defaults to vertical scrolling.
     */
    private fun initAdapter() {
        binding.rclRecent.adapter = mAdapterHis
        binding.rclRecent.layoutManager = LinearLayoutManager(context)

        binding.rclFavorite.adapter = mAdapterFav
        binding.rclFavorite.layoutManager = LinearLayoutManager(context)
    }

    private fun initView() = with(binding) {
        actionView(this)
        initAdapter()
        viewModel.getHistoryDictionary()
        startLoadWidgetAds()
        // On every emission from root.preDrawFlow, the banner container is made visible when the
        // network checker reports no connection and hidden otherwise. The visibility checks skip
        // writes that would change nothing.
        root.preDrawFlow()
            .onEach {
                bannerContainer.apply {
                    if (!this@DictionaryFragment.networkStatusChecker.isConnected()) {
                        if (this.visibility != VISIBLE) {
                            this.visibility = VISIBLE
                        }
                        return@apply
                    }
                    if (this.visibility != GONE) {
                        this.visibility = GONE
                    }
                }
            }
            .catch {
                // catch logs the error, and the flow then ends, so the banner stops updating for
                // this view. launchIn ties collection to the view lifecycle's scope, which is
                // cancelled when the view is destroyed.
                LoggerHolder.logWarn("keyboardVisibilityChanges: ${it.message}")
            }
            .launchIn(this@DictionaryFragment.viewLifecycleOwner.lifecycle.coroutineScope)

        tvRecent.setClickAction {
            viewModel.updateStateShowRecent()
        }

        tvFavorite.setClickAction {
            viewModel.updateStateShowFavourite()
        }
    }

    /**
     * When RECORD_AUDIO is not granted, launchVoice is passed as the callback to
     * requestPermission. The return stops it from also launching right away.
     */
    private fun launchAudioRecord() {
        if (checkPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            requestPermission(this, Manifest.permission.RECORD_AUDIO) {
                launchVoice()
            }
            return
        }
        launchVoice()
    }

    /**
     * Builds a speech recognition intent that uses the web-search language model and ENG_CODE.
     */
    private fun launchVoice() {
        val intent = try {
            Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                .putExtra(
                    RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                    RecognizerIntent.LANGUAGE_MODEL_WEB_SEARCH
                )
                .putExtra(
                    RecognizerIntent.EXTRA_LANGUAGE,
                    ENG_CODE
                )
    } catch (e: ActivityNotFoundException) {
        null
    }
    intent?.let {
        // Launch failures, such as no app handling speech recognition, are caught here. They are
        // logged, and a toast is shown only if the fragment still has a context.
        runCatching {
            resultLauncher.launch(it)
        }.onFailure { error ->
            LoggerHolder.logError(error)
            context?.let { AndroidUiUtils.showToast(it, "No application for speech processing") }
        }
    }
}

    /**
     * Results are used only when resultCode is RESULT_OK. The first entry of EXTRA_RESULTS is the
     * highest-ranked guess; a missing or empty list leaves the field unchanged.
     */
    private fun handleSpeechResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            val recognizedText = data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
            recognizedText?.getOrNull(0)?.let {
                dictionaryFromVoice(it)
            }
        }
}

    /**
     * A non-null model takes priority and is sent as a Parcelable under "action_data_dictionary".
     * With no model, the current search text is sent under "key_work" instead.
     */
    private fun moveToDetailDic(model: DictionaryModel? = null, from: String){
        Bundle().apply {
            if (model != null) {
                putParcelable("action_data_dictionary", model)
            } else {
                putString("key_work", binding.edtWork.text.toString())
            }
            navigateTo(R.id.action_to_detailDictionaryFm, this, navAnim = NavAnim.Right)
        }
    }

    private fun moveToHistoryFm(action: String){
        val bundle = bundleOf("ACTION_SCREEN" to action)
        navigateTo(R.id.action_to_historyDictionaryFm, bundle, navAnim = NavAnim.Right)
    }

    /**
     * Opens the language download screen to choose a source language, with detection turned off.
     * It passes the current language from uiState and slides the screen up.
     */
    private fun moveToSelectLanguage() {
        val language = viewModel.uiState.value.language
        navigateTo(
            R.id.action_dictionaryFm_to_downloadLanguageFm, bundleOf(
                "KEY_IS_SOURCE_LANGUAGE" to true,
                "KEY_IS_SUPPORT_DETECT_LANGUAGE" to false,
                "KEY_CURRENT_LANGUAGE" to language,
                "KEY_LANGUAGE_FEATURE" to TranslateFeature.FROM
            ), navAnim = NavAnim.Up
        )
    }

    /**
     * Each state emitted by uiState is rendered in full by updateViews.
     */
    private fun observer() {
        repeatOnStart({
            viewModel.uiState.collect {
                updateViews(it)
            }
        })
    }

    /**
     * A null or empty string does nothing. Otherwise the player's media item is replaced, prepared
     * and set to start as soon as it is ready, and the listener is added only the first time.
     */
    private fun playAudio(base64: String?) {
        base64?.let { base ->
            if (base.isNotEmpty()) {
                val mediaItem = MediaItem.fromUri(base)
                exoAudio.setMediaItem(mediaItem)
                exoAudio.prepare()
                exoAudio.playWhenReady = true
                if (playbackListener == null) {
                    playbackListener = PlaybackListener(this).also { exoAudio.addListener(it) }
                }
            }
        }
    }

    /**
     * While loading, the daily card is set INVISIBLE, keeping its space so the layout does not
     * jump, and the spinner and label are shown with the animation playing. When loading ends this
     * reverses: the loaders are GONE and the animation is cancelled.
     */
    private fun showLoadingTrans(visible: Boolean) {
        if (visible) {
            binding.ctLayoutDaily.apply {
                if (this.visibility != INVISIBLE) {
                    this.visibility = INVISIBLE
                }
            }

            binding.lottieLoading.apply {
                if (this.visibility != VISIBLE) {
                    this.visibility = VISIBLE
                }
            }

            binding.tvLoading.apply {
                if (this.visibility != VISIBLE) {
                    this.visibility = VISIBLE
                }
            }
            binding.lottieLoading.playAnimation()
        } else {
            binding.ctLayoutDaily.apply {
                if (this.visibility != VISIBLE) {
                    this.visibility = VISIBLE
                }
            }

            binding.lottieLoading.apply {
                if (this.visibility != GONE) {
                    this.visibility = GONE
                }
            }

            binding.tvLoading.apply {
                if (this.visibility != GONE) {
                    this.visibility = GONE
                }
            }
            binding.lottieLoading.cancelAnimation()
        }
    }

    // Keeps at most LIST_SIZE items and marks only the final one as the last item.
    private fun List<DictionaryModel>.toArrRcl(): List<DictionaryModel>{
        // Worked example: for [B, C, A, D] where B is flagged, subList gives [B, C, A]. B's flag
        // is cleared and A's is set. These flags are changed on the model objects themselves,
        // which are shared with the source list.
        var arr = this
        if (arr.size > LIST_SIZE) {
            arr = arr.subList(0, LIST_SIZE)
        }
        arr.lastOrNull { it.isLastItem }?.isLastItem = false
        arr.lastOrNull()?.isLastItem = true
        return arr
    }

    /**
     * Swaps the tab's background drawable and text colour; getColor gets a null theme.
     */
    private fun updateUISelect(view: TextView, isSelect: Boolean) {
        view.setBackgroundResource(if (isSelect) R.drawable.bg_select_layout else R.drawable.bg_unselect_layout)
        view.setTextColor(
            view.resources.getColor(
                if (isSelect) R.color.primary else R.color.text_black,
                null
            )
        )
    }

    /**
     * Fills the daily word card. The phonetic text falls back to an empty string, while the word
     * type can end up null.
     */
    private fun updateViewDictionary(data: DictionaryModel) {
        binding.tvDailyWord.text = data.work
        binding.tvTypeOfWord.text = data.meanings.getOrNull(0)?.partOfSpeech
        binding.tvPhonetic.text = data.phonetics.getOrNull(0)?.text ?: ""
        // The click listener is replaced on every state, so it always plays the audio of the word
        // currently shown.
        binding.ivAudio.setClickAction {
            data.phonetics.getOrNull(0)?.let {
                // An empty audio field gives no URI, so nothing plays, as with no phonetics.
                playAudio(it.audio.takeIf { audio -> audio.isNotEmpty() }?.let { audio -> "data:audio/mp3;base64,$audio" })
            } ?: run {
                playAudio(null)
            }
        }
        (data.meanings.find { it.example.isNotBlank() } ?: data.meanings.getOrNull(0)).apply {
            binding.tvDescriptionDefinition.text = this?.definition
            binding.tvDescriptionExamples.text = this?.example
        }
    }

    /**
     * Sets the favourites list visibility from its data. updateViewType runs after this in
     * updateViews and makes the final choice of which list is visible.
     */
    private fun updateViewFav(data: List<DictionaryModel>?) {
        binding.rclFavorite.apply {
            if (!data.isNullOrEmpty()) {
                if (this.visibility != VISIBLE) {
                    this.visibility = VISIBLE
                }
            } else {
                if (this.visibility != GONE) {
                    this.visibility = GONE
                }
            }
        }

        // A null list is submitted as null; otherwise at most LIST_SIZE items are submitted, with
        // the last one flagged.
        mAdapterFav.submitList(data?.toArrRcl())
    }

    private fun updateViewRecentHis(data: List<DictionaryModel>?) {
        binding.rclRecent.apply {
            if (!data.isNullOrEmpty()) {
                if (this.visibility != VISIBLE) {
                    this.visibility = VISIBLE
                }
            } else {
                if (this.visibility != GONE) {
                    this.visibility = GONE
                }
            }
        }
        isLoadNative = data.isNullOrEmpty()
        mAdapterHis.submitList(data?.toArrRcl())
    }

    /**
     * Highlights the chosen tab and shows only that tab's list.
     */
    private fun updateViewType(isShowRecent: Boolean) {
        updateUISelect(binding.tvRecent, isShowRecent)
        updateUISelect(binding.tvFavorite, !isShowRecent)

        val recyclerViewShow = if (isShowRecent) binding.rclRecent else binding.rclFavorite
        val recyclerViewHide = if (isShowRecent) binding.rclFavorite else binding.rclRecent

        recyclerViewShow.apply {
            if (this.visibility != VISIBLE) {
                this.visibility = VISIBLE
            }
        }

        recyclerViewHide.apply {
            if (this.visibility != GONE) {
                this.visibility = GONE
            }
        }

        (recyclerViewShow.adapter?.itemCount == 0).apply {
            if (this) {
                if (binding.groupNoWords.visibility != VISIBLE) {
                    binding.groupNoWords.visibility = VISIBLE
                }
            } else {
                if (binding.groupNoWords.visibility != GONE) {
                    binding.groupNoWords.visibility = GONE
                }
            }
        }

        binding.tvNoWords.text = if (isShowRecent) getString(R.string.lbl_no_words_recently) else getString(R.string.lbl_no_words_favorite)
    }

    /**
     * The language label is null when the fragment has no context. updateViewType runs last so its
     * visibility choices override those made by the list updates before it.
     */
    fun updateViews(uiState: DictionaryUiState) {
        binding.tvSelectLanguage.text = context?.let { AndroidUiUtils.getLanguageName(it, uiState.language.code) }
        showLoadingTrans(uiState.isLoading)
        updateViewDictionary(uiState.dictionary)
        updateViewRecentHis(uiState.history)
        updateViewFav(uiState.favourites)
        updateViewType(uiState.showRecent)
    }

    /**
     * Routes the back press through imgBack's click, so it takes the same ad-then-pop path as the
     * back button.
     */
    override fun onBackPressed() {
        binding.imgBack.performClick()
    }

    /**
     * The player is released before the base class's own destruction runs.
     */
    override fun onDestroy() {
        exoAudio.release()
        super.onDestroy()
    }

    /**
     * Stops playback from starting or continuing while the screen is paused.
     */
    override fun onPause() {
        super.onPause()
        exoAudio.playWhenReady = false

        if (exoAudio.isPlaying) {
            exoAudio.playWhenReady = false
        }
    }

    /**
     * Resumes only when the player is not loading and is in STATE_READY. For example, a clip
     * paused midway resumes, but a clip that finished (STATE_ENDED) stays silent.
     */
    override fun onResume() {
        super.onResume()
        if (!exoAudio.isLoading && exoAudio.playbackState == Player.STATE_READY) {
            exoAudio.playWhenReady = true
        }
    }
}

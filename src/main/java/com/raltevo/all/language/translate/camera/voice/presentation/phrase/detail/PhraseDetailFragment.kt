/*
 * Shows a phrase topic's phrases with their translations and lets the user expand, speak, copy or
 * share each one, and change or swap the language pair. onViewCreated builds the adapter and click
 * handlers first, then collects two view-model flows: translate state refills the list, and
 * language state rebuilds the swap-language bar. Any fragment result under "call_back_listener"
 * makes the view model reload the language pair. Speech callbacks update a shared isSpeaking flag
 * and pass it to the adapter. Going back and opening language selection both pass through
 * interstitial-ad helpers first.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.phrase.detail

import com.raltevo.all.language.translate.camera.voice.presentation.base.popBackStack
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.raltevo.all.language.translate.camera.voice.R
import com.raltevo.all.language.translate.camera.voice.databinding.FragmentPhraseDetailBinding
import com.raltevo.all.language.translate.camera.voice.domain.model.LanguageModel
import com.raltevo.all.language.translate.camera.voice.extension.ViewUtils
import com.raltevo.all.language.translate.camera.voice.extension.launchAndRepeatStarted
import com.raltevo.all.language.translate.camera.voice.model.PhraseDetailModel
import com.raltevo.all.language.translate.camera.voice.presentation.base.BaseFragment
import com.raltevo.all.language.translate.camera.voice.presentation.translator_offline.TranslateEvent
import com.raltevo.all.language.translate.camera.voice.di.InterAdQualifier
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.NativeAdSlotConfig
import unnamed.AdHelper
import unnamed.NativeAdSlot
import unnamed.AndroidUiUtils
import unnamed.InterAdManager
import unnamed.PhraseDetailAdapter
import unnamed.EventTracker
import unnamed.SpeechEngine
import unnamed.SpeechListener
import unnamed.SpeechManager
import unnamed.TrackingEvents
import unnamed.setupAdapter
import unnamed.scrollToBottom
import androidx.fragment.app.setFragmentResultListener

@AndroidEntryPoint
class PhraseDetailFragment : Hilt_PhraseDetailFragment<FragmentPhraseDetailBinding>(FragmentPhraseDetailBinding::inflate) {
    override val trackingClassName = "screen_phrase_detail"

    private val viewModel: PhraseDetailViewModel by viewModels()

    @Inject
    @InterAdQualifier
    lateinit var interAd: InterAdManager

    /**
     * Becomes true on the first onStart of an utterance and false again on done or error, so the
     * adapter is told the value before it is cleared.
     */
    private var isSpeaking: Boolean = false

    @Inject
    lateinit var ttsManager: SpeechEngine

    private lateinit var phraseDetailAdapter: PhraseDetailAdapter

    /**
     * Position of the item most recently tapped to expand, starting at 0; updateListItemView
     * compares it with the last index to decide whether to scroll.
     */
    private var selectPosition = 0

    override fun setupAdView(): NativeAdSlotConfig = NativeAdSlot(this, 4)

    /**
     * Routes the system back press through the back button's click handler, so both paths run the
     * same ad-then-pop sequence.
     */
    override fun onBackPressed() {
        binding.imvBack.performClick()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Registered in onCreateView, before the view exists; the result key and bundle are
        // ignored, so any result triggers changeLanguage.
        setFragmentResultListener("call_back_listener") { _, _ ->
            viewModel.changeLanguage()
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before initObservers and initTTs, because list emissions and speech callbacks
        // both use the lateinit phraseDetailAdapter assigned here, which would throw if it were
        // still unassigned.
        initViews()
        initObservers()
        initTTs()
        startLoadWidgetAds()
    }

    private fun initObservers() {
        launchAndRepeatStarted(
            {
                viewModel.translateState.collect {
                    updateListItemView(it.phrases)
                }
            },
            {
                viewModel.languageState.collect {
                    setupSwapLanguageLayout(it.language.first, it.language.second)
                }
            }
        )
    }

    private fun initTTs() {
        (ttsManager as SpeechManager).listener = object : SpeechListener() {
            override fun onStart(utteranceId: String?) {
                // Skips repeated onStart calls, so super.onStart runs only once per speaking run
                // until onDone or onError resets the flag.
                if (!isSpeaking) {
                    super.onStart(utteranceId)
                    isSpeaking = true
                }
            }

            override fun onDone(utteranceId: String?) {
                phraseDetailAdapter.updateTTS(isSpeaking)
                isSpeaking = false
            }

            override fun onError(utteranceId: String?) {
                phraseDetailAdapter.updateTTS(isSpeaking)
                isSpeaking = false
            }
        }
    }

    private fun initViews() {
        // Called before the title and adapter are set up and before the language flow is
        // collected.
        viewModel.initLanguage()
        binding.tvFragmentTitle.text = viewModel.selectPhrase
        phraseDetailAdapter =
            PhraseDetailAdapter(
                { phrase, position ->
                    viewModel.expandItemAndTranslate(phrase.stringId)
                    // The position is recorded when the tap happens, while the expanded list comes
                    // back later through translateState and updateListItemView.
                    selectPosition = position
                },
                { phrase ->
                    TrackingEvents.logEvent(
                        "ft_phrase", "content_click",
                        bundleOf(
                            "speak" to "yes",
                            "copy" to "no"
                        ),
                            "yes"
                    )
                    // Reads the language pair at click time, so a swap after the list was built
                    // still speaks in the current target language.
                    val translateState = viewModel.languageState.value
                    ttsManager.speak(phrase, translateState.language.second.code, "LANGUAGE_TO")
                },
                { phrase ->
                    TrackingEvents.logEvent(
                        "ft_phrase",
                        "content_click",
                        bundleOf(
                            "speak" to "no",
                            "copy" to "yes"
                        ),
                            "yes"
                    )
                    AndroidUiUtils.copyToClipboard(requireContext(), phrase)
                    AndroidUiUtils.showToast(requireContext(), getString(R.string.copied))
                },
                { phrase ->
                    context?.let {
                        AndroidUiUtils.shareChooser(it, phrase)
                    }
                }
            )
        ViewUtils.setClickAction(binding.imvBack) {
            // popBackStack is passed as the ad helper's completion callback rather than called
            // directly.
            AdHelper.showInterAd(interAd, this, "topic_detail_back_inter_phrase") {
                popBackStack()
            }
        }
    }

    private fun moveToSelectLanguage(
        isSourceLanguage: Boolean,
        currLanguage: LanguageModel,
        translateEvent: TranslateEvent = TranslateEvent.PHRASE
    ) {
        EventTracker.logAction(
            "action_type",
            "start",
            "from",
            "phrase",
            "ft_select_language"
        )
        // Opens the download-language screen with detection disabled, telling it which side is
        // being changed, the current language and the event key.
        navigateTo(
            R.id.action_phraseDetailFm_to_downloadLanguageFm,
            bundleOf(
                "KEY_IS_SOURCE_LANGUAGE" to isSourceLanguage,
                "KEY_IS_SUPPORT_DETECT_LANGUAGE" to false,
                "KEY_CURRENT_LANGUAGE" to currLanguage,
                "KEY_LANGUAGE_EVENT" to translateEvent.key
            ),
            navAnim = BaseFragment.NavAnim.Up
        )
    }

    fun setupSwapLanguageLayout(languageFrom: LanguageModel, languageTo: LanguageModel) {
        binding.swapLanguageLayout.apply {
            setLanguageFrom(languageFrom.code)
            setLanguageTo(languageTo.code)
            // Listeners are replaced on every language emission, so each one captures the newest
            // languageFrom and languageTo.
            setOnLanguageFromClickListener {
                AdHelper.runAfterInterAd(this@PhraseDetailFragment, interAd) {
                    moveToSelectLanguage(true, languageFrom)
                }
            }
            setOnLanguageToClickListener {
                AdHelper.runAfterInterAd(this@PhraseDetailFragment, interAd) {
                    moveToSelectLanguage(false, languageTo)
                }
            }
            setOnSwapClickListener {
                // Reads the view model's current state instead of the captured languageFrom, and
                // refuses to swap when the source is the detect-language entry.
                if (LanguageModel.isDetectLanguage(viewModel.languageState.value.language.first)) {
                    AndroidUiUtils.showToast(
                        requireContext(), getString(R.string.txt_des_error_swap_language)
                    )
                    return@setOnSwapClickListener Unit
                }
                viewModel.swapLanguage()
            }
        }
    }

    fun updateListItemView(phraseDetailData: List<PhraseDetailModel>) {
        phraseDetailAdapter.submitList(phraseDetailData)
        // Runs on every emission, not only the first one.
        binding.phraseDetailList.setupAdapter(phraseDetailAdapter)
        // For a 10-item list, tapping position 9 scrolls to the end, while tapping 3 does not.
        // Because selectPosition starts at 0, a 1-item list also scrolls without any tap. An empty
        // list gives -1, which never matches.
        if (selectPosition == phraseDetailData.size - 1) {
            // Give the list time to lay out before scrolling to the last item
            viewLifecycleOwner.lifecycleScope.launch {
                delay(200)
                binding.phraseDetailList.scrollToBottom()
            }
        }
    }
}

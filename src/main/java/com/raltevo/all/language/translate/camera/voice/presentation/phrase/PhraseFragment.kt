/*
 * Shows a list of phrase topics and a phrase search, switching between them by whether the search
 * box holds a non-blank keyword. onViewCreated sets up the views and adapters, starts two flow
 * collectors on the view model, then asks it to load the phrase data. Topic lists reach mAdapter
 * through updateView, and search results reach searchPhraseAdapter through updateViewSearch.
 * Tapping a topic or going back shows an interstitial through interAd, and the navigation runs in
 * its callback. Speech playback goes through ttsManager, which is released when the fragment is
 * destroyed.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.phrase

import com.raltevo.all.language.translate.camera.voice.presentation.base.popBackStack
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.raltevo.all.language.translate.camera.voice.R
import com.raltevo.all.language.translate.camera.voice.databinding.FragmentPhrasesBinding
import com.raltevo.all.language.translate.camera.voice.extension.clearFocusAndHideKeyboard
import com.raltevo.all.language.translate.camera.voice.extension.clicks
import com.raltevo.all.language.translate.camera.voice.extension.hideKeyboard
import com.raltevo.all.language.translate.camera.voice.extension.launchAndRepeatStarted
import com.raltevo.all.language.translate.camera.voice.model.PhraseModel
import com.raltevo.all.language.translate.camera.voice.model.SearchPhraseProxy
import com.raltevo.all.language.translate.camera.voice.di.InterAdQualifier
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.NativeAdSlotConfig
import unnamed.AdViewFactory
import unnamed.AndroidUiUtils
import unnamed.PhraseSearchAdapter
import androidx.core.widget.doAfterTextChanged
import java.util.Locale
import unnamed.InterAdManager
import unnamed.PhraseAdapter
import unnamed.SpeechEngine
import unnamed.TrackingEvents
import unnamed.PhraseListBinder

@AndroidEntryPoint
class PhraseFragment : Hilt_PhraseFragment<FragmentPhrasesBinding>(FragmentPhrasesBinding::inflate) {

    val viewModel: PhraseViewModel by viewModels()
    override val trackingClassName: String = "screen_phrase"

    @Inject
    @InterAdQualifier
    lateinit var interAd: InterAdManager

    @Inject
    lateinit var ttsManager: SpeechEngine

    /**
     * Built on first access without locking. That first access happens in initView, called from
     * onViewCreated.
     */
    val searchPhraseAdapter: PhraseSearchAdapter by lazy(LazyThreadSafetyMode.NONE) {
        PhraseSearchAdapter(
            expandCollapseListener = { it, line ->
                viewModel.handleExpand(it, line)
                binding.edtPhrase.clearFocusAndHideKeyboard()
                binding.btClose.isVisible = false
            },
            playVoiceListener = { text ->
                ttsManager.speak(text, viewModel.languageTo().code, "LANGUAGE_TO")
            },
            copyListener = {
                AndroidUiUtils.copyToClipboard(requireContext(), it)
                AndroidUiUtils.showToast(requireContext(), getString(R.string.copied))
            },
            shareListener = {
                context?.let { context -> AndroidUiUtils.shareChooser(context, it) }
            }
        )
    }

    /**
     * Created at construction with the fragment's own lifecycle, not the view lifecycle.
     */
    private val mAdapter = PhraseAdapter(
        lifecycle,
        { model ->
            TrackingEvents.logEvent(
                "ft_phrase",
                "topic_click",
                bundleOf(
                    "topic" to model.title
                ),
                "yes"
            )
            // Navigation to the detail screen happens only inside the callback handed to
            // interAd.show, with the topic title under "key_phrase".
            interAd.show(this, "phrase_topic_inter_detail") {
                val bundle = Bundle()
                bundle.putString("key_phrase", model.title)
                navigateTo(resId = R.id.action_phraseFragment_to_phraseDetailFragment, bundle = bundle)
            }
            Unit
        }
    )

    override fun setupAdView(): NativeAdSlotConfig {
        return AdViewFactory(this, 5)
    }

    private fun initData() {
        viewModel.loadPhraseData(requireContext())
    }

    private fun initObserver() {
        // Each block collects one flow; the binders differ only by the 0 for topic lists and 1 for
        // search results.
        launchAndRepeatStarted(
            {
                viewModel.titlePhrases.collect(PhraseListBinder(this@PhraseFragment, 0))
            },
            {
                viewModel.searchPhrase.collect(PhraseListBinder(this@PhraseFragment, 1))
            },
        )
    }

    private fun initView() {
        binding.phraseRecycleView.layoutManager = LinearLayoutManager(context)
        binding.phraseRecycleView.adapter = mAdapter

        binding.imvBack.clicks {
            interAd.show(this@PhraseFragment, "phrase_back_inter_main") {
                popBackStack()
            }
        }
        binding.goToTranslator.clicks { moveToTranslator() }

        binding.rclSearchPhrase.adapter = searchPhraseAdapter
        binding.rclSearchPhrase.layoutManager = LinearLayoutManager(context)

        binding.btClose.clicks {
            // Restores the topic list first. Clearing the text then fires doAfterTextChanged with
            // an empty string, which runs the search and layout update again.
            handleShowLayoutSearch("")
            binding.edtPhrase.text?.clear()
            binding.edtPhrase.clearFocusAndHideKeyboard()
        }
        // The search adapter keeps the query in its own case; the view model and the layout get it
        // lowercased.
        binding.edtPhrase.doAfterTextChanged { editable ->
            searchPhraseAdapter.query = editable.toString()
            viewModel.searchPhrase(editable.toString().lowercase(Locale.ROOT))
            handleShowLayoutSearch(editable.toString().lowercase(Locale.ROOT))
        }
        // Recomputed from the current text on every focus change, whether focus is gained or lost.
        binding.edtPhrase.setOnFocusChangeListener { _, _ ->
            binding.btClose.isVisible = binding.edtPhrase.text.toString().isNotBlank()
        }
        // The search key only hides the keyboard and consumes the event by returning true, because
        // the search already runs on each text change.
        binding.edtPhrase.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                binding.edtPhrase.hideKeyboard()
                true
            } else false
        }
    }

    // Shows the search layout and hides the topic list while a keyword is entered
    fun handleShowLayoutSearch(keyword: String) {
        // For "  " the close button and search layout are hidden and the topic list shows. For
        // "hi" it is the reverse.
        binding.btClose.isVisible = keyword.isNotBlank()
        binding.flSearchPhrase.isVisible = keyword.isNotBlank()
        binding.phraseRecycleView.isVisible = keyword.isBlank()
    }

    private fun moveToTranslator() {
        // DATA_SCREEN carries the raw text, not the lowercased form sent to the view model.
        navigateTo(
            resId = R.id.action_phraseFragment_to_translatorFragment,
            bundle = bundleOf(
                "ACTION_SCREEN" to "ACTION_PHRASE",
                "DATA_SCREEN" to binding.edtPhrase.text.toString()
            )
        )
    }

    private fun updateListPhraseView(phraseListData: List<PhraseModel>) {
        mAdapter.setData(phraseListData)
    }

    fun updateView(phraseListData: List<PhraseModel>) {
        updateListPhraseView(phraseListData)
    }

    fun updateViewSearch(listPhrase: List<SearchPhraseProxy>) {
        searchPhraseAdapter.setData(listPhrase)
        // An empty result list shows the not-found view in place of the results list. Both sit
        // under flSearchPhrase, which handleShowLayoutSearch controls.
        binding.llSearchNotFound.isVisible = listPhrase.isEmpty()
        binding.rclSearchPhrase.isVisible = listPhrase.isNotEmpty()
    }


    override fun onBackPressed() {
        // Routes the back press through imvBack, so it gets the same interstitial and pop as the
        // on-screen back button.
        binding.imvBack.performClick()
    }

    override fun onResume() {
        super.onResume()
        // Ads are reloaded on every resume, not only on first display.
        recallLoadAds()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Released in onDestroy rather than onDestroyView, so the engine outlives a destroyed view
        // while the fragment remains.
        ttsManager.release()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Views and adapters are attached before collection and loading start, so the first
        // emitted lists have adapters to land in.
        initView()
        initObserver()
        initData()
        startLoadWidgetAds()
    }

}

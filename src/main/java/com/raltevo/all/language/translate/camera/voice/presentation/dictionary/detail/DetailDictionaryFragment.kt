/*
 * Shows one dictionary entry and lets the user copy, share, favourite or leave it. Each time the
 * view model's UI state changes, the screen rebuilds one inflated block per meaning inside
 * binding.detailDictionary and fills in the word, part of speech, definition, example and coloured
 * antonym and synonym chips. The same text is also assembled into dataDictionary, which the copy
 * and share actions read. observer sends uiState to updateViews and one-off events to
 * setupUIEvent, which can open the rating dialog. onViewCreated must create loadingDialog before
 * observer starts collecting, because every state calls showLoadingTrans.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.dictionary.detail

import com.raltevo.all.language.translate.camera.voice.presentation.base.popBackStack
import androidx.viewbinding.ViewBindings
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.Space
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.fragment.app.viewModels
import com.google.android.material.chip.ChipGroup
import com.dortalor.android.sdk.widgets.IkmWidgetAdView
import com.raltevo.all.language.translate.camera.voice.R
import com.raltevo.all.language.translate.camera.voice.domain.model.DictionaryModel
import com.raltevo.all.language.translate.camera.voice.extension.observeFlows
import com.raltevo.all.language.translate.camera.voice.extension.setOrGone
import com.raltevo.all.language.translate.camera.voice.presentation.base.BaseFragment
import com.raltevo.all.language.translate.camera.voice.presentation.setting.RatingAppDialog
import com.raltevo.all.language.translate.camera.voice.di.InterAdQualifier
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.AdHelper
import unnamed.AndroidUiUtils
import unnamed.DetailDictionaryEvent
import unnamed.DetailUiState
import unnamed.DimenUtils
import android.widget.LinearLayout
import unnamed.ErrorReporter
import unnamed.FragmentDetailDictionaryBinding
import unnamed.InterAdManager
import unnamed.LayoutDictionaryDetailBinding
import unnamed.LoadingDialog
import unnamed.ShowRateDialogEvent

/**
 * Hilt injects the fields, and the generated Hilt_DetailDictionaryFragment base supplies the
 * binding inflated with FragmentDetailDictionaryBinding::inflate.
 */
@AndroidEntryPoint
class DetailDictionaryFragment :
    Hilt_DetailDictionaryFragment<FragmentDetailDictionaryBinding>(FragmentDetailDictionaryBinding::inflate) {

    /**
     * This is the interstitial manager bound under InterAdQualifier, and it is used only when
     * leaving the screen.
     */
    @Inject
    @InterAdQualifier
    lateinit var interAd: InterAdManager

    /**
     * It is created in onViewCreated, and showLoadingTrans uses it for every state, so uiState
     * must not be collected before this is set.
     */
    private lateinit var loadingDialog: LoadingDialog

    /**
     * Holds every block and spacer that updateViewDetail appended, so the next state removes
     * exactly those views and leaves the layout's own children in place.
     */
    private val detailExtraViews = mutableListOf<View>()

    private val viewModel by viewModels<DetailDictionaryViewModel>()

    /**
     * The Lazy object is kept as well as the delegate so onDestroyView can check isInitialized and
     * avoid building an ad view only to destroy it.
     */
    private val adsViewBannerLazy = lazy(LazyThreadSafetyMode.NONE) { createAdsViewBanner() }
    private val adsViewBanner: IkmWidgetAdView by adsViewBannerLazy
    private fun createAdsViewBanner(): IkmWidgetAdView {
        // Uses requireContext, so the first access must happen while the fragment is attached;
        // initAds makes that access from onViewCreated.
        return IkmWidgetAdView(requireContext())
    }

    override val trackingClassName: String = "screen_detail_dictionary"

    /**
     * Returns the text that updateViewDetail last stored on the detail view, which is what copy
     * and share hand out.
     */
    private val dataDictionary get() = binding.detailDictionary.dataDictionary

    private fun handleShowDialogRate() {
        RatingAppDialog.show(childFragmentManager)
    }

    private fun initAction() {
        binding.imgBack.setOrGone { onBackClick() }
        binding.ivCopy.setOrGone { onCopyClick() }
        binding.ivShare.setOrGone { onShareClick() }
        binding.ivFavorite.setOrGone { onFavoriteClick() }
    }

    private fun onBackClick() {
        // Passes the placement key and onBackAdClosed to the ad helper, so popping the back stack
        // is left to that callback.
        AdHelper.showInterAd(interAd, this, "dictionary_detail_back_inter", ::onBackAdClosed)
    }

    private fun onBackAdClosed() {
        popBackStack()
    }

    private fun onCopyClick() {
        AndroidUiUtils.copyToClipboard(requireContext(), dataDictionary)
    }

    private fun onShareClick() {
        // If the fragment has no context, share quietly does nothing, while copy uses
        // requireContext instead.
        context?.let { AndroidUiUtils.shareChooser(it, dataDictionary) }
    }

    private fun onFavoriteClick() {
        // Only the view model is told here; the star icon changes when the next uiState reaches
        // updateViewFav.
        viewModel.updateFavoriteHistory()
    }

    private fun initAds() {
        // Premium sessions just hide the container and never touch adsViewBanner, so the lazy ad
        // view is not created.
        if (appSessionStateManager.isPremium()) {
            if (binding.bannerContainer.visibility != View.GONE) binding.bannerContainer.visibility = View.GONE
        } else {
            // Cleanup adsViewBanner if necessary
            adsViewBanner.let { adView ->
                (adView.parent as? FrameLayout)?.removeView(adView)
            }

            // Add adsViewBanner to bannerContainer
            binding.bannerContainer.addView(adsViewBanner)

            // The load is started only after the view is attached to the container.
            AdHelper.loadBanner(adsViewBanner, "banner_detail_dictionary")
        }
    }

    /**
     * Registered for "send_feedback_call_back" on childFragmentManager; it ignores the key and the
     * bundle and always navigates to feedback.
     */
    private fun onSendFeedbackResult(s: String, bundle: Bundle) {
        moveToFeedback()
    }

    private fun moveToFeedback() {
        navigateTo(R.id.action_detailDictionaryFragment_to_feedbackFragment)
    }

    private fun observer() {
        // uiState redraws the whole screen on each value, while the event flow carries one-off
        // actions.
        observeFlows(
            { viewModel.uiState.collect { updateViews(it) } },
            { viewModel.getEventFlow().collect { setupUIEvent(it) } }
        )
    }

    fun setupUIEvent(event: DetailDictionaryEvent) {
        // Only ShowRateDialogEvent has an effect, and any other event is ignored.
        if (event is ShowRateDialogEvent) {
            handleShowDialogRate()
        }
    }

    private fun showLoadingTrans(show: Boolean) {
        if (show) {
            loadingDialog.show()
        } else {
            loadingDialog.dismiss()
        }
    }

    //region update view
    private fun View.missingView(@IdRes id: Int) {
        // Reports the resource name of the id. Callers return this result out of updateViewDetail,
        // so blocks already added stay and dataDictionary keeps its previous text.
        ErrorReporter.report("Missing required view with ID: ${resources.getResourceName(id)}")
    }

    private fun updateViewDetail(model: DictionaryModel) {
        val viewDetail = binding.detailDictionary
        // Clearing the previous blocks first keeps repeated states from stacking duplicate blocks.
        detailExtraViews.forEach { viewDetail.removeView(it) }
        detailExtraViews.clear()

        val builder = StringBuilder()
        // For example, meanings [noun, verb] give two blocks, each followed by a 16dp Space, and
        // only the first block shows the pronunciation and definition.
        for (index in model.meanings.indices) {
            val meaningItem = model.meanings.getOrNull(index)
            val type = meaningItem?.partOfSpeech
            val normalMeaning = meaningItem?.definition
            val exampleMeaning = meaningItem?.example
            // These are entry-wide lists, filtered per block by part of speech further down.
            val antonyms = model.antonyms
            val synonyms = model.synonyms

            // Bind the item layout by hand, stopping at the first missing view
            val root = LayoutInflater.from(viewDetail.context)
                .inflate(R.layout.layout_dictionary_detail, viewDetail, false)
            // findChildViewById searches only root's descendants, and each result is cast to the
            // type the binding expects.
            val chipGroupAntonyms = ViewBindings.findChildViewById<android.view.View>(root, R.id.chipGroupAntonyms) as ChipGroup?
                ?: return root.missingView(R.id.chipGroupAntonyms)
            val chipGroupSynonym = ViewBindings.findChildViewById<android.view.View>(root, R.id.chipGroupSynonym) as ChipGroup?
                ?: return root.missingView(R.id.chipGroupSynonym)
            val divider = ViewBindings.findChildViewById<android.view.View>(root, R.id.divider)
                ?: return root.missingView(R.id.divider)
            val ivSpeak = ViewBindings.findChildViewById<android.view.View>(root, R.id.ivSpeak) as AppCompatImageView?
                ?: return root.missingView(R.id.ivSpeak)
            val tvAntonyms = ViewBindings.findChildViewById<android.view.View>(root, R.id.tvAntonyms) as TextView?
                ?: return root.missingView(R.id.tvAntonyms)
            val tvDefinition = ViewBindings.findChildViewById<android.view.View>(root, R.id.tvDefinition) as TextView?
                ?: return root.missingView(R.id.tvDefinition)
            val tvDefinitionDetail = ViewBindings.findChildViewById<android.view.View>(root, R.id.tvDefinitionDetail) as TextView?
                ?: return root.missingView(R.id.tvDefinitionDetail)
            val tvExamples = ViewBindings.findChildViewById<android.view.View>(root, R.id.tvExamples) as TextView?
                ?: return root.missingView(R.id.tvExamples)
            val tvExamplesDetail = ViewBindings.findChildViewById<android.view.View>(root, R.id.tvExamplesDetail) as TextView?
                ?: return root.missingView(R.id.tvExamplesDetail)
            val tvPartOfSpeech = ViewBindings.findChildViewById<android.view.View>(root, R.id.tvPartOfSpeech) as TextView?
                ?: return root.missingView(R.id.tvPartOfSpeech)
            val tvPronunciation = ViewBindings.findChildViewById<android.view.View>(root, R.id.tvPronunciation) as TextView?
                ?: return root.missingView(R.id.tvPronunciation)
            val tvSynonym = ViewBindings.findChildViewById<android.view.View>(root, R.id.tvSynonym) as TextView?
                ?: return root.missingView(R.id.tvSynonym)
            val tvWord = ViewBindings.findChildViewById<android.view.View>(root, R.id.tvWord) as TextView?
                ?: return root.missingView(R.id.tvWord)

            // Assembles the item binding by hand from the found views, with the inflated root cast
            // to LinearLayout.
            val item = LayoutDictionaryDetailBinding(
                root as LinearLayout, chipGroupAntonyms, chipGroupSynonym, divider, ivSpeak, tvAntonyms,
                tvDefinition, tvDefinitionDetail, tvExamples, tvExamplesDetail, tvPartOfSpeech,
                tvPronunciation, tvSynonym, tvWord
            )

            if (index == 0) {
                val phoneticsItem = model.phonetics.firstOrNull()
                phoneticsItem?.let { phonetics ->
                    tvPronunciation.text = phonetics.text
                    // setOrGone attaches a click that plays the first phonetic. With no phonetics,
                    // this branch is skipped and both views keep their layout state.
                    ivSpeak.setOrGone { viewDetail.playPronunciation(item, phonetics) }
                }

                if (tvDefinition.visibility != View.VISIBLE) tvDefinition.visibility = View.VISIBLE
                if (tvDefinitionDetail.visibility != View.VISIBLE) tvDefinitionDetail.visibility = View.VISIBLE
                tvDefinitionDetail.text = normalMeaning
                // The shared text starts with the label's text followed directly by the first
                // definition.
                builder.append("${tvDefinition.text}$normalMeaning\n")

            } else {
                // Later blocks hide the pronunciation and definition views, so they repeat only
                // the word, part of speech and example.
                if (tvPronunciation.visibility != View.GONE) tvPronunciation.visibility = View.GONE
                if (ivSpeak.visibility != View.GONE) ivSpeak.visibility = View.GONE
                if (tvDefinition.visibility != View.GONE) tvDefinition.visibility = View.GONE
                if (tvDefinitionDetail.visibility != View.GONE) tvDefinitionDetail.visibility = View.GONE
            }

            tvWord.text = model.work
            with(tvPartOfSpeech) {
                text = type
                // Lowercasing makes "Verb" and "verb" match. For example, "Adjective" gives red
                // text on a red_alpha background, while null or any other type falls to purple.
                setTextColor(
                    when (type?.lowercase()) {
                        "verb" -> viewDetail.context.getColor(R.color.green)
                        "adjective" -> viewDetail.context.getColor(R.color.red)
                        else -> viewDetail.context.getColor(R.color.purple)
                    }
                )
                backgroundTintList = ColorStateList.valueOf(
                    when (type?.lowercase()) {
                        "verb" -> viewDetail.context.getColor(R.color.green_alpha)
                        "adjective" -> viewDetail.context.getColor(R.color.red_alpha)
                        else -> viewDetail.context.getColor(R.color.purple_alpha)
                    }
                )
            }

            // Becomes an empty string when the entry has no phonetics, so later blocks get empty
            // pronunciation text.
            val pronunciationText = model.phonetics.firstOrNull()?.text ?: ""
            tvPronunciation.text = pronunciationText

            tvExamplesDetail.text = exampleMeaning

            // Every block adds its own heading and example line to the shared text; for instance,
            // work "run" with type "verb" appends "\nrun (verb)\n".
            builder.append("\n${model.work} ($type)\n")
            builder.append("${tvExamples.text}: $exampleMeaning\n")

            // Keeps only the entries whose partOfSpeech equals this block's type exactly,
            // including case.
            antonyms.filter { it.partOfSpeech == type }.forEach { antonym ->
                val antonymsList = antonym.antonyms.split(",")
                if (antonymsList.isNotEmpty()) {
                    builder.append("${tvAntonyms.text}: ${antonym.antonyms}\n")
                    // The label and chip group are shown as soon as any matching entry passes the
                    // check; otherwise they keep the layout's visibility.
                    if (tvAntonyms.visibility != View.VISIBLE) tvAntonyms.visibility = View.VISIBLE
                    if (chipGroupAntonyms.visibility != View.VISIBLE) chipGroupAntonyms.visibility = View.VISIBLE
                }
                antonymsList.forEach { text ->
                    chipGroupAntonyms.addView(viewDetail.createChip(text))
                }
            }

            synonyms.filter { it.partOfSpeech == type }.forEach { synonym ->
                val synonymsList = synonym.synonyms.split(",")
                // Synonyms follow the same rule as antonyms: text is appended to the shared
                // string, views are shown, and one chip is created per comma-separated part.
                if (synonymsList.isNotEmpty()) {
                    builder.append("${tvSynonym.text}: ${synonym.synonyms}\n")
                    if (item.tvSynonym.visibility != View.VISIBLE) item.tvSynonym.visibility = View.VISIBLE
                    if (chipGroupSynonym.visibility != View.VISIBLE) chipGroupSynonym.visibility = View.VISIBLE
                }
                synonymsList.forEach { text ->
                    chipGroupSynonym.addView(viewDetail.createChip(text))
                }

            }

            viewDetail.addView(item.root)
            // Recording the block right after adding it is what lets the next call to
            // updateViewDetail remove it.
            detailExtraViews.add(item.root)

            val space = Space(viewDetail.context).apply {
                // Params of its own: the detail view's params, changed here, would shrink the view itself.
                layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DimenUtils.dpToPx(16f))
            }
            viewDetail.addView(space)
            detailExtraViews.add(space)
        }

        // Stores the assembled text on the detail view, where dataDictionary reads it back.
        viewDetail.dataDictionary = builder.toString()
    }

    private fun updateViewFav(isFavorite: Boolean) {
        binding.ivFavorite.setImageResource(
            if (isFavorite) {
                R.drawable.ic_star_active_24
            } else {
                R.drawable.ic_star_24
            }
        )
    }

    fun updateViews(uiState: DetailUiState) {
        // Every state shows or dismisses the loading dialog, not only the states where loading
        // changes.
        showLoadingTrans(uiState.isLoading)
        updateViewFav(uiState.isFavorite)

        val model = uiState.dictionary
        // With no meanings, the blocks already shown are left untouched and flEntryDic becomes
        // visible instead.
        if (model.meanings.isNotEmpty()) {
            updateViewDetail(model)
        }

        if (model.meanings.isEmpty()) {
            if (binding.flEntryDic.visibility != View.VISIBLE) binding.flEntryDic.visibility = View.VISIBLE
        } else if (binding.flEntryDic.visibility != View.GONE) {
            binding.flEntryDic.visibility = View.GONE
        }
    }
    //endregion

    override fun onBackPressed() {
        // System back reuses the back icon's click, so it goes through the same interstitial as
        // the icon.
        binding.imgBack.performClick()
    }

    //region Lifecycle
    override fun onDestroyView() {
        // Destroys the ad only if initAds created it, which never happens in premium sessions.
        if (adsViewBannerLazy.isInitialized()) {
            adsViewBanner.destroyAd()
            (adsViewBanner.parent as? FrameLayout)?.removeView(adsViewBanner)
        }
        // Only the tracking list is cleared here; the blocks themselves go away with the view
        // hierarchy.
        detailExtraViews.clear()
        (binding.bannerContainer.parent as? FrameLayout)?.removeView(binding.bannerContainer)
        // super is called last so that binding can still be read in the lines above.
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

         // Without a context, it returns before the dialog, listeners, ads or observers are set
         // up.
         val context = context ?: return
         loadingDialog = LoadingDialog(context)

        childFragmentManager.setFragmentResultListener(
            "send_feedback_call_back", this, ::onSendFeedbackResult
        )
        // Sets up the actions and ads first, then the observers, so the first state arrives with
        // loadingDialog ready.
        initAction()
        initAds()
        observer()
    }
    //endregion
}

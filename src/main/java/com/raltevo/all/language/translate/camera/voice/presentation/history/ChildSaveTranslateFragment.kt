/*
 * Shows one tab of saved translations: text history, documents or conversations, chosen by a type
 * string in the fragment arguments. On view creation it asks a view model shared with the parent
 * fragment to load the matching list. It then collects uiState and rebuilds the list each time.
 * Items are grouped under date headers, and a native ad row may be inserted. Tapping an item shows
 * an interstitial ad before navigating to the matching screen, favorite taps are logged and
 * forwarded to the view model, and the remove action opens a selection screen for the current
 * type.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.history

import com.raltevo.all.language.translate.camera.voice.presentation.base.popBackStack
import android.os.Bundle
import android.os.Parcelable
import android.text.format.DateFormat
import android.text.format.DateUtils
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.raltevo.all.language.translate.camera.voice.R
import com.raltevo.all.language.translate.camera.voice.domain.model.DocumentModel
import com.raltevo.all.language.translate.camera.voice.domain.model.HistoryModel
import com.raltevo.all.language.translate.camera.voice.extension.launchAndRepeatStarted
import com.raltevo.all.language.translate.camera.voice.model.AdModel
import com.raltevo.all.language.translate.camera.voice.model.ConversationModel
import com.raltevo.all.language.translate.camera.voice.presentation.base.BaseFragment
import com.raltevo.all.language.translate.camera.voice.di.InterAdQualifier
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode
import androidx.core.os.bundleOf
import com.airbnb.lottie.LottieCompositionFactory
import unnamed.NativeAdSlotConfig
import unnamed.DateKey
import unnamed.FragmentChildSaveTranslateBinding
import unnamed.IdModelHolder
import unnamed.InterAdManager
import unnamed.SaveTranslateUiState
import unnamed.TrackingEvents
import unnamed.TranslationHistoryAdapter

@AndroidEntryPoint
class ChildSaveTranslateFragment :
    Hilt_ChildSaveTranslateFragment<FragmentChildSaveTranslateBinding>(FragmentChildSaveTranslateBinding::inflate) {

    override val trackingClassName: String? = null

    @Inject
    @InterAdQualifier
    lateinit var interAd: InterAdManager

    /**
     * The owner is the parent fragment, so this child reads and updates the same view model
     * instance as its parent and as any sibling scoped the same way.
     */
    private val viewModel: SaveTranslateViewModel by viewModels(ownerProducer = {
        requireParentFragment()
    })

    /**
     * Set in onViewCreated and null before it; any value other than "HISTORY" or "DOCUMENT" takes
     * the conversation path everywhere in this fragment.
     */
    private var type: String? = null
    override fun onBackPressed() {
        popBackStack()
    }

    /**
     * Supplies the shimmer and ad layouts and the container for the banner native ad; the
     * placement key list is empty.
     */
    override fun setupAdView(): NativeAdSlotConfig {
        return object : NativeAdSlotConfig {
            override fun getShimmerLayout() = R.layout.shimmer_loading_native_banner
            override fun getAdLayout() = R.layout.ads_native_medium
            override fun getAdContainer() = binding.flContainerAds
            override fun getPlacementKeys() = emptyList<String>()
        }
    }

    /**
     * Created on first access without synchronization, so it must only be touched from the main
     * thread. An item tap goes through observeInterResult, so navigation waits for the
     * interstitial callback.
     */
    private val mAdapter: TranslationHistoryAdapter by lazy(LazyThreadSafetyMode.NONE) {
        TranslationHistoryAdapter(
            lifecycle,
            ::observeInterResult,
            ::onFavoriteClick,
            ::navigateToRemove
        )
    }

    private fun navigateToRemove() {
        // Maps the tab type to the action string the selection screen reads from "DATA_SCREEN"; a
        // null or unknown type maps to conversation removal.
        val typeScreen = when (type) {
            "HISTORY" -> {
                "ACTION_REMOVE_TEXT"
            }

            "DOCUMENT" -> {
                "ACTION_REMOVE_DOCUMENT"
            }

            else -> {
                "ACTION_REMOVE_CONVERSATION"
            }
        }
        navigateTo(
            R.id.action_saveTranslateFragment_to_selectHistoryFragment,
            bundleOf(
                "DATA_SCREEN" to typeScreen
            )
        )
    }

    /**
     * Picks the destination by the runtime class of the tapped item; any other Parcelable is
     * ignored.
     */
    private fun onItemClick(data: Parcelable) {
        when (data) {
            is HistoryModel -> {
                moveToTranslate(data)
            }

            is DocumentModel -> {
                moveToResultFile(data)
            }

            is ConversationModel -> {
                moveToConversation(data)
            }
        }
    }

    /**
     * Only text history and conversations have a favorite path; a DocumentModel tap does nothing
     * here.
     */
    private fun onFavoriteClick(data: Parcelable) {
        when (data) {
            is HistoryModel -> {
                onFavoriteChanged(data)
            }

            is ConversationModel -> {
                onFavoriteConversationChanged(data)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing key yields "" and missing arguments yield null; both fall through to the
        // conversation branch below.
        type = arguments?.getString(KEY_TYPE_TRANSLATE, "")
        if (type == "HISTORY") {
            viewModel.getAllHistory()
        } else if (type == "DOCUMENT") {
            viewModel.getAllHistoryDocument()
        } else {
            viewModel.getAllHistoryConversation()
        }
        initView()
        observer()
    }

    private fun initView() {
        val animEntry = binding.animEntry
        // Loads the empty-state animation synchronously; if the result has no composition, the
        // animation is simply not started.
        LottieCompositionFactory.fromRawResSync(animEntry.context, R.raw.anim_no_item).value?.let { composition ->
            animEntry.setComposition(composition)
            binding.animEntry.playAnimation()
        }
        binding.rvHistory.adapter = mAdapter
        binding.rvHistory.layoutManager = LinearLayoutManager(context)
    }

    /**
     * Builds rows from whichever list in uiState matches the type, so the other lists in the same
     * state are ignored.
     */
    fun updateView(uiState: SaveTranslateUiState) {

        val isEmpty: Boolean
        val listData: List<IdModelHolder>

        if (type == "HISTORY") {
            val histories = uiState.history

            val originalList = uiState.history
            isEmpty  = histories.isEmpty()

            listData = mapperDataHistoryText(originalList)
        } else if (type == "DOCUMENT") {
            isEmpty = uiState.documents.isEmpty()

            listData = mapperDataHistoryDocument(uiState.documents)
        } else {
            isEmpty = uiState.conversations.isEmpty()

            // Each conversation is an inner list, and only its first element becomes its row.
            val firstItems = uiState.conversations.map { list -> list.first() }

            listData = mapperDataHistoryConversation(firstItems)
        }

        (if (isEmpty) View.VISIBLE else View.GONE).also { visibility ->
            if (binding.lEmpty.visibility != visibility) {
                // The empty view and the list are always set to opposite visibilities, and each is
                // written only when it actually changes.
                binding.lEmpty.visibility = visibility
            }
        }
        (if (isEmpty) View.GONE else View.VISIBLE).also { visibility ->
            if (binding.rvHistory.visibility != visibility) {
                binding.rvHistory.visibility = visibility
            }
        }
        mAdapter.submitList(listData)
    }

    private fun observer() {
        // Every state emitted to this collector triggers a full rebuild of the row list and a new
        // submission to the adapter.
        launchAndRepeatStarted({
            viewModel.uiState.collect { updateView(it) }
        })
    }


    private fun onFavoriteChanged(historyModel: HistoryModel) {
        // The label comes from isFavorite as passed in, before updateFavorite runs, so it reflects
        // the model's value at tap time.
        TrackingEvents.logEvent(
            "ft_history",
            if (historyModel.isFavorite) {
                "favorite_click"
            } else {
                "unfavorite_click"
            }
        )
        viewModel.updateFavorite(historyModel)
    }

    private fun onFavoriteConversationChanged(historyModel: ConversationModel) {
        TrackingEvents.logEvent(
            "ft_history",
            if (historyModel.isFavorite) {
                "favorite_click"
            } else {
                "unfavorite_click"
            }
        )
        viewModel.updateFavoriteConversation(historyModel)
    }

    private fun moveToTranslate(translate: HistoryModel) {
        TrackingEvents.trackHistory(4, "history_item_click", translate.isFavorite)
        navigateTo(
            R.id.action_saveTranslateFragment_to_translatorFragment,
            bundleOf(
                "ACTION_SCREEN" to "ACTION_HISTORY",
                "DATA_SCREEN" to translate
            )
        )
    }

    private fun moveToResultFile(translate: DocumentModel) {
        navigateTo(
            R.id.action_saveTranslateFragment_to_translateFileResultFragment,
            bundleOf(
                "ACTION_SCREEN" to "ACTION_HISTORY",
                "DATA_SCREEN" to translate
            )
        )
    }

    private fun moveToConversation(item: ConversationModel) {
        TrackingEvents.trackHistory(4, "conversation_item_click", item.isFavorite)
        // Unlike the other destinations, a conversation is passed by its id rather than as the
        // whole model.
        navigateTo(
            R.id.action_saveTranslateFragment_to_conversationFragment,
            bundleOf(
                "ACTION_SCREEN" to "ACTION_HISTORY",
                "DATA_SCREEN" to item.id
            )
        )
    }

    private fun observeInterResult(data: Parcelable) {
        // Navigation runs inside the ad callback, so the tapped item is only opened when the ad
        // manager invokes it.
        interAd.show(this, "history_inter_result") {
            onItemClick(data)
        }
    }

    /**
     * Text entries are grouped by timeStamp; the non-null assertion throws if the list holds a
     * null.
     */
    private fun mapperDataHistoryText(histories: List<HistoryModel?>): List<IdModelHolder> {
        return mapDataHistory(histories) {
            it!!.timeStamp
        }
    }

    private fun mapperDataHistoryDocument(histories: List<DocumentModel>): List<IdModelHolder> {
        return mapDataHistory(histories) {
            it.timeStamp
        }
    }

    /**
     * Conversations are grouped by id, which is read as epoch milliseconds for the date headers.
     */
    private fun mapperDataHistoryConversation(histories: List<ConversationModel?>): List<IdModelHolder> {
        return mapDataHistory(histories) {
            it!!.id
        }
    }

    /**
     * groupBy keeps headers in the order each date first appears, and items in input order within
     * each header, so the input order determines the screen order.
     */
    private fun <T> mapDataHistory(
        histories: List<T>,
        key: (T) -> Long,
    ): List<IdModelHolder> {
        val listData = mutableListOf<IdModelHolder>()
        val history = histories.groupBy { item ->
            val value = key.invoke(item)
            val calendarCheck = Calendar.getInstance()
            calendarCheck.timeInMillis = value
            when {
                DateUtils.isToday(value) -> {
                    "Today"
                }

                // Shifting the value forward one day lands on today exactly when the value fell on
                // the previous calendar day. An entry from one hour ago gives "Today", one from 25
                // hours ago usually gives "Yesterday", and older entries get a day-month-year
                // label.
                DateUtils.isToday(value + DateUtils.DAY_IN_MILLIS) -> {
                    "Yesterday"
                }

                else -> {
                    DateFormat.format("d MMM yyyy", calendarCheck).toString()
                }
            }
        }
        // Each group adds one DateKey header and then its items. Every item is cast to
        // IdModelHolder, so the cast throws for a type that is not one.
        history.forEach {
            listData.add(
                DateKey(
                    it.key
                )
            )
            listData.addAll(
                it.value.map { item -> item as IdModelHolder }
            )
        }
        // Insert a native ad as the third row
        if (listData.size > 2 && !appSessionStateManager.isPremium()) {
            // With one header and two items (size 3), the rows become header, item, ad, item.
            // Premium sessions and lists of two rows or fewer get no ad.
            listData.add(
                2, AdModel("native_list_history")
            )
        }

        return listData
    }

    companion object {
        private const val KEY_TYPE_TRANSLATE = "key_type_translate"

        /**
         * The type string passed here is what onViewCreated later reads to choose which list to
         * load.
         */
        fun newInstance(type: String) = ChildSaveTranslateFragment().apply {
            arguments = bundleOf(
                KEY_TYPE_TRANSLATE to type
            )
        }
    }
}

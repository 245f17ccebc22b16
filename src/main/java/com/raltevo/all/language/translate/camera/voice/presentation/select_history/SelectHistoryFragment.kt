/*
 * Shows saved items of one kind (conversations, documents, text history or favourites) as a
 * selectable list grouped under date headers, and deletes the chosen ones after a confirmation
 * dialog. While the fragment is started, each state from the view model goes through updateUI.
 * There the items are grouped by day with mapDataHistory and sent to the adapter, and the delete
 * button, title and select-all icon are restyled. Row taps, select-all toggles and deletes are all
 * sent back to the view model.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.select_history

import androidx.navigation.fragment.findNavController
import android.os.Bundle
import android.text.format.DateFormat
import android.text.format.DateUtils
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.raltevo.all.language.translate.camera.voice.R
import com.raltevo.all.language.translate.camera.voice.databinding.FragmentSelectDeleteBinding
import com.raltevo.all.language.translate.camera.voice.domain.model.DocumentModel
import com.raltevo.all.language.translate.camera.voice.domain.model.FavoriteModel
import com.raltevo.all.language.translate.camera.voice.domain.model.HistoryModel
import com.raltevo.all.language.translate.camera.voice.extension.launchAndRepeatStarted
import com.raltevo.all.language.translate.camera.voice.extension.setClickAction
import com.raltevo.all.language.translate.camera.voice.model.ConversationModel
import com.raltevo.all.language.translate.camera.voice.model.SelectHistoryModel
import com.raltevo.all.language.translate.camera.voice.presentation.base.BaseFragment
import com.raltevo.all.language.translate.camera.voice.presentation.history.ConfirmDeleteFavouriteDialog
import com.raltevo.all.language.translate.camera.voice.presentation.history.ConfirmDeleteHistoryDialog
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.DateKey
import unnamed.IdModelHolder
import unnamed.SelectHistoryAdapter
import unnamed.SelectHistoryUiState
import unnamed.setupAdapter

@AndroidEntryPoint
class SelectHistoryFragment :
    Hilt_SelectHistoryFragment<FragmentSelectDeleteBinding>(FragmentSelectDeleteBinding::inflate) {

    /**
     * Built on first use with no locking, since it is only touched from the main thread; each row
     * tap hands that row's model to the view model to toggle it.
     */
    private val mAdapter by lazy(LazyThreadSafetyMode.NONE) {
        SelectHistoryAdapter { selectHistoryModel ->
            viewModel.updateItemSelect(selectHistoryModel)
        }
    }

    override val trackingClassName: String
        get() = "screen_select_history"

    /**
     * Scoped to this fragment, so the selection state lives as long as the fragment does.
     */
    internal val viewModel: SelectHistoryViewModel by viewModels()

    private fun initView() = with(binding) {
        rvHistory.setupAdapter(mAdapter)
        imvBack.setClickAction { findNavController().popBackStack() }
        ivCheck.setClickAction {
            // True when at least one row is selected, so a tap clears the selection if anything is
            // selected and selects everything only when nothing is.
            val hasUnselectedItem =
                mAdapter.currentList.any { it is SelectHistoryModel && it.isSelected }
            if (hasUnselectedItem) {
                viewModel.updateUnSelectAll()
            } else {
                viewModel.updateSelectAll()
            }
        }
        btnDelete.setClickAction {
            // This value picks the favourite dialog, and any other value picks the history dialog;
            // both run the same delete-then-leave callback.
            if (viewModel.getFromScreen() == "ACTION_REMOVE_FAVORITE") {
                ConfirmDeleteFavouriteDialog{
                    // Runs in the view's lifecycle scope, so the short wait and the pop are
                    // cancelled if the view is destroyed first.
                    viewLifecycleOwner.lifecycleScope.launch {
                        viewModel.delete()
                        delay(200)
                        findNavController().popBackStack()
                    }
                }.show(childFragmentManager, "ConfirmDeleteHistoryDialog")
            } else {
                ConfirmDeleteHistoryDialog {
                    viewLifecycleOwner.lifecycleScope.launch {
                        viewModel.delete()
                        delay(200)
                        findNavController().popBackStack()
                    }
                }.show(childFragmentManager, "ConfirmDeleteHistoryDialog")
            }

        }
    }

    /**
     * groupBy keeps each key's first-seen order and the item order within each key, and it merges
     * non-adjacent items with the same key. For example, times from today, today and yesterday
     * give [DateKey("Today"), a, b, DateKey("Yesterday"), c]. Every element must be an
     * IdModelHolder, or the cast throws.
     */
    private fun <T> mapDataHistory(objects: List<T>, timestamp: T.() -> Long): List<IdModelHolder> {
        val result = mutableListOf<IdModelHolder>()
        val groupedMap = objects.groupBy {
            val time = it.timestamp()
            val calendar = Calendar.getInstance().apply { timeInMillis = time }
            when {
                DateUtils.isToday(time) -> "Today"
                // Adding one day to a time from yesterday lands it on today, which is how
                // yesterday is detected.
                DateUtils.isToday(time + 24 * 60 * 60 * 1000) -> "Yesterday"
                else -> "${DateFormat.format("d MMM yyyy", calendar)}"
            }
        }
        groupedMap.forEach { entry ->
            result.add(DateKey(entry.key))
            result.addAll(entry.value.map { it as IdModelHolder })
        }
        return result
    }

    /**
     * The conversation id is treated as the time in milliseconds for grouping.
     */
    private fun mapperDataHistoryConversation(histories: List<SelectHistoryModel>) = mapDataHistory(
        histories
    ) { (history as ConversationModel).id }

    private fun mapperDataHistoryFavorite(histories: List<SelectHistoryModel>) = mapDataHistory(
        histories
    ) { (history as FavoriteModel).timeStamp }

    private fun mapperDataHistoryDocument(histories: List<SelectHistoryModel>) = mapDataHistory(
        histories
    ) { (history as DocumentModel).timeStamp }

    private fun mapperDataHistoryText(histories: List<SelectHistoryModel>) = mapDataHistory(
        histories
    ) { (history as HistoryModel).timeStamp }

    private fun observe() {
        launchAndRepeatStarted({
            viewModel.uiState.collect(this@SelectHistoryFragment::updateUI)
        })
    }

    fun updateUI(selectHistoryState: SelectHistoryUiState) {
        selectHistoryState.listHistory.let { items ->
            //update list
            val firstItems = items.firstOrNull()?.history
            // The first item's type picks the mapper for the whole list, so every item must hold
            // the same model type or a cast fails. An empty list gives no first item and maps to
            // an empty list.
            val mapData = when (firstItems) {
                is ConversationModel -> mapperDataHistoryConversation(items)
                is DocumentModel -> mapperDataHistoryDocument(items)
                is HistoryModel -> mapperDataHistoryText(items)
                is FavoriteModel -> mapperDataHistoryFavorite(items)
                else -> emptyList()
            }

            mAdapter.submitList(mapData)
            val itemSelect = items.filter { it.isSelected }
            val size = itemSelect.size
            //update btn delete
            if (size > 0) {
                binding.btnDelete.setBackgroundResource(R.drawable.selector_primary_round_30)
                context?.getColor(R.color.white)
                    ?.let {
                        binding.btnDelete.setTextColor(
                            it
                        )
                    }
            } else {
                binding.btnDelete.setBackgroundResource(R.drawable.bg_round_gray_20)
                context?.getColor(R.color.white)
                    ?.let {
                        binding.btnDelete.setTextColor(
                            it
                        )
                    }
            }
            //update title screen
            binding.tvFragmentTitle.text = getString(R.string.select_history, size.toString())
            //update btn check
            when {
                //un select
                items.any { !it.isSelected } -> {
                    binding.ivCheck.setImageResource(R.drawable.ic_ratio)
                }
                //select all
                items.isNotEmpty() -> {
                    binding.ivCheck.setImageResource(R.drawable.ic_radio_tick_checked)
                }

                else -> {
                    binding.ivCheck.setImageResource(R.drawable.ic_ratio)
                }
            }
        }
    }

    override fun onBackPressed() {
        // Routes the system back action through the same click handler, so both pop the back
        // stack.
        binding.imvBack.performClick()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views and listeners are set up before collection starts, so the first state finds the
        // adapter attached.
        initView()
        observe()
    }
}

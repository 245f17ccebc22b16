package historystate

import android.view.View
import com.raltevo.all.language.translate.camera.voice.presentation.history.HistoryFragment
import com.raltevo.all.language.translate.camera.voice.presentation.history.HistoryListState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Written from HistoryFragment's call: shows each history state on the screen. The rows go to the
 * list, the empty view shows when there are none, and the select-all and delete buttons show
 * while the list is in selection mode.
 */
class UiStateCollector(private val fragment: HistoryFragment) : FlowCollector<HistoryListState> {
    override suspend fun emit(value: HistoryListState) {
        fragment.historyAdapter.submitList(value.historyList)
        val selecting = value.historyList.any { it.isEditing }
        with(fragment.binding) {
            lEmpty.visibility = if (value.historyList.isEmpty()) View.VISIBLE else View.GONE
            rvHistory.visibility = if (value.historyList.isEmpty()) View.GONE else View.VISIBLE
            tvSelectAllHistory.visibility = if (selecting) View.VISIBLE else View.GONE
            btnDelete.visibility = if (selecting) View.VISIBLE else View.GONE
        }
    }
}

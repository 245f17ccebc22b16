/*
 * Handles a click on a language row by passing the clicked model to the adapter's click handler
 * and then moving the selection highlight to that row.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.select

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.raltevo.all.language.translate.camera.voice.domain.model.LanguageModel

class LanguageVHClickListener(
    private val holder: LanguageViewHolder,
    private val adapter: LanguageAdapter
) : (View) -> Unit {
    override fun invoke(it: View) {
        // The position is NO_POSITION while the row is being removed or its data is pending, so
        // such clicks are ignored.
        holder.bindingAdapterPosition.takeIf { index ->
            index != RecyclerView.NO_POSITION
        }?.let { index ->
            val model: LanguageModel = adapter.getItem(index)
            adapter.onItemClick(model)
            // Refresh the previously selected row, then mark the clicked one as selected.
            holder.adapter.apply {
                notifyItemChanged(currentList.indexOf(selected))
                selected = getItem(index)
                notifyItemChanged(index)
            }
        }
    }
}

/*
 * Lists languages through ListAdapter, which diffs each submitted list off the main thread and
 * rebinds only the rows that changed. Rows match by code and count as changed by full equality.
 * Binding marks the row whose code equals selected's, so a caller that reassigns selected must
 * rebind rows before the mark moves. onItemClick and the widened getItem let code outside the
 * adapter read a row's language and pass it to the construction callback.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.select

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.raltevo.all.language.translate.camera.voice.R
import com.raltevo.all.language.translate.camera.voice.domain.model.LanguageModel
import com.raltevo.all.language.translate.camera.voice.extension.setClickAction

/**
 * The language pickers' list (SelectLanguageFragment and SelectLanguageBottomSheetDialog), written
 * from its callers: each row shows a language's name, the language picked so far is marked, and a
 * tap reports the row's language (LanguageVHClickListener moves the mark).
 */
class LanguageAdapter(
    var selected: LanguageModel,
    private val onLanguageClick: (LanguageModel) -> Unit,
) : ListAdapter<LanguageModel, LanguageViewHolder>(DIFF) {

    /**
     * Widened from protected to public so a row's language can be looked up by position from
     * outside the adapter.
     */
    public override fun getItem(position: Int): LanguageModel = super.getItem(position)

    fun onItemClick(model: LanguageModel) = onLanguageClick(model)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder {
        // attachToRoot is false because the RecyclerView adds the row view itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_language, parent, false)
        // The listener is set once, when the holder is created, not at each bind; holders are
        // recycled, so it is given the holder rather than a fixed language.
        return LanguageViewHolder(view, this).also { holder ->
            holder.itemView.setClickAction(LanguageVHClickListener(holder, this))
        }
    }

    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
        val model = getItem(position)
        holder.name.text = model.name
        // Compared by code, not by object, so an equal language from another list still shows the
        // mark; for example, a selected code of "en" marks only the rows whose code is "en".
        holder.mark.isVisible = model.code == selected.code
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<LanguageModel>() {
            // Codes that match keep the same row, so a renamed language is rebound in place rather
            // than removed and inserted again.
            override fun areItemsTheSame(oldItem: LanguageModel, newItem: LanguageModel) = oldItem.code == newItem.code
            override fun areContentsTheSame(oldItem: LanguageModel, newItem: LanguageModel) = oldItem == newItem
        }
    }
}

/** One language row of the pickers' list. */
class LanguageViewHolder(view: View, val adapter: LanguageAdapter) : RecyclerView.ViewHolder(view) {
    /**
     * Both views are looked up once per holder, so binding never searches the view tree.
     */
    val name: TextView = view.requireViewById(R.id.lbLanguageInInternal)
    val mark: View = view.requireViewById(R.id.imvRatio)
}

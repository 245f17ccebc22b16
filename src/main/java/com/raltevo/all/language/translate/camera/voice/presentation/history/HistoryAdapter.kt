/*
 * Diffs HistoryModel lists by timeStamp and redraws each row from the model's isFavorite,
 * isEditing and isSelected flags. Selection state lives only in the models, so isSelectionMode and
 * isAllSelected read currentList. The click classes set on each row call back through the public
 * forwarders, which hand the model to the matching constructor lambda.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.history

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.raltevo.all.language.translate.camera.voice.R
import com.raltevo.all.language.translate.camera.voice.domain.model.HistoryModel
import com.raltevo.all.language.translate.camera.voice.extension.setClickAction
import unnamed.AndroidUiUtils

/**
 * Written from HistoryFragment's calls and the row click classes: the history list. A tap opens
 * the entry (or, in selection mode, flips its select mark), a long press enters selection mode,
 * and the star flips the favourite.
 */
class HistoryAdapter(
    private val onItemClick: (HistoryModel) -> Unit,
    private val onLongClick: (HistoryModel) -> Unit,
    private val onFavoriteChanged: (HistoryModel) -> Unit,
    private val onSelectChanged: (HistoryModel) -> Unit
) : ListAdapter<HistoryModel, HistoryAdapter.ViewHolder>(Diff) {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The !! makes holder creation throw NullPointerException when item_history_row lacks any
         * of these ids.
         */
        val tvLanguageFrom: TextView = view.findViewById<TextView>(R.id.tvLanguageFrom)!!
        val tvLanguageTo: TextView = view.findViewById<TextView>(R.id.tvLanguageTo)!!
        val tvText: TextView = view.findViewById<TextView>(R.id.tvText)!!
        val tvTranslatedText: TextView = view.findViewById<TextView>(R.id.tvTranslatedText)!!
        val imvFavorite: ImageView = view.findViewById<ImageView>(R.id.imvFavorite)!!
        val imvCheck: ImageView = view.findViewById<ImageView>(R.id.imvCheck)!!
    }

    private object Diff : DiffUtil.ItemCallback<HistoryModel>() {
        /**
         * Rows are matched by timeStamp, so two entries with the same stamp count as one item, and
         * an edited entry keeping its stamp is an update, not a remove plus an insert.
         */
        override fun areItemsTheSame(oldItem: HistoryModel, newItem: HistoryModel) = oldItem.timeStamp == newItem.timeStamp
        /**
         * A matched row is rebound only when equals reports a difference between the old and new
         * model.
         */
        override fun areContentsTheSame(oldItem: HistoryModel, newItem: HistoryModel) = oldItem == newItem
    }

    /**
     * True when at least one entry has isEditing set; an empty list gives false.
     */
    fun isSelectionMode(): Boolean = currentList.any { it.isEditing }

    /**
     * The emptiness guard matters because all() on an empty list is true; with it, an empty
     * history is never "all selected".
     */
    fun isAllSelected(): Boolean = currentList.isNotEmpty() && currentList.all { it.isSelected }

    /**
     * The call goes to the constructor lambda of the same name, not back into this function.
     */
    fun onItemClick(model: HistoryModel) = onItemClick.invoke(model)

    fun onFavoriteClick(model: HistoryModel) = onFavoriteChanged(model)

    fun onSelectClick(model: HistoryModel) = onSelectChanged(model)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_history_row, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = getItem(position)
        val context = holder.itemView.context
        holder.tvLanguageFrom.text = AndroidUiUtils.getLanguageName(context, model.languageFrom.code)
        holder.tvLanguageTo.text = AndroidUiUtils.getLanguageName(context, model.languageTo.code)
        holder.tvText.text = model.text
        holder.tvTranslatedText.text = model.translatedText
        holder.imvFavorite.setImageResource(if (model.isFavorite) R.drawable.ic_star_active else R.drawable.ic_star_2)
        // GONE, not INVISIBLE, so the check mark takes no space outside editing mode.
        holder.imvCheck.visibility = if (model.isEditing) View.VISIBLE else View.GONE
        holder.imvCheck.setImageResource(if (model.isSelected) R.drawable.ic_radio_tick_checked else R.drawable.ic_radio_uncheck)
        // The click action is set again on every bind because recycled views keep the previous
        // row's listener; an editing row flips its selection, and other rows open the entry.
        holder.itemView.setClickAction(if (model.isEditing) HistorySelectClick(this, model) else HistoryItemClick(this, model))
        holder.itemView.setOnLongClickListener {
            // Returning true consumes the long press, so no ordinary click fires after it.
            onLongClick(model)
            true
        }
        holder.imvFavorite.setClickAction(HistoryFavoriteClick(this, model))
    }
}

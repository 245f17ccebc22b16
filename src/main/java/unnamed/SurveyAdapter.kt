/*
 * Shows the survey answers through a ListAdapter whose differ compares rows with the shared
 * ItemDiffCallback of kind 15. updateData submits a new list, and each full bind sets the answer
 * text and its picked state. A tap hands the row's current item to onItemClick.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.raltevo.all.language.translate.camera.voice.R
import com.raltevo.all.language.translate.camera.voice.extension.click

/** The answers of the onboarding survey: each row shows its text and whether it is picked; a tap goes to [onItemClick]. */
@Suppress("UNCHECKED_CAST")
class SurveyAdapter(private val onItemClick: (SelectableItem) -> Unit) :
    ListAdapter<SelectableItem, SurveyAdapter.ViewHolder>(ItemDiffCallback(15) as DiffUtil.ItemCallback<SelectableItem>) {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvSurvey: TextView = view.requireViewById(R.id.tvSurvey)
    }

    fun updateData(items: List<SelectableItem>) = submitList(items)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_survey, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        // The id is used as a string resource id, because setText with an Int looks up that
        // resource.
        holder.tvSurvey.setText(item.id)
        holder.tvSurvey.isSelected = item.selected
        // The position is read when the tap happens, not fixed at bind time, so a row that has
        // moved reports the item it shows now.
        holder.itemView.click { onItemClick(getItem(holder.bindingAdapterPosition)) }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
        // A change of the pick alone only redraws the selection.
        if (payloads.isNotEmpty()) holder.tvSurvey.isSelected = getItem(position).selected
        else onBindViewHolder(holder, position)
    }
}

/*
 * Keeps its own copy of the offered layouts and one current choice. Each bind marks a row selected
 * when its item equals that choice, and a tap moves the choice to that row before telling the
 * caller.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.raltevo.all.language.translate.camera.voice.databinding.ItemTypeViewConversationBinding
import com.raltevo.all.language.translate.camera.voice.presentation.conversation.TypeViewConversation

/**
 * The picker of conversation layouts: one row per [TypeViewConversation] with its icon and
 * label; the current layout is marked selected, and a tap reports the chosen one.
 */
class TypeViewConversationAdapter(
    private var selected: TypeViewConversation,
    private val onSelected: (TypeViewConversation) -> Unit,
) : RecyclerView.Adapter<TypeViewConversationAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemTypeViewConversationBinding) : RecyclerView.ViewHolder(binding.root)

    private val items = mutableListOf<TypeViewConversation>()

    /**
     * Replaces the rows with a copy of list and redraws them all. The current choice is kept even
     * if list no longer holds it.
     */
    fun submit(list: List<TypeViewConversation>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemTypeViewConversationBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.binding.imvIcon.setImageResource(item.icon)
        holder.binding.tvDescription.setText(item.description)
        holder.binding.root.isSelected = item == selected
        // Updating selected and redrawing every row unmarks the old row and marks the tapped one,
        // and only then does onSelected report it. Tapping the row already marked still reports
        // it.
        holder.binding.root.setOnClickListener {
            selected = item
            notifyDataSetChanged()
            onSelected(item)
        }
    }
}

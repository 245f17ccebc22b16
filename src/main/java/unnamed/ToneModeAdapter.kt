/*
 * Shows tone modes as text rows with a start icon, marking the row that equals the current
 * selection and reporting taps through onSelect. setData replaces the whole list and redraws every
 * row, and a tap updates the stored selection before the callback runs.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.raltevo.all.language.translate.camera.voice.R
import com.raltevo.all.language.translate.camera.voice.model.ToneMode

/** The AI tones of the tone sheet: the saved one is marked, and a tap reports the tone picked. */
class ToneModeAdapter(private var selected: ToneMode, private val onSelect: (ToneMode) -> Unit) :
    RecyclerView.Adapter<ToneModeAdapter.Holder>() {
    private var items: List<ToneMode> = emptyList()

    class Holder(view: View) : RecyclerView.ViewHolder(view)

    fun setData(data: List<ToneMode>) {
        items = data
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_tone_mode, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val tone = items[position]
        // The cast requires item_tone_mode's root to be a TextView; any other root class makes
        // binding throw ClassCastException.
        val text = holder.itemView as TextView
        text.setText(tone.toneText)
        // tone.icon is used as a drawable resource id at the start edge; the zeros leave the top,
        // end and bottom edges without a drawable.
        text.setCompoundDrawablesRelativeWithIntrinsicBounds(tone.icon, 0, 0, 0)
        // Matching uses ToneMode's equality, so the row counts as selected when it equals
        // selected, even if it is a different instance.
        holder.itemView.isSelected = tone == selected
        holder.itemView.setOnClickListener {
            selected = tone
            onSelect(tone)
        }
    }
}

package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.raltevo.all.language.translate.camera.voice.R
import com.raltevo.all.language.translate.camera.voice.domain.model.ai.FeatureAiModel

/** The rows of one list of the AI panel (examples, synonyms or antonyms): a source text over its translation. */
class AiAdapter : RecyclerView.Adapter<AiAdapter.ViewHolder>() {

    private var items: List<FeatureAiModel> = emptyList()

    /** Called with the row's item when a row is tapped. */
    var onItemClick: ((FeatureAiModel) -> Unit)? = null

    class ViewHolder(root: View) : RecyclerView.ViewHolder(root) {
        val source: TextView = root.requireViewById(R.id.tvAiSource)
        val translated: TextView = root.requireViewById(R.id.tvAiTranslated)
    }

    /** Shows the list's items (entries other than FeatureAiModel are left out). */
    fun submitList(list: List<Any>) {
        items = list.filterIsInstance<FeatureAiModel>()
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_ai_example, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.source.text = item.sourceText
        holder.translated.text = item.translated
        holder.itemView.setOnClickListener { onItemClick?.invoke(item) }
    }
}

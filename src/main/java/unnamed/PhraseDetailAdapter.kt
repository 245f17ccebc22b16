package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.raltevo.all.language.translate.camera.voice.R
import com.raltevo.all.language.translate.camera.voice.model.PhraseDetailModel

/**
 * The phrases of one topic. A tap on a row expands it (and asks for its translation); an expanded
 * row shows the translation with speak, copy and share buttons, each handed the translated text.
 * [updateTTS] is told when speech of a row ends, and lets the speaking row's button go.
 */
class PhraseDetailAdapter(
    private val onItemClick: (PhraseDetailModel, Int) -> Unit,
    private val onSpeak: (String) -> Unit,
    private val onCopy: (String) -> Unit,
    private val onShare: (String) -> Unit,
) : ListAdapter<PhraseDetailModel, PhraseDetailAdapter.PhraseHolder>(DIFF) {

    private var speakingPosition = RecyclerView.NO_POSITION

    class PhraseHolder(view: View) : RecyclerView.ViewHolder(view) {
        val local: TextView = view.requireViewById(R.id.tvPhrase)
        val translated: TextView = view.requireViewById(R.id.tvTranslate)
        val expanded: View = view.requireViewById(R.id.llExpand)
        val speak: ImageView = view.requireViewById(R.id.imvSpeak)
        val copy: View = view.requireViewById(R.id.imvCopy)
        val share: View = view.requireViewById(R.id.imvShare)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        PhraseHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_phrase_detail, parent, false))

    override fun onBindViewHolder(holder: PhraseHolder, position: Int) {
        val item = getItem(position)
        holder.local.text = item.localText
        holder.translated.text = item.translateText
        holder.expanded.visibility = if (item.isExpanded) View.VISIBLE else View.GONE
        holder.speak.isSelected = position == speakingPosition
        holder.itemView.setOnClickListener { onItemClick(item, holder.bindingAdapterPosition) }
        holder.speak.setOnClickListener {
            val previous = speakingPosition
            speakingPosition = holder.bindingAdapterPosition
            if (previous != RecyclerView.NO_POSITION && previous != speakingPosition) notifyItemChanged(previous)
            holder.speak.isSelected = true
            onSpeak(item.translateText)
        }
        holder.copy.setOnClickListener { onCopy(item.translateText) }
        holder.share.setOnClickListener { onShare(item.translateText) }
    }

    /** Speech ended ([wasSpeaking]: it had started): the speaking row shows its idle button again. */
    fun updateTTS(wasSpeaking: Boolean) {
        val position = speakingPosition
        speakingPosition = RecyclerView.NO_POSITION
        if (position != RecyclerView.NO_POSITION) notifyItemChanged(position)
    }

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<PhraseDetailModel>() {
            override fun areItemsTheSame(oldItem: PhraseDetailModel, newItem: PhraseDetailModel) = oldItem.stringId == newItem.stringId
            override fun areContentsTheSame(oldItem: PhraseDetailModel, newItem: PhraseDetailModel) = oldItem == newItem
        }
    }
}

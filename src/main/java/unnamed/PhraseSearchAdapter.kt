// The phrasebook's search results: topic titles, each followed by its matching phrases; a phrase opens to its translation with speak, copy and share.
package unnamed

import android.graphics.PorterDuff
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.raltevo.all.language.translate.camera.voice.R
import com.raltevo.all.language.translate.camera.voice.extension.setClickAction
import com.raltevo.all.language.translate.camera.voice.model.PhraseDetailModel
import com.raltevo.all.language.translate.camera.voice.model.SearchPhraseProxy
import com.raltevo.all.language.translate.camera.voice.model.TitleModel

/**
 * Holds two kinds of row, TitleModel headers and PhraseDetailModel phrases; every item that is not
 * a TitleModel is cast to PhraseDetailModel at bind time, so the list must hold only these two
 * kinds.
 */
class PhraseSearchAdapter(
    private val expandCollapseListener: (PhraseDetailModel, Int) -> Unit,
    private val playVoiceListener: (String) -> Unit,
    private val copyListener: (String) -> Unit,
    private val shareListener: (String) -> Unit,
) : ListAdapter<SearchPhraseProxy, RecyclerView.ViewHolder>(
    @Suppress("UNCHECKED_CAST") (ItemDiffCallback(4) as androidx.recyclerview.widget.DiffUtil.ItemCallback<SearchPhraseProxy>)
) {
    /** The text typed in the search field, in its own case; its first occurrence is coloured in each phrase. */
    var query: String = ""

    /**
     * Setting query does not rebind anything, so a new highlight appears only on rows bound after
     * it, for example through this call.
     */
    fun setData(list: List<SearchPhraseProxy>) = submitList(list)

    override fun getItemViewType(position: Int) = if (getItem(position) is TitleModel) TYPE_TITLE else TYPE_PHRASE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The title layout's root must be a TextView, since bind casts the item view to one.
        val layout = if (viewType == TYPE_TITLE) R.layout.item_phrase_title else R.layout.item_phrase_search
        // The holder is anonymous and caches nothing; views are looked up by id on every bind.
        return object : RecyclerView.ViewHolder(inflater.inflate(layout, parent, false)) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        val view = holder.itemView
        if (item is TitleModel) {
            (view as TextView).text = item.title
            // Titles take no click handlers.
            return
        }
        // The phrase layout was chosen for every non-title item, so this cast matches the inflated
        // view.
        val phrase = item as PhraseDetailModel
        // No divider directly below a title.
        view.requireViewById<View>(R.id.divider).visibility =
            if (currentList.getOrNull(position - 1) is TitleModel) View.GONE else View.VISIBLE
        val arrow = view.requireViewById<ImageView>(R.id.ivArrow)
        // An expanded row tints its arrow primary and turns it 180 degrees; a collapsed one uses
        // neutral_3 and 0.
        arrow.setColorFilter(view.context.getColor(if (phrase.isExpanded) R.color.primary else R.color.neutral_3), PorterDuff.Mode.MULTIPLY)
        arrow.rotation = if (phrase.isExpanded) 180f else 0f
        view.requireViewById<View>(R.id.llPhraseExtra).visibility = if (phrase.isExpanded) View.VISIBLE else View.GONE
        val localText = view.requireViewById<TextView>(R.id.tvLocalText)
        // Plain text is set first, so a recycled row whose phrase has no match loses any earlier
        // highlight span.
        localText.text = phrase.localText
        if (query.isNotBlank()) {
            // For example, "Good morning" with the query "MORN" gives 5, and the span covers 5 to
            // 9; with no match the plain text stays.
            val index = phrase.localText.indexOf(query, ignoreCase = true)
            if (index >= 0) {
                localText.text = SpannableString(phrase.localText).apply {
                    setSpan(ForegroundColorSpan(view.context.getColor(R.color.primary)), index, index + query.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        }
        view.requireViewById<TextView>(R.id.tvTranslateText).text = phrase.translateText
        // The position is read when the click happens, not captured at bind time, so it follows
        // later list changes.
        view.setClickAction { expandCollapseListener(phrase, holder.absoluteAdapterPosition) }
        // Speak, copy and share all receive the translated text, not the local text.
        view.requireViewById<View>(R.id.btnSpeak).setClickAction { playVoiceListener(phrase.translateText) }
        view.requireViewById<View>(R.id.btnCopy).setClickAction { copyListener(phrase.translateText) }
        view.requireViewById<View>(R.id.btnShare).setClickAction { shareListener(phrase.translateText) }
    }

    private companion object {
        /**
         * Returned by getItemViewType and compared in onCreateViewHolder to choose the layout.
         */
        const val TYPE_TITLE = 0
        const val TYPE_PHRASE = 1
    }
}

/*
 * Shows two kinds of favourite, saved text translations and saved conversation messages, in one
 * list that ListAdapter diffs. setData passes a new list to submitList. DIFF decides which rows
 * moved or changed, and onBindViewHolder fills each row according to the item's type. Clicks leave
 * the adapter through the callbacks given at construction. onItemClick and onFavoriteClick expose
 * the first two, so click objects that are given this adapter can reach them.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.raltevo.all.language.translate.camera.voice.R
import com.raltevo.all.language.translate.camera.voice.databinding.ItemFavoriteBinding
import com.raltevo.all.language.translate.camera.voice.domain.model.FavoriteModel
import com.raltevo.all.language.translate.camera.voice.model.ConversationModel
import com.raltevo.all.language.translate.camera.voice.model.FavoriteProxy
import com.raltevo.all.language.translate.camera.voice.presentation.favorite.FavoriteItemClick
import com.raltevo.all.language.translate.camera.voice.presentation.favorite.FavoriteStarClick

/**
 * The favourites list: favourite texts and favourite conversations (shown by their first
 * message), each with its language pair, text, translation and a star that unfavourites it. A
 * long press on a row opens the select-to-remove screen.
 */
class FavoriteAdapter(
    private val itemClick: (FavoriteProxy) -> Unit,
    private val favoriteClick: (FavoriteProxy) -> Unit,
    private val longClick: () -> Unit,
    private val lifecycle: Lifecycle,
) : ListAdapter<FavoriteProxy, FavoriteAdapter.ViewHolder>(DIFF) {

    class ViewHolder(val binding: ItemFavoriteBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * submitList diffs on a background thread and swaps the list afterwards, so the rows may not
     * show the new items as soon as this returns.
     */
    fun setData(items: List<FavoriteProxy>) = submitList(items)

    /**
     * Public so that click handlers holding this adapter can forward a row tap to the
     * constructor's callback.
     */
    fun onItemClick(model: FavoriteProxy) = itemClick(model)

    fun onFavoriteClick(model: FavoriteProxy) = favoriteClick(model)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemFavoriteBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding
        /**
         * Set on every bind because the view may be recycled; each row in this list is a
         * favourite, so the star starts filled.
         */
        binding.imvFavorite.setImageResource(R.drawable.ic_star_active)
        /**
         * Returning true consumes the long press, so no ordinary click fires after it.
         */
        binding.root.setOnLongClickListener {
            longClick()
            true
        }
        /**
         * The branch is chosen by the item's type. Both branches set the same four texts and both
         * click listeners, replacing those left by the row's earlier item.
         */
        when (val item = getItem(position)) {
            is FavoriteModel -> {
                binding.tvLanguageFrom.text = item.languageFrom.name
                binding.tvLanguageTo.text = item.languageTo.name
                binding.tvText.text = item.text
                binding.tvTranslatedText.text = item.translatedText
                binding.root.setOnClickListener(FavoriteItemClick(this, item))
                binding.imvFavorite.setOnClickListener(FavoriteStarClick(this, item))
            }

            is ConversationModel -> {
                binding.tvLanguageFrom.text = item.languageFrom.name
                binding.tvLanguageTo.text = item.languageTo.name
                binding.tvText.text = item.textNeedTranslate
                binding.tvTranslatedText.text = item.textTranslated
                binding.root.setOnClickListener { onItemClick(item) }
                binding.imvFavorite.setOnClickListener { onFavoriteClick(item) }
            }
        }
    }

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<FavoriteProxy>() {
            // Identity is the favourite id plus the concrete class. A text favourite and a
            // conversation that share an id, say both 5, therefore stay separate rows and are not
            // animated into each other.
            override fun areItemsTheSame(oldItem: FavoriteProxy, newItem: FavoriteProxy) =
                oldItem.idFavorite == newItem.idFavorite && oldItem.javaClass == newItem.javaClass

            // Uses each item's equals, so which field changes redraw a row depends on how each
            // type defines equality.
            override fun areContentsTheSame(oldItem: FavoriteProxy, newItem: FavoriteProxy) =
                oldItem == newItem
        }
    }
}

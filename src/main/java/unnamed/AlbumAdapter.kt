// The album list of the gallery's album sheet: each album's cover, name and photo count; a tap picks the album.
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.raltevo.all.language.translate.camera.voice.R
import com.raltevo.all.language.translate.camera.voice.domain.model.AlbumModel
import com.raltevo.all.language.translate.camera.voice.extension.setClickAction
import com.raltevo.all.language.translate.camera.voice.presentation.gallery.AlbumItemClick

/**
 * ListAdapter compares each submitted list with AlbumModel.DiffUtilItemCallback, so only albums
 * that changed are bound again. Each bind fills the three views of the row and hands the tap to
 * AlbumItemClick along with this adapter; onItemClick passes a model on to the constructor's
 * callback.
 */
class AlbumAdapter(private val onClick: (AlbumModel) -> Unit) :
    ListAdapter<AlbumModel, AlbumAdapter.ViewHolder>(AlbumModel.DiffUtilItemCallback) {

    /**
     * Each view is looked up once per holder; requireViewById throws if item_album lacks one of
     * these ids.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val thumb: ImageView = view.requireViewById(R.id.imgThumb)
        val name: TextView = view.requireViewById(R.id.tvAlbumName)
        val count: TextView = view.requireViewById(R.id.tvAlbumCount)
    }

    fun onItemClick(model: AlbumModel) = onClick(model)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_album, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = getItem(position)
        holder.name.text = model.name
        // The count is shown as plain digits, so 12 becomes "12".
        holder.count.text = model.numberSize.toString()
        // The cover is read through the row's content resolver at every bind; nothing here keeps
        // it between binds.
        holder.thumb.setImageBitmap(model.loadThumbnail(holder.itemView.context.contentResolver))
        holder.itemView.setClickAction(AlbumItemClick(this, model))
    }
}

// The document lists of the file picker screen (recent picks, samples): each file's icon, name, date and size; a tap picks the file.
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.raltevo.all.language.translate.camera.voice.R
import com.raltevo.all.language.translate.camera.voice.domain.model.DetailFileModel
import com.raltevo.all.language.translate.camera.voice.extension.setClickAction

class FileListAdapter(private val onClick: (DetailFileModel) -> Unit) :
    ListAdapter<DetailFileModel, FileListAdapter.ViewHolder>(ItemDiffCallback(13) as androidx.recyclerview.widget.DiffUtil.ItemCallback<DetailFileModel>) {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: ImageView = view.requireViewById(R.id.imvFile)
        val name: TextView = view.requireViewById(R.id.tvFileName)
        val date: TextView = view.requireViewById(R.id.tvDate)
        val size: TextView = view.requireViewById(R.id.tvSize)
    }

    /** Shows [files] in place of the current rows. */
    fun submit(files: List<DetailFileModel>) = submitList(files)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_file, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = getItem(position)
        holder.name.text = model.fileName
        holder.date.text = model.lastDate
        holder.size.text = model.sizeFile
        // The same icons as the saved documents list: PDF, slides, sheets, and text for the rest.
        holder.icon.setImageResource(
            when {
                model.type.contains("pdf") -> R.drawable.ic_icon_pdf
                model.type.contains("presentation") -> R.drawable.icon_file_4
                model.type.contains("sheet") -> R.drawable.icon_file_3
                else -> R.drawable.icon_file_2
            }
        )
        holder.itemView.setClickAction { onClick(model) }
    }
}

/*
 * Binds a list of intro feature models to pages. Each holder inflates item_intro_feature once and
 * caches its three views, and binding copies the model at that position into them.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.raltevo.all.language.translate.camera.voice.R
import com.raltevo.all.language.translate.camera.voice.model.IntroFeatureModel

/** The intro screen's slides: one page per feature, with its icon, title and description. */
class IntroFeatureAdapter(private val items: List<IntroFeatureModel>) : RecyclerView.Adapter<IntroFeatureAdapter.PageHolder>() {

    class PageHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * requireViewById throws instead of returning null, so a layout that lacks one of these
         * ids fails when the holder is created.
         */
        val icon: ImageView = view.requireViewById(R.id.imvIcon)
        val title: TextView = view.requireViewById(R.id.tvFeatureName)
        val description: TextView = view.requireViewById(R.id.tvFeatureDes)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        PageHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_intro_feature, parent, false))

    override fun onBindViewHolder(holder: PageHolder, position: Int) {
        val item = items[position]
        // item.icon is read as a drawable resource id.
        holder.icon.setImageResource(item.icon)
        holder.title.setText(item.title)
        holder.description.setText(item.description)
    }

    override fun getItemCount() = items.size
}

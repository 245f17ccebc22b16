package unnamed

import android.graphics.BitmapFactory
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView

/**
 * The PDF viewer's pager: one item per page rendered so far, in page order, showing the page's
 * image. The page at lockedPageIndex (the first page past the free limit) is shown dimmed as a
 * locked page, and a tap on it calls onLockedPageClick. Items are view type 2, a locked page 1.
 */
class PdfViewerAdapter(private val onLockedPageClick: () -> Unit) :
    RecyclerView.Adapter<PdfViewerAdapter.PageHolder>() {

    /** The page shown locked; -1 for none. */
    var lockedPageIndex = -1

    /** The rendered pages: each page's index and its image (a PageRenderSuccess with its path). */
    var originalBitmapList: ArrayList<PdfPageRenderer> = ArrayList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    class PageHolder(val image: ImageView) : RecyclerView.ViewHolder(image)

    override fun getItemCount(): Int = originalBitmapList.size

    override fun getItemViewType(position: Int): Int =
        if (originalBitmapList.getOrNull(position)?.pageIndex == lockedPageIndex) 1 else 2

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageHolder {
        val image = ImageView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            scaleType = ImageView.ScaleType.FIT_CENTER
        }
        if (viewType == 1) {
            image.alpha = 0.3f
            image.setOnClickListener { onLockedPageClick() }
        }
        return PageHolder(image)
    }

    override fun onBindViewHolder(holder: PageHolder, position: Int) {
        val state = originalBitmapList[position].pageState
        holder.image.setImageBitmap((state as? PageRenderSuccess)?.let { BitmapFactory.decodeFile(it.value) })
    }
}

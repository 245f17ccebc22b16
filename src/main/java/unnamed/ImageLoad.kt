package unnamed

import android.widget.ImageView
import com.bumptech.glide.Glide

// Shows an image (a drawable resource, file, URI or URL) in the view through Glide.
fun ImageView.load(source: Any?) {
    Glide.with(this).load(source).into(this)
}

/*
 * Handles image load results for one view: success does nothing, and a failure with a modifier
 * sets a fallback drawable and applies padding and margins taken from the modifier.
 */
package unnamed

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.elnetec.core.modifiers.single.ImageModifier
import com.raltevo.all.language.translate.camera.voice.R

class ImageLoadListener(
    private val modifier: ImageModifier?,
    loader: ImageLoader?,
    private val imageView: AppCompatImageView,
) : ResourceListener {
    override fun onSuccess(resource: Any?, model: Any, dataSource: DataSource) {

    }

    override fun onFailure(e: GlideException?, target: ImageTarget): Boolean {
        if (modifier != null) {
            imageView.apply {
                // Falls back to ic_image when a is null and stores the result back into a, so a
                // holds a non-null value after the first failure.
                val placeholder = modifier.a ?: R.drawable.ic_image
                modifier.a = placeholder

                setImageResource(placeholder)

                val padding_ = modifier.b
                if (padding_ != null){
                    // The same value is applied to all four sides.
                    val padding = padding_.toInt()
                    setPadding(padding,padding,padding,padding)
                }

                // A uniform margin overrides the per-side margins
                val margin__ = modifier.g
                if (margin__ != null){
                    // The view's layout params must be ConstraintLayout.LayoutParams, or this cast
                    // throws.
                    val margin = (layoutParams as ConstraintLayout.LayoutParams).apply {
                        margin__.toInt().let {
                            setMargins(it, it, it, it)
                        }
                    }
                    // Reassigning the params, rather than only changing them in place, makes the
                    // view pick up the new margins in its next layout pass.
                    layoutParams = margin
                }else{
                    // Only non-null per-side values change; the other sides keep their current
                    // margins.
                    val margin = (layoutParams as ConstraintLayout.LayoutParams).apply {
                        modifier.c?.toInt()?.let {
                            marginStart = it
                        }

                        modifier.d?.toInt()?.let {
                            marginEnd = it
                        }

                        modifier.e?.toInt()?.let {
                            topMargin = it
                        }

                        modifier.f?.toInt()?.let {
                            bottomMargin = it
                        }
                    }
                    layoutParams = margin
                }

            }
        }
        // The failure is reported as handled whether or not a modifier was given.
        return true
    }
}

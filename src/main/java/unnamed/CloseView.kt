/*
 * Because init runs after the superclass constructor, the fixed close icon replaces any image the
 * attributes set.
 */
package unnamed

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.raltevo.all.language.translate.camera.voice.R

/** The close button of the bubble's full-screen results. */
class CloseView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    AppCompatImageView(context, attrs, defStyleAttr) {
    init {
        setImageResource(R.drawable.ic_close_result)
    }
}

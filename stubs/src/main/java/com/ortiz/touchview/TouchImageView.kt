package com.ortiz.touchview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * Stand-in for MikeOrtiz's TouchImageView (com.github.MikeOrtiz:TouchImageView, served only from
 * JitPack): an image view the app zooms and resets. Pinch and double-tap zoom are not played here,
 * so the zoom stays at 1 and [resetZoom] puts it back there.
 */
open class TouchImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : AppCompatImageView(context, attrs, defStyle) {

    var currentZoom: Float = 1f
        private set

    fun resetZoom() {
        currentZoom = 1f
    }
}

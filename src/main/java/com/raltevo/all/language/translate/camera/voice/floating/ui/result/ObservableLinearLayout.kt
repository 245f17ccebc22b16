/*
 * A LinearLayout that logs each size change, with new and old width and height, under the
 * ResultCropPartial tag. It logs only once a SizeChangedListener has been set, and setting a
 * listener replaces any earlier one.
 */
package com.raltevo.all.language.translate.camera.voice.floating.ui.result

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import unnamed.LoggerHolder
import unnamed.SizeChangedListener

class ObservableLinearLayout : LinearLayout {

    private var sizeChangedListener: SizeChangedListener? = null

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Only the presence of the listener is checked here; the listener itself is not called.
        if (sizeChangedListener != null) {
            val logger = LoggerHolder.logger
            logger.setTag("ResultCropPartial")
            logger.debug(
                buildString {
                    append("onSizeChanged: ")
                    append(w)
                    append(" ")
                    append(h)
                    append(" ")
                    append(oldw)
                    append(" ")
                    append(oldh)
                }
            )
        }
    }

    fun setOnSizeChangedListener(listener: SizeChangedListener) {
        sizeChangedListener = listener
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}

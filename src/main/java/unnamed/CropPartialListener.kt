package unnamed

import android.graphics.RectF

/** The bubble service's side of the region crop panel: drags of the frame, taps outside, read-more. */
interface CropPartialListener {
    fun onDragStart()

    fun onDragFinish(rectF: RectF?)

    fun onTouchOutSide(rawX: Float?, rawY: Float?)

    fun readTextPanel()
}

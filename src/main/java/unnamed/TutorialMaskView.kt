package unnamed

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * The home screen's tutorial mask: dims the screen except a highlighted rectangle (the input
 * field it points at); a tap anywhere goes on to the next step.
 */
class TutorialMaskView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val dim = Paint().apply { color = Color.argb(0xB3, 0, 0, 0) }
    private val clear = Paint(Paint.ANTI_ALIAS_FLAG).apply { xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR) }
    private var highlight: RectF? = null

    init {
        setLayerType(LAYER_TYPE_SOFTWARE, null)
    }

    /** Leaves [rect] undimmed; ([left], [top]) is where its tip points. */
    fun highlightRect(rect: RectF, left: Float, top: Float) {
        highlight = RectF(rect)
        invalidate()
    }

    /** Runs [onNext] on a tap on the mask. */
    fun setNextClick(onNext: () -> Unit) {
        setOnClickListener { onNext() }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), dim)
        highlight?.let { canvas.drawRoundRect(it, 16f, 16f, clear) }
    }
}

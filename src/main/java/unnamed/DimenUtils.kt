package unnamed

import android.content.res.Resources
import kotlin.math.roundToInt

// Screen-unit conversions of the app's code-built views.
object DimenUtils {
    @JvmStatic
    fun dpToPx(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density).roundToInt()

    /** The screen's width and height in pixels, as the bubble's overlays measure it. */
    @JvmStatic
    fun screenSize(): IntArray = Resources.getSystem().displayMetrics.let { intArrayOf(it.widthPixels, it.heightPixels) }
}

fun Float.toSp(): Float = this / Resources.getSystem().displayMetrics.scaledDensity

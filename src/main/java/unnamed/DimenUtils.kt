package unnamed

import android.content.res.Resources
import kotlin.math.roundToInt

// Screen-unit conversions of the app's code-built views.
object DimenUtils {
    @JvmStatic
    fun dpToPx(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density).roundToInt()
}

fun Float.toSp(): Float = this / Resources.getSystem().displayMetrics.scaledDensity

package com.dortalor.sdk.ads

import android.content.res.Resources
import kotlin.math.roundToInt

/**
 * Unit conversion for the house ad views.
 */
object DimensionUtils {
    fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).roundToInt()
}

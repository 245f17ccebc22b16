package unnamed

import android.graphics.Rect

/** A piece of recognized text on the captured screen and where it stands (null when unknown). */
data class TextBlock(val text: String, val boundingBox: Rect?)

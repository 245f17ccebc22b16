package unnamed

import android.graphics.Bitmap
import java.lang.ref.SoftReference
import java.util.Collections

/**
 * Bitmaps kept for reuse by a later screen capture; held softly, so memory pressure clears them.
 * Callers lock the set itself while they walk it.
 */
object BitmapPool {
    @JvmField
    val pool: MutableSet<SoftReference<Bitmap>> = Collections.synchronizedSet(LinkedHashSet())
}

package unnamed

import android.graphics.Bitmap
import java.io.File
import java.io.FileOutputStream

/** Bitmap file helpers of the app. */
object BitmapUtils {
    /**
     * Writes the bitmap to file at full quality; recycle frees the bitmap afterwards. Returns
     * whether it was written.
     */
    @JvmStatic
    fun saveBitmap(bitmap: Bitmap, file: File?, format: Bitmap.CompressFormat, recycle: Boolean): Boolean {
        if (file == null || bitmap.isRecycled) return false
        file.parentFile?.mkdirs()
        val saved = try {
            FileOutputStream(file).use { bitmap.compress(format, 100, it) }
        } catch (e: Exception) {
            LoggerHolder.error(e)
            false
        }
        if (recycle && !bitmap.isRecycled) bitmap.recycle()
        return saved
    }
}

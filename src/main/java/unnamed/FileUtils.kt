package unnamed

import java.io.File

/**
 * File helpers the bubble's debug snapshot calls (ExtractPointsOfBitmap):
 * a path to its File, and a delete of a file or of a folder with what it holds.
 */
object FileUtils {
    /** A blank path gives null. */
    @JvmStatic
    fun getFileByPath(filePath: String?): File? = if (filePath.isNullOrBlank()) null else File(filePath)

    /** True when nothing is left at the file's place (it was deleted, or was never there). */
    @JvmStatic
    fun delete(file: File?): Boolean {
        if (file == null) return false
        if (!file.exists()) return true
        return if (file.isDirectory) file.deleteRecursively() else file.delete()
    }
}

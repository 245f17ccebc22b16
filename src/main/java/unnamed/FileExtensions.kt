package unnamed

import android.graphics.Bitmap
import android.graphics.Matrix
import com.raltevo.all.language.translate.camera.voice.domain.model.TranslateFileType
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The file's extension, as written (no dot); empty when it has none. */
fun getExtension(file: File): String = file.extension

fun File.fileExtension(): String = extension

/** True for a file whose extension is pdf, in any case. */
fun isPdf(file: File): Boolean = file.extension.equals("pdf", ignoreCase = true)

@JvmName("isPdfFile")
fun File.isPdf(): Boolean = isPdf(this)

fun File.getFileName(): String = name

/** Total size in bytes of the regular files under this folder. */
fun File.folderSize(): Long = walkTopDown().filter { it.isFile }.sumOf { it.length() }

/** The document type named by the extension; PDF for an extension the app does not translate. */
fun File.toTranslateFileType(): TranslateFileType =
    TranslateFileType.entries.firstOrNull { it.name.equals(extension, ignoreCase = true) }
        ?: TranslateFileType.PDF

/** A date and time such as "16/12/2026 07:45", in the device's time zone. */
fun formatTimestamp(timestampMillis: Long): String =
    SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault()).format(Date(timestampMillis))

/** A copy turned clockwise by the given degrees; null stays null, 0 or 360 gives the bitmap back. */
fun Bitmap?.rotateBitmap(degrees: Int): Bitmap? {
    if (this == null || degrees % 360 == 0) return this
    val matrix = Matrix().apply { postRotate(degrees.toFloat()) }
    return Bitmap.createBitmap(this, 0, 0, width, height, matrix, true)
}

/** A name as an analytics value: lower case, with the separator turned into underscores. */
fun String.toTrackingValue(separator: String): String =
    lowercase(Locale.ROOT).replace(separator, "_")

package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope

/** An office-document translator (DocxTranslator, XlsxTranslator, PptxTranslator): translates the file at path and returns the new file's path, or "" when none is made. */
interface FileTranslator {
    suspend fun translateFile(
        path: String,
        password: String?,
        coroutineScope: CoroutineScope,
        translator: suspend (List<String>) -> List<String>,
        context: Context
    ): String
}

package unnamed

import kotlinx.coroutines.flow.Flow

/** The PDF side of the app's file provider (implemented by FileProviderImpl in data/local/file). */
interface FileProvider : ApiClientHolder {
    fun removePDFTranslatedPageCache()

    fun renderPdfPagesByAndroid(path: String, start: Int?, end: Int?): Flow<PdfPageRenderer>

    suspend fun saveDecryptedPDFFile(decryptState: DecryptState, encryptedPath: String): String
}

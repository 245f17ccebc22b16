package unnamed

import org.apache.pdfbox.pdmodel.PDDocument

/**
 * Saves an opened password-protected PDF as a copy without its security, through the app's file
 * provider, and gives the copy's path (an existing copy of the same name is reused).
 */
class SaveDecryptedPdfFileUseCase(val fileProvider: ApiClientHolder) {
    suspend operator fun invoke(document: PDDocument, encryptedPath: String): String =
        (fileProvider as FileProvider).saveDecryptedPDFFile(DecryptState(document), encryptedPath)
}

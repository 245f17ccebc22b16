package unnamed

import java.io.File
import org.apache.pdfbox.pdmodel.PDDocument

/**
 * A password-protected PDF opened with its password; decrypt writes a copy without its
 * security, and decrypted says a copy was asked for.
 */
class DecryptState(private val document: PDDocument) {
    var decrypted: Boolean = false

    fun decrypt(file: File) {
        document.isAllSecurityToBeRemoved = true
        document.save(file)
    }
}

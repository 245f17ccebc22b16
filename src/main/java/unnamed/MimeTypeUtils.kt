package unnamed

/** The document types the file translator opens (PDF, Word, Excel, PowerPoint), for the system picker's filter. */
object MimeTypeUtils {
    @JvmStatic
    fun getSupportedMimeTypes(): List<String> = listOf(
        "application/pdf",
        "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
        "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
        "application/vnd.openxmlformats-officedocument.presentationml.presentation",
    )
}

package unnamed

/** The PDF viewer's state: loading, waiting for a password, failed, or loaded with its rendered pages. */
sealed class PdfUiState {
    object Loading : PdfUiState()

    object PasswordRequired : PdfUiState()

    /** A wrong password; the time makes each attempt a new state. */
    data class WrongPassword(val timestamp: Long) : PdfUiState()

    object Error : PdfUiState()

    /**
     * The document is open: its page count, the index of the page shown locked (-1 for none), its
     * file name, and the pages rendered so far by index (image path, and a second value no
     * render sets).
     */
    data class Loaded(
        val pageCount: Int,
        val lockedPageIndex: Int,
        val fileName: String,
        val renderedPages: Map<Int, Pair<String, Any?>> = emptyMap(),
    ) : PdfUiState()
}

package unnamed

/**
 * A failure reported to a screen, with its cause. The document flow sends the bare name (its
 * companion) when a file it needs is gone.
 */
data class ErrorEvent(val throwable: Throwable) {
    companion object : FileTranslateEvent
}

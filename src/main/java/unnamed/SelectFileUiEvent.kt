package unnamed

/** One-off events of the document picker; the picker sends none of its own yet. */
sealed interface SelectFileUiEvent

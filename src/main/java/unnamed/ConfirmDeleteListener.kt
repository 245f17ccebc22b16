package unnamed

/** The choice made in a delete-confirmation sheet; callers pass the delete action as a lambda. */
fun interface ConfirmDeleteListener {
    fun onDeleteClicked()

    fun onCancelClicked() {}
}

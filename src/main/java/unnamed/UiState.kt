package unnamed

/** State of the select-feature screen: whether its start button is enabled. */
sealed class UiState {
    data class Enabled(val enabled: Boolean) : UiState()
}

package unnamed

/**
 * What the user has bought, as last checked with billing: ads removed, features unlocked.
 */
data class IapSessionState(
    val removeAd: Boolean = false,
    val unlockFeature: Boolean = false
)

package unnamed

/**
 * The SDK's build-time settings (the Adjust environment and tokens, feature flags), read once by
 * ads.SdkConfig. This build's sources carry none of them, so every setting takes the default
 * SdkConfig gives a missing one.
 */
object ConfigSource {
    @JvmField
    var initState: Int = 0

    private val strings: Map<String, String> = emptyMap()
    private val flags: Map<String, Boolean> = emptyMap()

    @JvmStatic
    fun stringConfig(): Map<String, String> = strings

    @JvmStatic
    fun flagConfig(): Map<String, Boolean> = flags

    @JvmStatic
    fun configMap(): Map<String, Any> = strings + flags
}

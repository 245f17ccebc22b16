package unnamed

/** Text helpers of the SDK's error and log messages. */
object LogFormat {
    /** [first] and [second] with [separator] between them, e.g. join("IkmInterAdActivity", "other ads showing", ":"). */
    @JvmStatic
    fun join(first: String, second: String, separator: String): String = first + separator + second
}

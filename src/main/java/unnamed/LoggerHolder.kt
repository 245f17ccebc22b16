package unnamed

/** Holds the app's [Logger] and its settings, for callers that reach logging through a holder. */
object LoggerHolder {

    /** Logging settings; debug and verbose messages are written only while isDebugEnabled. */
    class Config {
        @JvmField
        var isDebugEnabled: Boolean = true
    }

    @JvmField
    val config = Config()

    @JvmField
    val logger: Logger = Logger

    @JvmField
    val instance: Logger = Logger

    @JvmStatic
    fun d(message: String) = Logger.d(message)

    @JvmStatic
    fun log(message: String) = Logger.log(message)

    @JvmStatic
    fun log(throwable: Throwable?) = Logger.e(throwable)

    @JvmStatic
    fun e(throwable: Throwable?) = Logger.e(throwable)

    @JvmStatic
    fun error(throwable: Throwable?) = Logger.e(throwable)

    @JvmStatic
    fun error(throwable: Throwable?, message: String) = Logger.error(throwable, message)

    @JvmStatic
    fun logError(throwable: Throwable?) = Logger.e(throwable)

    @JvmStatic
    fun logWarn(message: String) = Logger.w(message)

    @JvmStatic
    fun warn(message: String) = Logger.w(message)
}

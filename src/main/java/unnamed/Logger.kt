package unnamed

import timber.log.Timber

/**
 * The app's logging facade over Timber: a tag set with [tag] or [setTag] applies to the next
 * message, as Timber.tag does. Debug and verbose messages are dropped while
 * [LoggerHolder.config] has debugging switched off.
 */
object Logger {

    /** The same facade, for callers that reach it as a tree or as the shared instance. */
    @JvmStatic
    val tree: Logger get() = this

    @JvmStatic
    val instance: Logger get() = this

    @JvmStatic
    fun tag(tag: String): Logger {
        Timber.tag(tag)
        return this
    }

    @JvmStatic
    fun setTag(tag: String): Logger = tag(tag)

    @JvmStatic
    fun d(message: String) {
        if (LoggerHolder.config.isDebugEnabled) Timber.d(message)
    }

    @JvmStatic
    fun debug(message: String) = d(message)

    @JvmStatic
    fun debugWithMessage(message: String) = d(message)

    @JvmStatic
    fun debugWithMessage(throwable: Throwable?, message: String) {
        if (LoggerHolder.config.isDebugEnabled) Timber.d(throwable, message)
    }

    @JvmStatic
    fun verbose(message: String) {
        if (LoggerHolder.config.isDebugEnabled) Timber.v(message)
    }

    @JvmStatic
    fun log(message: String) = d(message)

    @JvmStatic
    fun i(message: String) {
        Timber.i(message)
    }

    @JvmStatic
    fun info(message: String) = i(message)

    @JvmStatic
    fun w(message: String) {
        Timber.w(message)
    }

    @JvmStatic
    fun warn(message: String) = w(message)

    @JvmStatic
    fun warn(throwable: Throwable?, message: String) {
        Timber.w(throwable, message)
    }

    @JvmStatic
    fun warnWithMessage(throwable: Throwable?, message: String) = warn(throwable, message)

    @JvmStatic
    fun e(message: String) {
        Timber.e(message)
    }

    @JvmStatic
    fun e(throwable: Throwable?) {
        Timber.e(throwable)
    }

    @JvmStatic
    fun error(message: String) = e(message)

    @JvmStatic
    fun error(throwable: Throwable?) = e(throwable)

    @JvmStatic
    fun error(throwable: Throwable?, message: String) {
        Timber.e(throwable, message)
    }

    @JvmStatic
    fun errorThrowable(throwable: Throwable?) = e(throwable)

    @JvmStatic
    fun errorWithMessage(throwable: Throwable?, message: String) = error(throwable, message)

    @JvmStatic
    fun logError(message: String) = e(message)

    @JvmStatic
    fun logError(throwable: Throwable?) = e(throwable)

    @JvmStatic
    fun logErrorMessage(message: String) = e(message)

    @JvmStatic
    fun logWarn(message: String) = w(message)

    /** Records a non-fatal problem; here it goes to the error log. */
    @JvmStatic
    fun report(message: String) = e(message)
}

/** The app's logger, for callers that import it as a top-level value. */
val logger: Logger
    get() = Logger

package unnamed

/**
 * Throw helpers of the hand-made bindings and adapters: a required view that a layout lacks ends
 * the inflation with a NullPointerException naming it, as generated bindings do.
 */
object ErrorReporter {
    @JvmStatic
    fun fail(message: String): Nothing = throw NullPointerException(message)

    @JvmStatic
    fun report(message: String): Nothing = throw NullPointerException(message)

    @JvmStatic
    fun raise(message: String): Nothing = throw NullPointerException(message)

    /** Passes on a failure caught where the caller cannot handle it. */
    @JvmStatic
    fun report(cause: Throwable): Nothing = throw cause
}

package unnamed

import android.util.Log

/** Logs a message and/or a throwable under a tag at an android.util.Log priority. */
object AppLogger {
    @JvmStatic
    fun log(tag: String, priority: Int, throwable: Throwable) = log(tag, priority, "", throwable)

    @JvmStatic
    fun log(tag: String, priority: Int, message: String, throwable: Throwable? = null) {
        val text = if (throwable == null) message else message + "\n" + Log.getStackTraceString(throwable)
        Log.println(priority, tag, text)
    }
}

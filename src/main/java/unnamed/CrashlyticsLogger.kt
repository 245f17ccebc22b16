package unnamed

import android.util.Log
import timber.log.Timber

/** The Timber tree TimberInitializer plants; with no Firebase app set up here it writes to the device log. */
class CrashlyticsLogger : Timber.Tree() {
    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        Log.println(priority, tag ?: "Translate", if (t == null) message else message + "\n" + Log.getStackTraceString(t))
    }
}

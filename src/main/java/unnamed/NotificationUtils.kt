package unnamed

import android.content.Context
import androidx.core.app.NotificationManagerCompat

/** Removes one of the app's posted notifications by its id. */
object NotificationUtils {
    fun cancelNotification(context: Context, id: Int) {
        NotificationManagerCompat.from(context).cancel(id)
    }
}

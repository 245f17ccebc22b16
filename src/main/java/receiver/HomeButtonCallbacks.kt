package receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Receiver of the system's close-system-dialogs broadcast: its "reason" extra tells a press of
 * Home ("homekey") from a press of Recents ("recentapps"); other reasons are ignored.
 */
class HomeButtonCallbacks(
    val onHomePressed: () -> Unit,
    val onRecentsPressed: () -> Unit
) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != Intent.ACTION_CLOSE_SYSTEM_DIALOGS) return
        when (intent.getStringExtra("reason")) {
            "homekey" -> onHomePressed()
            "recentapps" -> onRecentsPressed()
        }
    }
}

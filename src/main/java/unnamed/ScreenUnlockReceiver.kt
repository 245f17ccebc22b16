package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.raltevo.all.language.translate.camera.voice.service.ScreenUnlockService

/** ScreenUnlockService's receiver: an unlock (USER_PRESENT) lets the service decide on its notification. */
class ScreenUnlockReceiver(private val service: ScreenUnlockService) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == Intent.ACTION_USER_PRESENT) {
            service.handleActionUserPresent()
        }
    }
}

package unnamed

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import com.raltevo.all.language.translate.camera.voice.TranslateApplication

/** Creates the app's "service_channel", which the notification workers and ScreenUnlockService post on. */
object NotificationChannelHelper {
    fun createChannel() {
        val manager = TranslateApplication.instance.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        manager.createNotificationChannel(
            NotificationChannel("service_channel", "name", NotificationManager.IMPORTANCE_HIGH)
        )
    }
}

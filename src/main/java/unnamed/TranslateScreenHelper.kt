package unnamed

import android.content.Context
import android.content.Intent

/**
 * Keeps the floating bubble out of a full-screen ad: the bubble service hides its views while the
 * ad shows and brings them back once it closes (its receivers listen for these two broadcasts).
 */
object TranslateScreenHelper {
    @JvmStatic
    fun onFullScreenAdShowed(context: Context) {
        context.sendBroadcast(Intent("hide_instant_translate"))
    }

    @JvmStatic
    fun onFullScreenAdClosed(context: Context) {
        context.sendBroadcast(Intent("show_instant_translate"))
    }
}

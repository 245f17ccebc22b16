package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import com.raltevo.all.language.translate.camera.voice.floating.utils.HomeButtonCallbacksProvider
import com.raltevo.all.language.translate.camera.voice.floating.utils.HomeButtonFilter

/**
 * Watches the Home and Recents buttons for the bubble service, which registers [receiver] with
 * [intentFilter] on [context] and keeps [isRegistered] itself.
 */
class HomeButtonWatcher(
    val context: Context,
    var onHomePressed: (() -> Unit)?,
    var onRecentsPressed: (() -> Unit)?
) {
    var isRegistered: Boolean = false

    val receiver: BroadcastReceiver by lazy(LazyThreadSafetyMode.NONE, HomeButtonCallbacksProvider(this))

    val intentFilter: IntentFilter by lazy(LazyThreadSafetyMode.NONE) { HomeButtonFilter() }
}

package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.content.ContextCompat

/**
 * Listens for the app's signal broadcasts while registered and hands each one, as a
 * [SignalEvent], to [signalReceiver]. Unknown actions send nothing; a missing "query" extra
 * reaches [InstantTranslate] as an empty string.
 */
class SignalManager(val context: Context, val signalReceiver: SignalEventListener) {

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val event = eventOf(intent ?: return) ?: return
            signalReceiver.receiveSignalEvent(event)
        }
    }

    private var isRegistered = false

    fun register() {
        if (isRegistered) return
        val filter = IntentFilter().apply { ACTIONS.forEach { addAction(it) } }
        // Only the app's own broadcasts are accepted, so the receiver is not exported.
        ContextCompat.registerReceiver(context, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
        isRegistered = true
    }

    fun start() = register()

    /** Safe to call more than once. */
    fun unregister() {
        if (!isRegistered) return
        runCatching { context.unregisterReceiver(receiver) }
        isRegistered = false
    }

    fun release() = unregister()

    companion object {
        private val ACTIONS = listOf(
            "SUBJECT_CHANGE_LANGUAGE_QUICK_TRANSLATE", "dismiss_background", "instant_translate",
            "subject_reload_times_usage", "hide_result_instant_translate", "hide_instant_translate",
            "background_dismissed", "subject_translate_full_screen", "show_instant_translate",
            "subject_translate_region", "background_shown"
        )

        @JvmStatic
        fun eventOf(intent: Intent): SignalEvent? = when (intent.action) {
            "SUBJECT_CHANGE_LANGUAGE_QUICK_TRANSLATE" -> ChangeLanguageQuickTranslate
            "dismiss_background" -> DismissBackground
            "instant_translate" -> InstantTranslate(intent.getStringExtra("query") ?: "")
            "subject_reload_times_usage" -> ReloadTimesUsage
            "hide_result_instant_translate" -> HideAllSignal
            "hide_instant_translate" -> HideFloatingSignal
            "background_dismissed" -> BackgroundDismissed
            "subject_translate_full_screen" -> TranslateFullScreen
            "show_instant_translate" -> ShowFloatingSignal
            "subject_translate_region" -> TranslateRegion
            "background_shown" -> BackgroundShown
            else -> null
        }
    }
}

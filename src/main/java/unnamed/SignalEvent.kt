package unnamed

/**
 * The app-wide signals sent between the bubble service, the text-selection popup and the screens
 * as broadcasts; [SignalManager] turns each broadcast action back into one of these.
 */
sealed interface SignalEvent

/** "show_instant_translate": the bubble comes back. */
data object ShowFloatingSignal : SignalEvent

/** "hide_instant_translate": the bubble hides while the popup is up. */
data object HideFloatingSignal : SignalEvent

/** "hide_result_instant_translate": the bubble and its results hide (the app opens). */
data object HideAllSignal : SignalEvent

/** "SUBJECT_CHANGE_LANGUAGE_QUICK_TRANSLATE": the quick-translate languages changed. */
data object ChangeLanguageQuickTranslate : SignalEvent

/** "dismiss_background". */
data object DismissBackground : SignalEvent

/** "instant_translate" with its "query" text. */
data class InstantTranslate(val query: String) : SignalEvent

/** "subject_reload_times_usage": a free use was counted. */
data object ReloadTimesUsage : SignalEvent

/** "background_dismissed": the bubble service was finished. */
data object BackgroundDismissed : SignalEvent

/** "subject_translate_full_screen". */
data object TranslateFullScreen : SignalEvent

/** "subject_translate_region". */
data object TranslateRegion : SignalEvent

/** "background_shown". */
data object BackgroundShown : SignalEvent

/** Receives the signals a [SignalManager] picks up. */
fun interface SignalEventListener {
    fun receiveSignalEvent(signal: SignalEvent)
}

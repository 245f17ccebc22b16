package unnamed

/** One-off events of the bubble's translate view model, which the bubble service shows. */
sealed interface FloatingEvent

/** The capture held no text (or none under the selection). */
data object NoTextFoundEvent : FloatingEvent

/** No network: nothing is captured or translated. */
data object NoInternetEvent : FloatingEvent

/** The mode's free uses are spent: the service shows the limit panel. */
data object QuickTranslateLimitEvent : FloatingEvent

/** A use was counted and stored: the usage shown elsewhere is reloaded. */
data object ReloadTimesUsageEvent : FloatingEvent

/** A translation should be tried again from general mode. */
data object TranslateRetryEvent : FloatingEvent

/** The translation failed. */
data object TranslateFailedEvent : FloatingEvent

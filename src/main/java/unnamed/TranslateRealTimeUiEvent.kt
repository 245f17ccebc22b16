package unnamed

/**
 * One-shot events of the real-time voice screen, sent by TranslateRealTimeViewModel through its
 * event channel and rendered by TranslateRealTimeFragment's renderEventChannel.
 */
sealed interface TranslateRealTimeUiEvent

/** Open the AI-model picker. */
data object ModelChooseEvent : TranslateRealTimeUiEvent

/** The free voice sessions are used up: offer the reward dialog. */
data object RewardStrategyEvent : TranslateRealTimeUiEvent

/** Speak [text] aloud in the target language. */
data class SpeakOutEvent(val text: String) : TranslateRealTimeUiEvent

/** A session ran into the one-minute cap. */
data object OverMinuteEvent : TranslateRealTimeUiEvent

/** No speech was heard. */
data object CannotDetectEvent : TranslateRealTimeUiEvent

/** Speech recognition could not start. */
data object SomethingWrongEvent : TranslateRealTimeUiEvent

package unnamed

/**
 * What MainViewModel tells MainActivity: the remote config fetch ended, loaded or skipped after a
 * failure. Either one moves the splash screen on.
 */
sealed interface MainEvent

object RemoteConfigLoadedEvent : MainEvent

object RemoteConfigSkippedEvent : MainEvent

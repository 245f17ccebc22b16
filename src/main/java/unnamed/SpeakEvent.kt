package unnamed

/**
 * Asks the screen to start or stop reading its result aloud (sent by the landscape result's view
 * model when the speak button is pressed).
 */
sealed interface SpeakEvent {
    data object Start : SpeakEvent

    data object Stop : SpeakEvent
}

package unnamed

/** Asks the screen to show the rate-the-app dialog. */
object ShowRateDialogEvent : DetailDictionaryEvent, TranslatorEvent

package unnamed

/** One-off events the translator screen's view model sends to the screen. */
interface TranslatorEvent

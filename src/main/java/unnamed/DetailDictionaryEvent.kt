package unnamed

/** One-off events of the dictionary detail screen. */
interface DetailDictionaryEvent

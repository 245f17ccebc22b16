package unnamed

/** A recognized block of the bubble's capture with its translation ("" until it arrives). */
data class TranslatedTextBlock(val textBlock: TextBlock, val translatedText: String)

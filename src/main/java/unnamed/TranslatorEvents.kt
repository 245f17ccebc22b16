package unnamed

import com.raltevo.all.language.translate.camera.voice.domain.model.FavoriteModel
import com.raltevo.all.language.translate.camera.voice.domain.model.HistoryModel
import com.raltevo.all.language.translate.camera.voice.domain.model.TranslateFloatingExpandModel

/** The translator screen was opened to pick an AI model. */
data object ChooseModelGptEvent : TranslatorEvent

/** Opened from the phrasebook: the event type of `PhraseInputEvent`, which carries the phrase. */
interface PhraseEvent : TranslatorEvent

/** Opened to paste the clipboard text. */
data object PasteEvent : TranslatorEvent

/** Opened to start voice input. */
data object VoiceEvent : TranslatorEvent

/** The AI translation is locked; the screen offers to unlock it. */
data object ShowUnlockGptEvent : TranslatorEvent

/** Opened with a history entry. */
data class HistoryEvent(val history: HistoryModel) : TranslatorEvent

/** Opened with a favourite. */
data class FavoriteEvent(val favorite: FavoriteModel) : TranslatorEvent

/** Opened from the floating bubble with its translation. */
data class ExpandFloatingEvent(val data: TranslateFloatingExpandModel) : TranslatorEvent

/** A language pair the offline models do not cover. */
data class NotSupportEvent(val isSupported: Boolean) : TranslatorEvent

/** The translation failed. */
data class TranslateErrorEvent(val throwable: Throwable) : TranslatorEvent

/** Read the translation aloud. */
data class SpeakText(val text: String) : TranslatorEvent

/** A translation was shown: the native ad may load. */
data object ShowNative : TranslatorEvent

/** A counted translation finished: the interstitial may show. */
data object ShowInterAd : TranslatorEvent

/** Scroll the result into view. */
data object UpdateAutoScroll : TranslatorEvent

/** Load the pronunciation and alternative of the shown translation. */
data object LoadPhoneticEvent : TranslatorEvent

/** The AI translation needs unlocking: offer the reward or the store. */
data object LockAiTranslateEvent : TranslatorEvent

/** A translation succeeded (counted towards the rating prompt). */
data object TranslateSuccessEvent : TranslatorEvent

/** The chosen AI model changed: tell the activity's view model. */
data object UpdateAiModelEvent : TranslatorEvent

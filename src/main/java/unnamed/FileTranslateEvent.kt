package unnamed

import com.raltevo.all.language.translate.camera.voice.domain.model.DetailFileModel

/** One-off events of the document translation flow (file checks, work results, saving). */
interface FileTranslateEvent

/** The workbook has no sheet with cells to translate. */
object EmptyWorkbookEvent : FileTranslateEvent

/** The office file is encrypted and cannot be read. */
object EncryptedFileEvent : FileTranslateEvent

/** The document holds no text to translate. */
object NoTextEvent : FileTranslateEvent

/** Fonts or other assets the translation needs are missing or unreadable. */
object ResourceErrorEvent : FileTranslateEvent

/** The translated file could not be copied to the place the user chose. */
object FileSaveFailedEvent : FileTranslateEvent

/** The picked document could not be copied into the app's storage. */
object UriCopyFailedEvent : FileTranslateEvent

/** The translation work failed for lack of network. */
object NetworkErrorEvent : FileTranslateEvent

/** The translation work failed for a reason it did not name. */
object UnknownErrorEvent : FileTranslateEvent

/** The PDF asks for a password; the time makes each request a new event. */
data class PasswordRequiredEvent(val timestamp: Long) : FileTranslateEvent

/** The translated file was saved where the user chose. */
data class FileSavedEvent(val model: DetailFileModel) : FileTranslateEvent

package unnamed

import com.raltevo.all.language.translate.camera.voice.domain.model.DetailFileModel
import com.raltevo.all.language.translate.camera.voice.domain.model.LanguageModel
import com.raltevo.all.language.translate.camera.voice.domain.model.TranslateFileType

/*
 * The document translator's state (FileTranslateViewModel, imported there as UiState) and the
 * events its file checks send.
 */

/** Whether a translation was asked for. */
sealed interface FileTranslateStatus

object IdleStatus : FileTranslateStatus

object TranslatingStatus : FileTranslateStatus

/** Where the translation work stands: idle, running at a percent, done with its file, or failed with a message key. */
sealed interface FileTranslateStage

object IdleStage : FileTranslateStage

data class ProgressStage(val percent: Float) : FileTranslateStage

data class DoneStage(val detail: DetailFileModel) : FileTranslateStage

data class ErrorStage(val message: String) : FileTranslateStage

data class FileTranslateUiState(
    val type: TranslateFileType,
    val from: LanguageModel,
    val to: LanguageModel,
    val status: FileTranslateStatus,
    val pageCount: Int,
    val stage: FileTranslateStage = IdleStage,
)

/** What a PDF check found: its pages, the first page with text and that text, and why it cannot be read. */
data class PdfFileInfo(
    val pageCount: Int = 0,
    val firstPage: Int = 0,
    val firstPageText: String = "",
    val isCorrupted: Boolean = false,
    val isPasswordRequired: Boolean = false,
    val isWrongPassword: Boolean = false,
)

/** The file is missing, unreadable or broken. */
object FileError : FileTranslateEvent

object FileTooLarge : FileTranslateEvent

/** The file has no pages, slides or paragraphs. */
object EmptyFile : FileTranslateEvent

object NoTextFound : FileTranslateEvent

object PasswordRequired : FileTranslateEvent

/** A wrong password; the time makes each attempt a new event. */
data class WrongPassword(val timestamp: Long) : FileTranslateEvent

/** The free number of translated files is used up (the paywall is shown). */
object FileLimitReached : FileTranslateEvent

/** The file has more pages than a free translation takes (the paywall is shown). */
object PageLimitReached : FileTranslateEvent

/** A free limit is reached and no paywall is shown. */
object TranslateLimitReached : FileTranslateEvent

object LanguageDetectFailed : FileTranslateEvent

object NoInternet : FileTranslateEvent

/** The fonts' asset pack is on the device. */
object FontAvailable : FileTranslateEvent

/** The fonts' asset pack is not on the device yet. */
object FontMissing : FileTranslateEvent

object FontDownloading : FileTranslateEvent

/** The fonts' asset pack could not be checked or fetched. */
class FontCheckFailed : FileTranslateEvent

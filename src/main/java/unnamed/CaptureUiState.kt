package unnamed

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import com.raltevo.all.language.translate.camera.voice.domain.model.FavoriteModel
import com.raltevo.all.language.translate.camera.voice.domain.model.HistoryModel
import com.raltevo.all.language.translate.camera.voice.domain.model.LanguageModel
import com.raltevo.all.language.translate.camera.voice.model.StateTranslate
import com.google.mlkit.vision.text.Text.TextBlock as RawTextBlock

// The capture screen's state and events (CaptureTranslateViewModel and CaptureImageFragment).

/** The captured photo's languages, its recognised and translated text, and the state of the translation. */
data class CaptureUiState(
    val translateState: StateTranslate,
    val from: LanguageModel,
    val to: LanguageModel,
    val text: String,
    val translated: String,
    val history: List<HistoryModel>,
    val favorites: List<FavoriteModel>,
    val recognizedText: String = "",
    // The blocks a long press looks up; nothing fills them in this version of the view model.
    val textBlocks: List<RawTextBlock> = emptyList(),
)

/** No translation started yet. */
object InitialCaptureState : StateTranslate()

/** An event of the capture screen. */
sealed interface CaptureState {
    object ShowError : CaptureState
    object ShowNoText : CaptureState
    data class ShowResultText(val text: String) : CaptureState
}

/** The photo as read, rotated upright, shown before its text is recognised. */
data class BitmapEvent(val bitmap: Bitmap) : CaptureState

/** The rating dialog may be offered. */
class ShowDialogEvent : CaptureState

/** A remote OCR block: its text and where it stands on the photo. */
data class CloudVisionTextBlock(val text: String, val rect: Rect)

/**
 * The translated photo: each recognised block is covered (blurred out) and its translation is
 * written over it, one line per translated line, sized to the block's height.
 */
class BlurDrawEventBitmap(source: Bitmap, val translatedText: Map<Rect, String>) : CaptureState {
    val bitmap: Bitmap = source.copy(Bitmap.Config.ARGB_8888, true).also { copy ->
        val canvas = android.graphics.Canvas(copy)
        val cover = Paint().apply { color = Color.argb(230, 40, 40, 40); style = Paint.Style.FILL }
        val text = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
        translatedText.forEach { (rect, translation) ->
            canvas.drawRect(rect, cover)
            val lines = translation.lines()
            text.textSize = (rect.height().toFloat() / lines.size.coerceAtLeast(1)).coerceAtLeast(1f)
            lines.forEachIndexed { index, line ->
                canvas.drawText(line, rect.left.toFloat(), rect.top + text.textSize * (index + 1) - text.descent(), text)
            }
        }
    }
}

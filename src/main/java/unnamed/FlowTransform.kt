package unnamed

import com.google.firebase.ml.vision.text.FirebaseVisionText
import com.google.mlkit.vision.text.Text
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The map step at the end of the OCR use cases' chains; the mode says which use case's result
 * it makes from each recognizer value.
 */
class FlowTransform(private val upstream: Flow<Any?>, private val mode: Int) : Flow<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect { value ->
            when (mode) {
                // GetTextBlocksFromBitmapUseCase: each ML Kit block with its text and bounds
                0 -> collector.emit((value as Text).textBlocks.map { TextBlock(it.text, it.boundingBox) })
                // GetTextBlocksFromCloudFirebaseBitmapUseCase: each cloud word as a block
                1 -> collector.emit(
                    (value as Array<FirebaseVisionText.Element>).map { TextBlock(it.text, it.boundingBox) }
                )
                // GetTextFromBitmapUseCase: the text of the whole ML Kit result
                2 -> collector.emit((value as Text).text)
                // GetTextFromCloudFirebaseBitmapUseCase: the cloud recognizer's words, in order
                else -> collector.emit(
                    (value as Array<FirebaseVisionText.Element>).joinToString(" ") { it.text }
                )
            }
        }
    }
}

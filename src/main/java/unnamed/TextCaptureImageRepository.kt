package unnamed

import android.graphics.Bitmap
import com.raltevo.all.language.translate.camera.voice.data.detect.TranslationResponse

/** Reads the text of a captured image (implemented by TextCaptureImageProviderImpl). */
interface TextCaptureImageRepository {
    suspend fun observeTextRectFirebase(bitmap: Bitmap): TranslationResponse?

    suspend fun observeTextRectRemote(languageCode: String, bitmap: Bitmap): Result<List<TranslationResponse>>

    suspend fun observeTextRectBitmap(bitmap: Bitmap, languageCode: String): TranslationResponse?
}

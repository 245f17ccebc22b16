package unnamed

import android.graphics.Bitmap
import com.google.firebase.ml.vision.text.FirebaseVisionText
import com.google.mlkit.vision.text.Text
import kotlinx.coroutines.flow.Flow

/**
 * The on-device and cloud text recognizers as the OCR use cases take them (implemented by
 * TextTransferImageProviderImpl in data/detect).
 */
interface TextImageProvider {
    fun observeIdentifyTextCloudFirebaseBitmap(bitmap: Bitmap): Flow<Array<FirebaseVisionText.Element>>

    fun observeIdentifyTextBitmap(language: String, bitmap: Bitmap): Flow<Text>
}

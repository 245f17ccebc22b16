package com.raltevo.all.language.translate.camera.voice.data.detect

import android.graphics.Bitmap
import com.google.firebase.ml.vision.common.FirebaseVisionImage
import com.google.firebase.ml.vision.text.FirebaseVisionTextRecognizer
import com.raltevo.all.language.translate.camera.voice.data.local.sharepref.EncryptedSharePreferenceProvider
import com.raltevo.all.language.translate.camera.voice.data.remote.TranslateApiService
import com.raltevo.all.language.translate.camera.voice.presentation.translator.file.pdf.helper.LanguageCode
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import unnamed.TextCaptureImageRepository
import com.google.mlkit.vision.text.TextRecognizer
import com.google.mlkit.vision.common.InputImage

/**
 * The local OCR methods hide errors by returning null. Only observeTextRectRemote reports the
 * cause, through Result.
 */
class TextCaptureImageProviderImpl(
    private val defaultTextClient: TextRecognizer,
    private val firebaseTextRecognizer: FirebaseVisionTextRecognizer,
    private val devanagariTextClient: TextRecognizer,
    private val koreanTextClient: TextRecognizer,
    private val japaneseTextClient: TextRecognizer,
    private val chineseTextClient: TextRecognizer,
    private val ioDispatcher: CoroutineDispatcher,
    private val encryptedPreferenceProvider: EncryptedSharePreferenceProvider,
    private val translateApiService: TranslateApiService
) : TextCaptureImageRepository {

    /**
     * Performs OCR using Firebase ML Kit.
     *
     * @param bitmap The bitmap to read text from
     * @return TranslationResponse with extracted text or null if failed
     */
    override suspend fun observeTextRectFirebase(bitmap: Bitmap): TranslationResponse? {
        return withContext(ioDispatcher) {
            val firebaseImage = FirebaseVisionImage.fromBitmap(bitmap)

            try {
                val result = firebaseTextRecognizer.processImage(firebaseImage).await()
                // Blank text gives null, the same as a failure, so callers cannot tell the two
                // apart.
                result.text.takeIf { it.isNotBlank() }?.let { extractedText ->
                    TranslationResponse(extractedText, false, "firebase")
                }
            } catch (e: Exception) {
                // Catching Exception also catches CancellationException, so a cancelled await ends
                // in null here and is not rethrown.
                null
            }
        }
    }

    override suspend fun observeTextRectRemote(
        languageCode: String,
        bitmap: Bitmap
    ): Result<List<TranslationResponse>> {
        // withContext is inside the try, so errors thrown on the IO dispatcher reach the catches
        // below.
        return try {
            Result.success(
                withContext(ioDispatcher) {
                    // An empty response yields a success that holds an empty list, not a failure.
                    val response = translateApiService.translateWithGemini(bitmap, languageCode)
                    listOfNotNull(
                        response.takeIf { it.isNotEmpty() }?.let { rawText ->
                            TranslationResponse(rawText, success = true, source = "gemini-api")
                        }
                    )
                }
            )
        } catch (e: CancellationException) {
            // Cancellation is passed on instead of being wrapped in a failure
            throw e
        } catch (e: Throwable) {
            // Every Throwable other than cancellation becomes a failure, including Errors.
            Result.failure(e)
        }
    }

    override suspend fun observeTextRectBitmap(
        bitmap: Bitmap,
        languageCode: String
    ): TranslationResponse? {
        return withContext(ioDispatcher) {
            val mediaImage = InputImage.fromBitmap(bitmap, 0)

            // Choose the appropriate ML Kit model based on the language code
            val mlkitModel = when {
                // For Chinese, Japanese, and Korean - use the dedicated models
                LanguageCode.isKoreanBasedLanguage(languageCode) -> koreanTextClient
                // The order of the branches matters: a code that matches several checks takes the
                // first one, so Korean, Japanese and Chinese all win over Latin.
                LanguageCode.isJapaneseBasedLanguage(languageCode) -> japaneseTextClient
                LanguageCode.isChineseBasedLanguage(languageCode) -> chineseTextClient

                // For languages that use Latin script (English, Spanish, etc.): the default model
                // is the Latin one
                LanguageCode.isLatinBasedLanguage(languageCode) -> defaultTextClient
                // For languages written in Devanagari (Hindi, Marathi, Nepali, Sanskrit)
                LanguageCode.fromCode(languageCode) == LanguageCode.DEVANAGARI -> devanagariTextClient

                // For all other languages - use the default model
                else -> defaultTextClient
            }

            try {
                // Local results carry success = false and a source tag of "bitmap" or "firebase".
                // Only the remote path sets success = true.
                val result = mlkitModel.process(mediaImage).await()
                result.text.takeIf { it.isNotBlank() }?.let { extractedText ->
                    TranslationResponse(extractedText, false, "bitmap")
                }
            } catch (e: Exception) {
                null // Return null on failure
            }
        }
    }
}

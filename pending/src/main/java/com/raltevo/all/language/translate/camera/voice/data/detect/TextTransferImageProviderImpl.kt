package com.raltevo.all.language.translate.camera.voice.data.detect

import android.graphics.Bitmap
import android.os.SystemClock
import com.google.android.gms.internal.mlkit_vision_common.zzms
import com.google.android.gms.internal.mlkit_vision_common.zzmu
import com.google.firebase.ml.vision.common.FirebaseVisionImage
import com.google.firebase.ml.vision.text.FirebaseVisionTextRecognizer
import javax.inject.Inject
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import unnamed.LanguageSets
import unnamed.TranslationRepository
import unnamed.TranslationRequest

/**
 * Chooses a script-specific recognizer for each language. The Firebase path ignores the language.
 */
class TextTransferImageProviderImpl @Inject constructor(
    private val textRecognizer: TranslationRepository,
    private val firebaseRecognizer: FirebaseVisionTextRecognizer,
    @DevaRecognizer private val textRecognizerDevanagari: TranslationRepository,
    @KoreanRecognizer private val textRecognizerKorean: TranslationRepository,
    @JapaneseRecognizer private val textRecognizerJapanese: TranslationRepository,
    @ChineseRecognizer private val textRecognizerChinese: TranslationRepository,
) {
    /**
     * Emits at most one array that holds every element of every line of every block, then
     * completes. A recognition failure closes the flow with that exception.
     */
    fun observeIdentifyTextCloudFirebaseBitmap(bitmap: Bitmap) =
        callbackFlow {
            val image = FirebaseVisionImage.fromBitmap(bitmap)
            val result = firebaseRecognizer.processImage(image)
            result
                .addOnSuccessListener { text ->
                    text.textBlocks
                        .asSequence()
                        .flatMap { it.lines }
                        .flatMap { it.elements }
                        .toList()
                        .toTypedArray()
                        .let {
                            // The listener is not a suspend context. The default callbackFlow
                            // buffer has room for this single value, so trySend does not drop it.
                            trySend(it)
                        }
                }.addOnFailureListener {
                    close(it)
                }.addOnCompleteListener {
                    // This fires after success and after failure. A second close() on an already
                    // closed channel has no effect, so a failure cause set earlier is kept.
                    close()
                }

            // Keeps the producer alive until a listener closes the channel or the collector
            // cancels.
            awaitClose { close() }
        }

    fun observeIdentifyTextBitmap(
        bitmap: Bitmap,
        language: String
    ) = callbackFlow {
        val elapsedRealtime = SystemClock.elapsedRealtime()
        val cloudTextRequest = TranslationRequest(bitmap)
        // Report the bitmap input to the vision-common usage logger
        zzmu.zza(
            zzms.zzb("vision-common"),
            -1,
            1,
            elapsedRealtime,
            bitmap.height,
            bitmap.width,
            bitmap.allocationByteCount,
            0
        )

        // Codes are matched exactly. Only "zh-CN" selects the Chinese recognizer, and other
        // Chinese codes fall through to the later branches.
        val textRecognizerNew = when {
            language == "ko" -> textRecognizerKorean
            language == "ja" -> textRecognizerJapanese
            language == "zh-CN" -> textRecognizerChinese
            LanguageSets.DEVANAGARI_LANGUAGES.contains(language) -> textRecognizerDevanagari
            else -> textRecognizer
        }
        val taskNew = textRecognizerNew.process(cloudTextRequest)

        taskNew
            .addOnSuccessListener { text ->
                text.let {
                    trySend(it)
                }
            }.addOnFailureListener {
                close(it)
            }.addOnCompleteListener {
                close()
            }

        awaitClose { close() }
    }
}

/*
 * Turns a bitmap into a cold Flow of OCR results, using either the Firebase Vision recognizer or
 * an ML Kit recognizer chosen by language. Each method starts the recognition task inside
 * callbackFlow and emits the single result from the success listener. It closes the channel from
 * the failure or complete listener. Recognition starts only when the flow is collected, and calls
 * share nothing but the injected recognizers.
 */
package com.raltevo.all.language.translate.camera.voice.data.detect

import android.graphics.Bitmap
import android.os.SystemClock
import com.google.firebase.ml.vision.common.FirebaseVisionImage
import com.google.firebase.ml.vision.text.FirebaseVisionTextRecognizer
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.TextRecognizer
import com.raltevo.all.language.translate.camera.voice.di.RecognizerChineseQualifier
import com.raltevo.all.language.translate.camera.voice.di.RecognizerDevanagariQualifier
import com.raltevo.all.language.translate.camera.voice.di.RecognizerJapaneseQualifier
import com.raltevo.all.language.translate.camera.voice.di.RecognizerKoreanQualifier
import com.raltevo.all.language.translate.camera.voice.utils.AppDispatcher
import com.raltevo.all.language.translate.camera.voice.utils.AppDispatchers
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import unnamed.LanguageSets
import unnamed.TextImageProvider

/**
 * The qualifier annotations make Hilt supply a separate recognizer per script; the unqualified
 * TextRecognizer is the fallback.
 */
class TextTransferImageProviderImpl @Inject constructor(
    private val textRecognizer: TextRecognizer,
    private val firebaseRecognizer: FirebaseVisionTextRecognizer,
    @RecognizerDevanagariQualifier private val textRecognizerDevanagari: TextRecognizer,
    @RecognizerKoreanQualifier private val textRecognizerKorean: TextRecognizer,
    @RecognizerJapaneseQualifier private val textRecognizerJapanese: TextRecognizer,
    @RecognizerChineseQualifier private val textRecognizerChinese: TextRecognizer,
    @AppDispatcher(AppDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
) : TextImageProvider {
    /**
     * The Firebase result is flattened from blocks to lines to elements in reading order; for
     * example, 2 blocks of 3 lines with 4 elements each give one 24-element array.
     */
    override fun observeIdentifyTextCloudFirebaseBitmap(bitmap: Bitmap) =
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
                            // trySend is used because listeners run outside a coroutine; the value
                            // is buffered, so the close() from the complete listener does not drop
                            // it.
                            trySend(it)
                        }
                }.addOnFailureListener {
                    // close(it) ends the flow with the exception, so the collector sees it thrown;
                    // the later close() from the complete listener then has no effect.
                    close(it)
                }.addOnCompleteListener {
                    close()
                }

            // callbackFlow throws IllegalStateException if the block returns without awaitClose;
            // it suspends here until one of the listeners closes the channel.
            awaitClose { close() }
        }

    override fun observeIdentifyTextBitmap(
        language: String,
        bitmap: Bitmap
    ) = callbackFlow {
        val elapsedRealtime = SystemClock.elapsedRealtime()
        val cloudTextRequest = InputImage.fromBitmap(bitmap, 0)

        // Only the exact codes match, so "ko-KR" or "zh-TW" fall through to the unqualified
        // recognizer unless the Devanagari set contains them.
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
                    // Unlike the Firebase method, this one emits the whole ML Kit Text object
                    // rather than an array of elements.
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

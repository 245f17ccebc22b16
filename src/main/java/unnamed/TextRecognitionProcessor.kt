// Live-camera text recognition: runs the recogniser that fits the source language and hands the text to onResult.
package unnamed

import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.Text
import com.google.mlkit.vision.text.TextRecognizer
import com.raltevo.all.language.translate.camera.voice.data.local.sharepref.SharePreferenceProvider
import com.raltevo.all.language.translate.camera.voice.domain.model.LanguageModel

/**
 * Holds one recogniser per script group; process chooses among them on every call, so a change to
 * the saved source language takes effect on the next frame without rebuilding the processor.
 */
class TextRecognitionProcessor(
    private val textRecognizer: TextRecognizer,
    private val textRecognizerDevanagari: TextRecognizer,
    private val textRecognizerKorean: TextRecognizer,
    private val textRecognizerJapanese: TextRecognizer,
    private val textRecognizerChinese: TextRecognizer,
    private val sharePreferenceProvider: SharePreferenceProvider
) {
    @JvmField
    var onResult: (Text) -> Unit = {}

    fun process(image: InputImage) {
        // The saved LanguageModel JSON is read and parsed again on every frame.
        val json = sharePreferenceProvider.sharedPreferences.getString("LANGUAGE_FROM", "")
        // A missing or empty entry, or JSON that parses to null, leaves language null, which
        // matches none of the exact codes below.
        val language = (if (!json.isNullOrEmpty()) sharePreferenceProvider.moshi.adapter(LanguageModel::class.java).fromJson(json) else null)?.code
        val recognizer = when {
            language == "ko" -> textRecognizerKorean
            language == "ja" -> textRecognizerJapanese
            // Only the exact code "zh-CN" selects the Chinese recogniser; any other Chinese code
            // falls through to the later branches.
            language == "zh-CN" -> textRecognizerChinese
            LanguageSets.DEVANAGARI_LANGUAGES.contains(language) -> textRecognizerDevanagari
            else -> textRecognizer
        }
        // Only success is observed: a failed task never reaches onResult, and the Tasks API
        // delivers this listener on the main thread.
        recognizer.process(image).addOnSuccessListener { onResult(it) }
    }
}

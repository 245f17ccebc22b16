package unnamed

import android.util.LruCache
import com.google.mlkit.nl.translate.Translation
import com.google.mlkit.nl.translate.Translator
import com.google.mlkit.nl.translate.TranslatorOptions

/** The last few ML Kit translators by language pair; an evicted one is closed. */
class TranslatorCache(maxSize: Int) : LruCache<TranslatorOptions, Translator>(maxSize) {
    override fun create(key: TranslatorOptions): Translator = Translation.getClient(key)

    override fun entryRemoved(evicted: Boolean, key: TranslatorOptions, oldValue: Translator, newValue: Translator?) = oldValue.close()
}

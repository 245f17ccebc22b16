/*
 * Supplies words from a bundled raw resource read as UTF-8. loadWords reads the whole file line by
 * line and keeps the first tab-separated field of each line. randomWord calls it again on every
 * call and picks one entry with the default random source. Any I/O failure escapes as the original
 * exception, without a checked-exception declaration.
 */
package unnamed;

import android.content.Context;

import com.raltevo.all.language.translate.camera.voice.R;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlin.random.Random;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

public final class WordListLoader implements GetWordsRepository {
    public final Context context;

    public WordListLoader(Context context) {
        this.context = context;
    }

    // Collects the first tab-separated column of every non-empty line of the bundled word list.
    public final ArrayList loadWords() {
        try {
            ArrayList words = new ArrayList();
            Context context = this.context;
            InputStream inputStream = context.getResources().openRawResource(R.raw.words_esl);
            InputStreamReader reader = new InputStreamReader(inputStream, Charsets.UTF_8);
            // Buffered with 8192 chars, so lines are read from memory in blocks instead of one
            // char at a time from the stream.
            BufferedReader bufferedReader = new BufferedReader(reader, 8192);
            try {
                while (true) {
                    String readLine = bufferedReader.readLine();
                    if (readLine == null) {
                        break;
                    }
                    // "apple\tmanzana" gives "apple", a line with no tab gives the whole line, and
                    // an empty line gives "", which the next check skips.
                    String str = CollectionsKt.getOrNull(StringsKt.split(readLine, new String[]{"\t"}, false, 0), 0);
                    if (str != null && str.length() != 0) {
                        words.add(str);
                    }
                }
            } catch (Throwable error) {
                // On a read error the reader is closed through closeFinally, which keeps the
                // original error and attaches any close failure to it.
                try {
                    throw error;
                } finally {
                    CloseableKt.closeFinally(bufferedReader, error);
                }
            }
            // Normal path: the reader is closed here, after the last line.
            bufferedReader.close();
            return words;
        } catch (Throwable error) {
            // Checked exceptions such as IOException reach the caller unwrapped.
            throw rethrow(error);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @Override
    public final String randomWord() {
        // Returns null when the list is empty, and reads the whole resource on every call.
        return (String) CollectionsKt.randomOrNull(loadWords(), Random.Default);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

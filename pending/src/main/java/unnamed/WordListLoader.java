package unnamed;

import android.content.Context;

import com.raltevo.all.language.translate.camera.voice.R;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

public final class WordListLoader implements WordSource {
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
            InputStreamReader reader = new InputStreamReader(inputStream, Encodings.DEFAULT);
            BufferedReader bufferedReader = new BufferedReader(reader, 8192);
            try {
                while (true) {
                    String readLine = bufferedReader.readLine();
                    if (readLine == null) {
                        break;
                    }
                    String str = (String) kotlin.collections.a.o0(0, TextSplitter.split(readLine, new String[]{"\t"}));
                    if (str != null && str.length() != 0) {
                        words.add(str);
                    }
                }
            } catch (Throwable error) {
                // Closing with the pending error attached keeps a failure in close from hiding the
                // original read failure.
                try {
                    throw error;
                } finally {
                    CloseableUtils.closeFinally(bufferedReader, error);
                }
            }
            // The reader is closed here only on the normal path; the error path closes it above.
            bufferedReader.close();
            return words;
        } catch (Throwable error) {
            // Lets a checked IOException from reading escape without declaring it.
            throw rethrow(error);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

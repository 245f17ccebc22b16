package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import java.util.Locale;

/** The app locale AppLocaleHelper picked, and whether the app follows the system locale. */
public final class LocaleStore {
    public static Locale selectedLocale;

    public static boolean followsSystemLocale(Context ctx) {
        return ctx.getSharedPreferences("language_setting", Context.MODE_PRIVATE).getBoolean("follow_system_locale", false);
    }

    /** Frees a bitmap's pixels unless it is null or already recycled. */
    public static void recycle(Bitmap bitmap) {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }
}

/*
 * Process-wide statics: a Handler on the main looper for posting work to the UI thread, and one
 * shared HashMap.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Timer;
import java.util.concurrent.ConcurrentHashMap;

public abstract class AppHelper {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final HashMap cache = new HashMap();

    static {
        new ConcurrentHashMap();
        Runtime.getRuntime().availableProcessors();
        new Timer();
    }
}

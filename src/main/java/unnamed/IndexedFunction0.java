/*
 * Each invoke makes a new Handler bound to the main thread's Looper. The stored index does not
 * change what is returned.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.functions.Function0;

/** The SDK loading screen's lazy main-thread Handler (index 1). */
public final class IndexedFunction0 implements Function0 {
    public final int index;

    public IndexedFunction0(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        return new Handler(Looper.getMainLooper());
    }
}

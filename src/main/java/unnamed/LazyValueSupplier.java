package unnamed;

import android.os.Handler;
import android.os.HandlerThread;

import com.raltevo.all.language.translate.camera.voice.floating.capture.CaptureScreenManager;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function0;

/**
 * The result is chosen by index. Only index 3 (CaptureScreenManager's handler) is here; the fused
 * rest of the cases is LazyValueSupplierRest.
 */
public final class LazyValueSupplier implements Function0 {

    public final int index;

    public LazyValueSupplier(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        switch (index) {
            case 3: {
                // Each call starts a new thread named from the CaptureScreenManager class and
                // returns a Handler on it.
                HandlerThread thread = new HandlerThread("Thread-"
                        + Reflection.getOrCreateKotlinClass(CaptureScreenManager.class).getSimpleName(), 10);
                // Must come before getLooper, which waits for the started thread's looper.
                thread.start();
                return new Handler(thread.getLooper());
            }
            default: {
                // The other indices are the fused rest, LazyValueSupplierRest.
                throw new IllegalArgumentException(String.valueOf(index));
            }
        }
    }
}

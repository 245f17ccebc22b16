/*
 * Keeps a loading-ad activity's periodic task going. Kind 22 takes the activity's lazily created
 * Handler, removes any pending copy of the activity's runnable and posts it again with a 2000 ms
 * delay. Every other kind does nothing.
 */
package unnamed;

import android.os.Handler;

import com.dortalor.android.sdk.activity.IkmLoadingAdActivity;

import kotlin.Lazy;

/**
 * The SDK loading screen's role of the fused runnable (its other roles are DispatchRunnableRest).
 */
public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DispatchRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        // Only kind 22 does anything. Any other kind returns at once.
        if (this.kind == 22) {
            IkmLoadingAdActivity ikmLoadingAdActivity = (IkmLoadingAdActivity) this.target;
            Lazy lazy2 = ikmLoadingAdActivity.lazyValue;
            DispatchRunnable dispatchRunnable = ikmLoadingAdActivity.dispatchRunnable;
            Handler handler = (Handler) lazy2.getValue();
            if (handler != null) {
                // Removing before posting leaves at most one copy in the queue, instead of a new
                // copy being added each time this runs.
                handler.removeCallbacks(dispatchRunnable);
            }
            Handler handler2 = (Handler) lazy2.getValue();
            if (handler2 != null) {
                // When the lazy value yields no Handler, nothing is posted.
                handler2.postDelayed(dispatchRunnable, 2000L);
            }
        }
    }
}

/*
 * Runs a task on the next draw of an activity's decor view. It stops listening once the
 * fully-drawn reporter is closed or the ten-second deadline passes. execute stores the task and
 * requests a frame, and onDraw runs it and posts run to unregister. drawScheduled, shared by all
 * three, tracks whether the listener should stay.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewTreeObserver;

/** Executor that executes tasks after proceeding draws. */
public final class DrawDelayedExecutor implements ViewDrawListener, ViewTreeObserver.OnDrawListener, Runnable {
    public final androidx.activity.ComponentActivity activity;

    public boolean drawScheduled;
    public Runnable pendingRunnable;
    /**
     * Set to 10,000 ms of uptime after construction; past it, an idle onDraw unregisters.
     */
    public final long deadline;

    public DrawDelayedExecutor(androidx.activity.ComponentActivity componentActivity) {
        this.activity = componentActivity;
        this.deadline = SystemClock.uptimeMillis() + 10_000;
    }

    /** Schedule the listener for the current frame. */
    public final void registerOn(View view) {
        if (!drawScheduled) {
            drawScheduled = true;
            view.getViewTreeObserver().addOnDrawListener(this);
        }
    }

    @Override
    public final void execute(Runnable runnable) {
        // Only the latest runnable is kept; a second execute before a draw replaces the first.
        pendingRunnable = runnable;
        View view = activity.getWindow().getDecorView();

		// invalidate may only be called on the main thread, so other threads request the redraw
		// with postInvalidate.
		if(drawScheduled) {
			if(Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper()))
				view.invalidate();
			else
				view.postInvalidate();
		} else {
			view.postOnAnimation(new DispatchRunnable2(this, 23));
		}

    }

    @Override
    public final void onDraw() {
        if (pendingRunnable != null) {
            pendingRunnable.run();
            pendingRunnable = null;

            DeferredQueue fullyDrawnReporter = activity.getFullyDrawnReporter();
            boolean isReported;
            synchronized (fullyDrawnReporter.lock) {
                isReported = fullyDrawnReporter.closed;
            }

            if (isReported) {
                drawScheduled = false;
                // Removal is posted rather than done here because ViewTreeObserver rejects
                // removeOnDrawListener calls made inside onDraw.
                activity.getWindow().getDecorView().post(this);
            }
        } else if (SystemClock.uptimeMillis() > deadline) {
            // Nothing ran before the deadline: stop listening.
            drawScheduled = false;
            activity.getWindow().getDecorView().post(this);
        }
    }

    /** Removes this draw listener from the decor view. */
    @Override
    public final void run() {
        View decorView = activity.getWindow().getDecorView();
        decorView.getViewTreeObserver().removeOnDrawListener(this);
    }
}

/*
 * Wraps a deferred call on a MessageCallback's listener as a Runnable that passes the stored
 * Bundle, and action picks which listener method run() calls.
 */
package unnamed;

import android.os.Bundle;

public final class CallbackRunnable implements Runnable {
    public final int action;
    public final Bundle extras;
    public final MessageCallback callback;

    public CallbackRunnable(MessageCallback messageCallback, Bundle bundle, int action) {
        this.action = action;
        this.callback = messageCallback;
        this.extras = bundle;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                MessageCallback messageCallback = this.callback;
                messageCallback.listener.onUnminimized(this.extras);
                return;
            // Any action other than 0, including negative values, calls onWarmupCompleted.
            default:
                MessageCallback messageCallback2 = this.callback;
                messageCallback2.listener.onWarmupCompleted(this.extras);
                return;
        }
    }
}

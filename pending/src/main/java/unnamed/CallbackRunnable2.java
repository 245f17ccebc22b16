/*
 * Holds one deferred call on a MessageCallback's callback, run later as a Runnable; the kind fixed
 * at construction picks which method receives the stored message and extras.
 */
package unnamed;

import android.os.Bundle;

public final class CallbackRunnable2 implements Runnable {
    public final int kind;
    public final MessageCallback bridge;
    public final Bundle extras;
    public final String message;
    public CallbackRunnable2(MessageCallback messageCallback, String str, Bundle bundle, int i) {
        this.kind = i;
        this.bridge = messageCallback;
        this.message = str;
        this.extras = bundle;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Bundle bundle = this.extras;
        String str = this.message;
        MessageCallback messageCallback = this.bridge;
        // Kind 0 goes to extraCallback; every other value, not only 1, goes to onPostMessage.
        switch (i) {
            case 0:
                messageCallback.callback.extraCallback(str, bundle);
                return;
            default:
                messageCallback.callback.onPostMessage(str, bundle);
                return;
        }
    }
}

/*
 * Wraps a Q0 target and an int kind, and on run makes one of three static calls on that target,
 * chosen by the kind fixed at construction.
 */
package unnamed;

import com.inmobi.media.J0;
import com.inmobi.media.Q0;

public final class CallbackRunnable3 implements Runnable {
    public final int kind;
    public final Q0 target;

    public CallbackRunnable3(Q0 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Q0 target = this.target;
        switch (kind) {
            case 0:
                J0.a(target);
                return;
            case 1:
                J0.b(target);
                return;
            // Any kind other than 0 or 1, including negative values, falls through to Q0.d.
            default:
                Q0.d(target);
                return;
        }
    }
}

/*
 * Runnable that applies one of three static k1 methods to a stored k1 instance, the method being
 * picked by the integer given at construction.
 */
package unnamed;

import com.dortalor.sdk.ik_sdk.ads4.k1;

public final class ControllerTask implements Runnable {
    public final k1 controller;
    public final int kind;

    public ControllerTask(k1 controller, int i) {
        this.kind = i;
        this.controller = controller;
    }

    @Override
    public final void run() {
        int kind2 = this.kind;
        k1 target = this.controller;
        // 0 calls c, 1 calls b, and any other value calls d, each with the stored instance.
        switch (kind2) {
            case 0:
                k1.c(target);
                return;
            case 1:
                k1.b(target);
                return;
            default:
                k1.d(target);
                return;
        }
    }
}

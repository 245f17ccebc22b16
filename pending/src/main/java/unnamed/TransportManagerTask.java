/*
 * Runnable that applies one of two static TransportManager methods to a stored manager, the method
 * being picked by the integer given at construction.
 */
package unnamed;

import com.google.firebase.perf.transport.TransportManager;

public final class TransportManagerTask implements Runnable {
    public final int kind;
    public final TransportManager manager;

    public TransportManagerTask(TransportManager transportManager, int i) {
        this.kind = i;
        this.manager = transportManager;
    }

    @Override
    public final void run() {
        int kind2 = this.kind;
        TransportManager transportManager = this.manager;
        // 0 calls e; every other value, negative ones included, calls a.
        switch (kind2) {
            case 0:
                TransportManager.e(transportManager);
                return;
            default:
                TransportManager.a(transportManager);
                return;
        }
    }
}

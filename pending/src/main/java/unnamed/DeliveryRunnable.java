/*
 * Runs one resource notification on a watcher: kind 0 reports the subscription's resource name as
 * absent, and any other kind passes the subscription's data to onUpdate. The token is released in
 * a finally block, so it is freed even when the watcher throws.
 */
package unnamed;

public final class DeliveryRunnable implements Runnable {
    public final int kind;
    public final ResourceSubscription source;
    public final ResourceWatcher listener;
    public final Releasable token;

    public DeliveryRunnable(ResourceSubscription resourceSubscription, ResourceWatcher resourceWatcher, Releasable releasable, int kind) {
        this.kind = kind;
        this.source = resourceSubscription;
        this.listener = resourceWatcher;
        this.token = releasable;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        Releasable releasable = this.token;
        ResourceWatcher resourceWatcher = this.listener;
        ResourceSubscription resourceSubscription = this.source;
        switch (kind) {
            case 0:
                try {
                    resourceWatcher.onResourceAbsent(resourceSubscription.resourceName);
                } finally {
                    if (releasable != null) {
                        releasable.release();
                    }
                }
                return;
            default:
                try {
                    resourceWatcher.onUpdate(resourceSubscription.data);
                } finally {
                    // This path releases without a null check, so a token must be supplied for any
                    // kind other than 0.
                    releasable.release();
                }
                return;
        }
    }
}

/*
 * Holds a service hub, a listener store and a context, and removes state listeners from the store.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class ListenerRegistry
implements ListenerHost {
    public final ServiceHub hub;
    public final ListenerStore registry;
    public final Context context;

    public ListenerRegistry(ServiceHub hub, ListenerStore registry, Context context) {
        new Handler(Looper.getMainLooper());
        this.hub = hub;
        this.registry = registry;
        this.context = context;
    }

    /**
     * Locks this registry and then the store, in that order; updateRegistration runs after each
     * removal attempt, whether or not the listener was in the list.
     */
    public final synchronized void unregisterListener(StateListener listener) {
        ListenerStore store = this.registry;
        synchronized (store) {
            store.logger.log("unregisterListener");
            store.listeners.remove(listener);
            store.updateRegistration();
        }
    }
}

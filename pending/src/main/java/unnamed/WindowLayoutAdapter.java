/*
 * Shares window-layout updates between many consumers: one ActivityLayoutListener is registered
 * with the layout component for each activity, and every consumer added for that activity joins
 * it. Two maps are kept in step under one lock, activity to listener and consumer to activity, so
 * removal can find the activity from the consumer alone. Once an activity's last consumer is
 * removed, its listener is unregistered from the component and the activity's entry is dropped.
 */
package unnamed;

import android.app.Activity;

import androidx.window.extensions.layout.WindowLayoutComponent;

import java.util.LinkedHashMap;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

public final class WindowLayoutAdapter implements WindowLayoutListenerRegistry {
    public final WindowLayoutComponent layoutComponent;
    /**
     * Maps an activity to the single listener registered for it with the layout component.
     */
    public final LinkedHashMap activityListeners;
    /**
     * Maps a consumer back to its activity, which is the only lookup removeListener can start
     * from.
     */
    public final LinkedHashMap listenerActivities;
    /**
     * Guards both maps. Each listener's own lock is taken only while this one is held, never the
     * other way round.
     */
    public final ReentrantLock lock;

    public WindowLayoutAdapter(WindowLayoutComponent layoutComponent) {
        this.layoutComponent = layoutComponent;
        this.lock = new ReentrantLock();
        this.activityListeners = new LinkedHashMap();
        this.listenerActivities = new LinkedHashMap();
    }

    @Override
    public final void removeListener(WindowLayoutConsumer windowLayoutConsumer) {
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            Activity activity = (Activity) this.listenerActivities.get(windowLayoutConsumer);
            // An unknown or already removed consumer makes the call a no-op, so removing twice is
            // harmless.
            if (activity == null) {
                return;
            }
            ActivityLayoutListener activityLayoutListener = (ActivityLayoutListener) this.activityListeners.get(activity);
            if (activityLayoutListener == null) {
                return;
            }
            Set set = activityLayoutListener.listeners;
            ReentrantLock reentrantLock2 = activityLayoutListener.lock;
            reentrantLock2.lock();
            try {
                set.remove(windowLayoutConsumer);
                this.listenerActivities.remove(windowLayoutConsumer);
            } finally {
                reentrantLock2.unlock();
            }
            // Checked under the outer lock, so no addListener can slip a new consumer in between
            // this check and unregistering.
            if (set.isEmpty()) {
                this.layoutComponent.removeWindowLayoutInfoListener(activityLayoutListener);
                this.activityListeners.remove(activity);
            }
        } finally {
            reentrantLock.unlock();
        }
    }

    @Override
    public final void addListener(Activity activity, ExecutorHandle executorHandle, ConsumerCallback2 callback) {
        ReentrantLock lock = this.lock;
        lock.lock();
        try {
            LinkedHashMap linkedHashMap = this.activityListeners;
            ActivityLayoutListener activityLayoutListener = (ActivityLayoutListener) linkedHashMap.get(activity);
            LinkedHashMap linkedHashMap2 = this.listenerActivities;
            Unit unit;
            // A null unit means the activity has no listener yet, and the branch below creates
            // one.
            if (activityLayoutListener == null) {
                unit = null;
            } else {
                activityLayoutListener.addConsumer(callback);
                linkedHashMap2.put(callback, activity);
                unit = Unit.INSTANCE;
            }
            if (unit == null) {
                // Both maps and the consumer set are filled before the listener is handed to the
                // component, so the consumer is already in place when registration happens.
                ActivityLayoutListener listener = new ActivityLayoutListener(activity);
                linkedHashMap.put(activity, listener);
                linkedHashMap2.put(callback, activity);
                listener.addConsumer(callback);
                this.layoutComponent.addWindowLayoutInfoListener(activity, listener);
            }
        } finally {
            lock.unlock();
        }
    }
}

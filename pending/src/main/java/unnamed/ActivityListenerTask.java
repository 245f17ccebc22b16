/*
 * Runnable that adds or removes one window layout listener in the registry's per-activity listener
 * lists, chosen by kind when the task is built. Kind 0 registers: it creates the activity's list
 * on first use and ignores a listener that is already present. Any other kind unregisters, leaving
 * the list in the map even when it becomes empty.
 */
package unnamed;

import android.app.Activity;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ActivityListenerTask implements Runnable {
    public final int kind;
    public final WindowLayoutRegistry registry;
    public final Activity activity;
    public final WindowLayoutInfoConsumer listener;

    public ActivityListenerTask(WindowLayoutRegistry windowLayoutRegistry, Activity activity, WindowLayoutInfoConsumer windowLayoutInfoConsumer, int i) {
        this.kind = i;
        this.registry = windowLayoutRegistry;
        this.activity = activity;
        this.listener = windowLayoutInfoConsumer;
    }

    @Override
    public final void run() {
        Object obj = this.listener;
        Activity activity = this.activity;
        WindowLayoutRegistry windowLayoutRegistry = this.registry;
        List list;
        switch (this.kind) {
            case 0:
                list = (List) windowLayoutRegistry.listenersByActivity.get(activity);
                if (list == null) {
                    // CopyOnWriteArrayList lets other code iterate the listeners while this task
                    // changes the list, without a ConcurrentModificationException.
                    list = new CopyOnWriteArrayList();
                    windowLayoutRegistry.listenersByActivity.put(activity, list);
                } else if (list.contains(obj)) {
                    return;
                }
                list.add(obj);
                return;
            default:
                List list2 = (List) windowLayoutRegistry.listenersByActivity.get(activity);
                if (list2 != null && !list2.isEmpty()) {
                    list2.remove(obj);
                    return;
                }
                return;
        }
    }
}

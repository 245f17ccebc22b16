/*
 * Runnable that holds up to four arguments and an int kind, and when run casts them for one of ten
 * actions chosen by kind: connecting, forwarding stream close events, acting on a popup menu item,
 * reconfiguring a report scheduler, releasing a pooled resource, recording work progress,
 * cancelling a resource watch, or collecting pack states. The arguments are stored as plain
 * Objects, so each case depends on its creator passing the types it casts to. A mismatch fails
 * with ClassCastException only when run executes. The two constructors differ in argument order.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.work.WorkInfo$State;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.WorkProgress;
import androidx.work.impl.model.WorkSpec;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.play.core.common.LocalTestingException;
import com.google.common.base.Preconditions;

import io.grpc.internal.ClientStreamListener$RpcProgress;
import io.grpc.xds.client.XdsLogger$XdsLogLevel;

import java.io.IOException;
import java.net.SocketAddress;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class MultiTaskRunnable implements Runnable {
    public final int kind;
    /**
     * What arg0 to arg3 hold depends on kind; for the close cases 1, 3 and 5 they are a Priority2
     * status, the RpcProgress, the metadata and the object that leads to the listener.
     */
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    public MultiTaskRunnable(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.arg0 = first;
        this.arg1 = second;
        this.arg2 = third;
        this.arg3 = fourth;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ((ConnectTarget) this.arg0).connect((SocketAddress) this.arg1, (SocketAddress) this.arg2, (ConnectCallback) this.arg3);
                return;
            case 1:
                ((StreamListener) this.arg3).closed((Priority2) this.arg0, (ClientStreamListener$RpcProgress) this.arg1, (GrpcMetadata) this.arg2);
                return;
            case 2:
                // Kind 2: arg3's target is the popup controller, arg0 is an entry that may be
                // null, arg1 is the chosen menu item and arg2 is the menu builder.
                PopupController controller = (PopupController) ((CropWindowListener) this.arg3).target;
                MenuItemEntry item = (MenuItemEntry) this.arg1;
                PopupEntry entry = (PopupEntry) this.arg0;
                if (entry != null) {
                    // ignoreClose is true only while the entry's menu is being closed and is reset
                    // straight afterwards.
                    controller.ignoreClose = true;
                    entry.menu.close(false);
                    controller.ignoreClose = false;
                }
                // The item is performed only when it is enabled and has a submenu; otherwise the
                // run ends after the entry is closed.
                if (item.isEnabled() && item.hasSubMenu()) {
                    ((MenuBuilder) this.arg2).performItemAction(item, null, 4);
                    return;
                }
                return;
            case 3:
                ((ListenerWrapper) this.arg3).delegate.closed((Priority2) this.arg0, (ClientStreamListener$RpcProgress) this.arg1, (GrpcMetadata) this.arg2);
                return;
            case 4:
                // Kind 4 re-registers arg0 in scheduler arg3: the old subscriber's config is
                // removed, the new subscriber arg1 is mapped to config arg2 unless it is null, and
                // the registration then remembers the new subscriber.
                ReportConfig ot_report = (ReportConfig) this.arg2;
                ReportSubscriber url_cluster = (ReportSubscriber) this.arg1;
                ReportScheduler scheduler = (ReportScheduler) this.arg3;
                HashMap configs = scheduler.configs;
                ReportRegistration this_run = (ReportRegistration) this.arg0;
                ReportSubscriber previous = this_run.subscriber;
                if (previous != null) {
                    configs.remove(previous);
                }
                if (url_cluster != null) {
                    configs.put(url_cluster, ot_report);
                }
                this_run.subscriber = url_cluster;
                // With no configs left the active config is cleared; with no active config yet,
                // the interval of the config just passed in is used as it is.
                if (configs.isEmpty()) {
                    scheduler.activeConfig = null;
                } else {
                    ReportConfig current = scheduler.activeConfig;
                    if (current == null) {
                        scheduler.activeConfig = new ReportConfig(ot_report.interval);
                    } else {
                        // the shortest interval of all registered configs wins
                        Iterator it = configs.values().iterator();
                        long j = Long.MAX_VALUE;
                        while (it.hasNext()) {
                            j = Math.min(j, ((ReportConfig) it.next()).interval);
                        }
                        // Example: configs with intervals 5000 and 1000 give j = 1000, and if the
                        // active interval is already 1000 the method returns here, leaving the
                        // running call and the timer untouched.
                        if (current.interval == j) {
                            return;
                        }
                        scheduler.activeConfig = new ReportConfig(j);
                    }
                }
                // Reaching here means the effective config changed, so any in-flight call and
                // pending timer are cancelled and cleared before start is called again.
                ReportCall activeCall = scheduler.activeCall;
                if (activeCall != null) {
                    activeCall.call.cancel("ORCA reporting reconfigured", null);
                    scheduler.activeCall = null;
                }
                ScheduledHandle timer = scheduler.timer;
                if (timer != null) {
                    timer.cancel();
                    scheduler.timer = null;
                }
                scheduler.start();
                return;
            case 5:
                BufferingStream stream = (BufferingStream) this.arg3;
                // Kind 5 sets listenerClosed before notifying, so the flag is already true while
                // closed runs.
                stream.listenerClosed = true;
                stream.listener.closed((Priority2) this.arg0, (ClientStreamListener$RpcProgress) this.arg1, (GrpcMetadata) this.arg2);
                return;
            case 6:
                // Kind 6 works under the holder's lock and destroys arg2 through pool arg1 only
                // when the entry's refCount is zero; otherwise nothing happens.
                synchronized ((ResourceHolder) this.arg3) {
                    if (((ResourceEntry) this.arg0).refCount == 0) {
                        // The return does not skip the finally block, which runs even when destroy
                        // throws, so the pool is still removed from the holder's resources.
                        try {
                            ((ObjectPool) this.arg1).destroy(this.arg2);
                            return;
                        } finally {
                            ((ResourceHolder) this.arg3).resources.remove((ObjectPool) this.arg1);
                            // Once no resources remain, the shared executor is shut down and set
                            // to null.
                            if (((ResourceHolder) this.arg3).resources.isEmpty()) {
                                ((ResourceHolder) this.arg3).executor.shutdown();
                                ((ResourceHolder) this.arg3).executor = null;
                            }
                        }
                    } else {
                        return;
                    }
                }
            case 7:
                // Kind 7 records progress data arg1 for work id arg0 inside one Room transaction
                // and reports the outcome through arg2.
                androidx.work.impl.utils.futures.b completer = (androidx.work.impl.utils.futures.b) this.arg2;
                UUID uuid = (UUID) this.arg0;
                String uuid2 = uuid.toString();
                WorkLogger logger = WorkLogger.get();
                String tag = ProgressUpdater.TAG;
                Object id = uuid;
                Request request = (Request) this.arg1;
                logger.debug(tag, "Updating progress for " + id + " (" + request + ")");
                ProgressUpdater updater = (ProgressUpdater) this.arg3;
                RoomDatabase roomDatabase = updater.workDatabase;
                WorkDatabase workDatabase = updater.workDatabase;
                roomDatabase.beginTransaction();
                try {
                    WorkSpec workSpecWorkSpecDao = workDatabase.workSpecDao().getWorkSpec(uuid2);
                    // This exception is caught below like any other failure, so it is logged and
                    // passed to completer.m instead of escaping run.
                    if (workSpecWorkSpecDao == null) {
                        throw new IllegalStateException("Calls to setProgressAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                    }
                    // Progress is stored only while the work is RUNNING; in any other state a
                    // warning is logged, but completer.l(null) is still called.
                    if (workSpecWorkSpecDao.state == WorkInfo$State.RUNNING) {
                        WorkProgress workProgress = new WorkProgress(uuid2, request);
                        workDatabase.workProgressDao().insert(workProgress);
                    } else {
                        WorkLogger.get().warning(tag, "Ignoring setProgressAsync(...). WorkSpec (" + uuid2 + ") is not in a RUNNING state.");
                    }
                    completer.l(null);
                    workDatabase.setTransactionSuccessful();
                } catch (Throwable th) {
                    WorkLogger.get().error(ProgressUpdater.TAG, "Error updating Worker progress", th);
                    completer.m(th);
                } finally {
                    // endTransaction runs on every path; when an exception skipped
                    // setTransactionSuccessful, Room rolls the transaction back.
                    workDatabase.endTransaction();
                }
                return;
            case 8:
                // Kind 8 cancels watcher arg2 for resource name arg1 of type arg0 in client arg3.
                ResourceClient client = (ResourceClient) this.arg3;
                HashMap subscriptions = client.subscriptions;
                ResourceType type = (ResourceType) this.arg0;
                ResourceSubscription resourceSubscription = (ResourceSubscription) ((Map) subscriptions.get(type)).get((String) this.arg1);
                // A missing subscription only logs a double-cancel warning.
                if (resourceSubscription == null) {
                    client.logger.log(XdsLogger$XdsLogLevel.WARNING, "double cancel of resource watch for {0}:{1}", type.displayName(), (String) this.arg1);
                    return;
                }
                String serverKey = resourceSubscription.serverKey;
                HashMap watchers = resourceSubscription.watchers;
                ResourceWatcher resourceWatcher = (ResourceWatcher) this.arg2;
                // A watcher that is not registered makes checkArgument throw
                // IllegalArgumentException before anything is removed.
                Preconditions.checkArgument(watchers.containsKey(resourceWatcher), "watcher %s not registered", resourceWatcher);
                watchers.remove(resourceWatcher);
                // While other watchers remain, the subscription is left in place; removing the
                // last watcher tears it down.
                if (watchers.isEmpty()) {
                    if (watchers.isEmpty()) {
                        // A pending timeout is cancelled and cleared first, so it is not left
                        // scheduled for a resource that is no longer watched.
                        ScheduledHandle timeoutTask = resourceSubscription.timeoutTask;
                        if (timeoutTask != null && timeoutTask.isPending()) {
                            resourceSubscription.timeoutTask.cancel();
                            resourceSubscription.timeoutTask = null;
                        }
                        String message = "Unsubscribing {0} resource {1} from server {2}";
                        XdsLogger$XdsLogLevel level = XdsLogger$XdsLogLevel.INFO;
                        // A subscription that earlier ignored a deletion is logged at FORCE_INFO
                        // with a longer message instead of at INFO.
                        if (resourceSubscription.deletionIgnored) {
                            level = XdsLogger$XdsLogLevel.FORCE_INFO;
                            message = "Unsubscribing {0} resource {1} from server {2} for which we previously ignored a deletion";
                        }
                        ResourceClient owner = resourceSubscription.client;
                        ClientLogger ownerLogger = owner.logger;
                        ResourceType subscriptionType = resourceSubscription.type;
                        String resourceName = resourceSubscription.resourceName;
                        ServerEntry server = owner.getServer(serverKey);
                        // The target is logged as unknown when the server key no longer resolves
                        // to a server.
                        ownerLogger.log(level, message, subscriptionType, resourceName, server != null ? server.details.target : "unknown");
                        ((Map) client.subscriptions.get(type)).remove((String) this.arg1);
                        List handlers = (List) client.serverHandlers.get(serverKey);
                        if (handlers != null) {
                            handlers.forEach(new ResourceTypeAction(type, 17));
                        }
                        // When the type has no names left, both its subscription map and its key
                        // in typesByKey are dropped.
                        if (((Map) client.subscriptions.get(type)).isEmpty()) {
                            client.subscriptions.remove(type);
                            client.typesByKey.remove(type.key());
                            return;
                        }
                        return;
                    }
                    ThrowUtils.throwIllegalStateMessage("Can't cancel resource watch with active watchers present");
                    return;
                }
                return;
            default:
                // The default kind builds a state for every name in arg1 and completes arg3 with
                // the summed e values and the per-name map.
                PackStateProvider provider = (PackStateProvider) this.arg0;
                List packNames = (List) this.arg1;
                PackManagerHolder holder = (PackManagerHolder) this.arg2;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.arg3;
                HashMap states = new HashMap();
                long total = 0;
                Iterator it2 = packNames.iterator();
                while (it2.hasNext()) {
                    String packName = (String) it2.next();
                    com.google.android.play.core.assetpacks.b storage = ((PackStorageHolder) holder.manager).storage;
                    storage.getClass();
                    // Status starts at 8 and becomes 4 only when storage.m returns non-null; an
                    // IOException leaves the status unchanged.
                    int status = 8;
                    try {
                        storage.m(packName);
                    } catch (IOException unused) {
                    }
                    try {
                        if (storage.m(packName) != null) {
                            status = 4;
                        }
                    } catch (IOException unused2) {
                    }
                    try {
                        com.google.android.play.core.assetpacks.bs state = provider.createPackState(status, packName);
                        total += state.e;
                        states.put(packName, state);
                    } catch (LocalTestingException e2) {
                        taskCompletionSource.setException(e2);
                        return;
                    }
                }
                taskCompletionSource.setResult(new PackStatesResult(total, states));
                return;
        }
    }

    /**
     * Takes arg3 first and then arg0 to arg2; the boolean only selects this overload and is not
     * stored.
     */
    public MultiTaskRunnable(Object fourth, Object first, Object second, Object third, int kind, boolean flag) {
        this.kind = kind;
        this.arg3 = fourth;
        this.arg0 = first;
        this.arg1 = second;
        this.arg2 = third;
    }
}

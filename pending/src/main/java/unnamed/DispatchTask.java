/*
 * Runs one of eight deferred actions on a payload, chosen by kind, with argument passed on as a
 * count, index, id or status. The general constructor trusts the caller to pair each kind with a
 * matching payload type, or run fails with ClassCastException. The two other constructors fix kind
 * 7 and kind 3. Kind 3 copies the callback list, so later changes to the caller's list do not
 * change who is notified.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import androidx.work.impl.foreground.SystemForegroundService;

import com.google.android.material.datepicker.MaterialCalendar;
import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.List;

public final class DispatchTask implements Runnable {
    public final int kind;
    public final int argument;
    public final Object payload;

    public DispatchTask(Object payload, int argument, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.argument = argument;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        // z starts true and is cleared when argument is 0 or less, so checkArgument throws for
        // such values; the outer catch then hands that exception to onDeframeFailure.
        boolean z = true;
        int i = 0;
        int argument = this.argument;
        Object payload = this.payload;
        switch (kind) {
            case 0:
                DeframerHolder holder = (DeframerHolder) payload;
                try {
                    TaskTracer.beginTask();
                    try {
                        TaskTracer.linkTask();
                        io.grpc.internal.h deframer = holder.deframer;
                        if (argument <= 0) {
                            z = false;
                        }
                        Preconditions.checkArgument(z, "numMessages must be > 0");
                        // A closed deframer ignores the request; otherwise the argument is added
                        // to m before a() runs.
                        if (!deframer.isClosed()) {
                            deframer.m += argument;
                            deframer.a();
                        }
                    } catch (Throwable error) {
                        // If closing the trace scope also throws, that second error is attached as
                        // suppressed and the first one is rethrown.
                        try {
                            TaskTracer.SCOPE.getClass();
                        } catch (Throwable error2) {
                            error.addSuppressed(error2);
                        }
                        throw error;
                    }
                    TaskTracer.SCOPE.getClass();
                } catch (Throwable error) {
                    holder.onDeframeFailure(error);
                }
                return;
            case 1:
                IntRequestTarget target = (IntRequestTarget) ((ValueHolder) payload).value;
                // A null value in the holder makes this kind a no-op.
                if (target != null) {
                    target.onRequest(argument);
                }
                return;
            case 2:
                ((SubscriptionOwner) payload).subscription.request(argument);
                return;
            case 3:
                ArrayList arrayList = (ArrayList) payload;
                int size = arrayList.size();
                // A status of exactly 1 calls onInitialized on each listener, and any other status
                // calls onFailed on each; an empty list notifies no one.
                if (argument != 1) {
                    while (i < size) {
                        ((InitListener) arrayList.get(i)).onFailed();
                        i++;
                    }
                    return;
                } else {
                    while (i < size) {
                        ((InitListener) arrayList.get(i)).onInitialized();
                        i++;
                    }
                    return;
                }
            case 4:
                ((MaterialCalendar) payload).k.j0(argument);
                return;
            case 5:
                ((NavigationItemBase) payload).applyPosition(argument);
                return;
            case 6:
                ((SystemForegroundService) payload).d.cancel(argument);
                return;
            // Handles kind 7 from the ScrollableListView constructor, and also any kind outside 0
            // to 6.
            default:
                ((RecyclerView) payload).j0(argument);
                return;
        }
    }

    public DispatchTask(int argument, ScrollableListView payload) {
        this.kind = 7;
        this.argument = argument;
        this.payload = payload;
    }

    /**
     * The failure argument is not stored; only the list copy and type reach run.
     */
    public DispatchTask(List initCallbacks, int type, Throwable failure) {
        this.kind = 3;
        Preconditions2.checkNotNull(initCallbacks, "initCallbacks cannot be null");
        this.payload = new ArrayList(initCallbacks);
        this.argument = type;
    }
}

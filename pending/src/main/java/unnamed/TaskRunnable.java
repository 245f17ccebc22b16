/*
 * Runnable that defers one of four calls chosen by kind, holding three arguments and a boolean
 * flag. Kinds 0 to 2 pass everything straight to a static helper, and any other kind delivers a
 * subscription's current state to a resource watcher. The four-argument constructor always builds
 * kind 0, while the five-argument one takes the kind explicitly.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.crashlytics.internal.metadata.EventMetadata;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.inmobi.media.A8;
import com.inmobi.media.C8;
import com.inmobi.media.L8;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object arg0; // C8, SessionReportingCoordinator, CallbackHost or ResourceSubscription
    public final Object arg1; // A8, CrashlyticsReport.Session.Event, CallbackTarget or ResourceWatcher
    public final Object arg2; // L8, EventMetadata, String or ResourceUpdate
    public final boolean flag;

    /**
     * Fixes kind at 0, the only kind whose arguments are typed as C8, A8 and L8.
     */
    public TaskRunnable(C8 first, boolean flag, A8 second, L8 third) {
        this.kind = 0;
        this.arg0 = first;
        this.flag = flag;
        this.arg1 = second;
        this.arg2 = third;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        boolean flag = this.flag;
        Object third = this.arg2;
        Object second = this.arg1;
        Object first = this.arg0;
        switch (kind) {
            case 0:
                A8.a((C8) first, flag, (A8) second, (L8) third);
                return;
            case 1:
                SessionReportingCoordinator.a((SessionReportingCoordinator) first, (CrashlyticsReport.Session.Event) second, (EventMetadata) third, flag);
                return;
            case 2:
                CallbackHost.deliver((CallbackHost) first, (CallbackTarget) second, (String) third, flag);
                return;
            default:
                ResourceSubscription resourceSubscription = (ResourceSubscription) first;
                ResourceWatcher resourceWatcher = (ResourceWatcher) second;
                ResourceUpdate resourceUpdate = (ResourceUpdate) third;
                // An error description takes precedence and is sent as an ERROR status, and a
                // non-null update comes next; only when neither is present does the flag decide
                // whether absence is reported, and with the flag false nothing is delivered.
                String str = resourceSubscription.errorDescription;
                if (str != null) {
                    resourceWatcher.onError(Priority2.ERROR.withDescription(str));
                    return;
                } else if (resourceUpdate != null) {
                    resourceWatcher.onUpdate(resourceUpdate);
                    return;
                } else {
                    if (flag) {
                        resourceWatcher.onResourceAbsent(resourceSubscription.resourceName);
                        return;
                    }
                    return;
                }
        }
    }

    public TaskRunnable(int kind, Object first, Object second, Object third, boolean flag) {
        this.kind = kind;
        this.arg0 = first;
        this.arg1 = second;
        this.arg2 = third;
        this.flag = flag;
    }
}

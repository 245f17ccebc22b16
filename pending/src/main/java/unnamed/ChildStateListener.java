/*
 * Receives connectivity updates for one child of an LbManager, records them on the child's
 * ChildState and then asks the manager to refresh. Updates for a child no longer in the manager's
 * children map, or arriving while its guard timer is active, are ignored. CONNECTING from a
 * connected child starts a 10-second ReconnectTask; READY or IDLE marks it connected and
 * TRANSIENT_FAILURE disconnected, both cancelling that timer. Connection requests go to the
 * manager's picker unless enabledInCurrentState is set.
 */
package unnamed;

import io.grpc.ConnectivityState;

import java.util.concurrent.TimeUnit;

public final class ChildStateListener extends ForwardingStateListener {

    public final boolean enabledInCurrentState;

    public final ChildState childState;

    public ChildStateListener(ChildState childState, boolean enabledInCurrentState) {
        this.childState = childState;
        this.enabledInCurrentState = enabledInCurrentState;
    }

    @Override
    public final ChildPicker getDelegate() {
        return this.childState.manager.picker;
    }

    @Override
    public final void handleStateChange(ConnectivityState connectivityState, PickerState pickerState) {
        ChildState childState = this.childState;
        LbManager lbManager = childState.manager;
        // A listener whose child was removed from the map drops its late updates here, so they
        // cannot overwrite another child's state.
        if (lbManager.children.containsKey(childState.key)) {
            childState.state = connectivityState;
            childState.pickerState = pickerState;
            TimerHandle timerHandle = childState.guard;
            if (timerHandle == null || !timerHandle.isActive()) {
                if (connectivityState.equals(ConnectivityState.CONNECTING)) {
                    // Only one backoff timer runs at a time, and a child whose connected flag is
                    // false gets none.
                    if (!childState.backoffTimer.isActive() && childState.connected) {
                        childState.backoffTimer = lbManager.scheduler.schedule(new ReconnectTask(childState, 1), 10L, TimeUnit.SECONDS, lbManager.executor);
                    }
                } else if (connectivityState.equals(ConnectivityState.READY) || connectivityState.equals(ConnectivityState.IDLE)) {
                    childState.connected = true;
                    childState.backoffTimer.cancel();
                } else if (connectivityState.equals(ConnectivityState.TRANSIENT_FAILURE)) {
                    childState.connected = false;
                    childState.backoffTimer.cancel();
                }
                // After shutdown the new state is still recorded; only the refresh is skipped.
                if (lbManager.shutdown) {
                    return;
                }
                lbManager.refresh();
            }
        }
    }

    @Override
    public final void requestConnection() {
        if (this.enabledInCurrentState) {
            return;
        }
        getDelegate().requestConnection();
    }
}

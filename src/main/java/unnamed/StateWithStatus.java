package unnamed;

import com.google.common.base.Preconditions;

import io.grpc.ConnectivityState;
import io.grpc.Status;

/**
 * State of a grpc channel, but also has status if the {@link #state} is {@link
 * ConnectivityState#TRANSIENT_FAILURE}
 */
public final class StateWithStatus {
    public final ConnectivityState state; // Non-null
    public final Status status; // Non-null

    public StateWithStatus(ConnectivityState state, Status status) {
        this.state = Preconditions.checkNotNull(state, "state is null");
        this.status = Preconditions.checkNotNull(status, "status is null");
    }

    /** has state but no error (OK status). */
    public static StateWithStatus forState(ConnectivityState state) {
        // The constructor accepts any pairing, so only these two factories guarantee that
        // TRANSIENT_FAILURE always carries a non-OK status and that every other state carries OK.
        Preconditions.checkArgument(state != ConnectivityState.TRANSIENT_FAILURE,
                "state is TRANSIENT_ERROR. Use forError() instead");
        return new StateWithStatus(state, Status.OK);
    }

    /** TRANSIENT_FAILURE state with the given (non-OK) error status. */
    public static StateWithStatus forError(Status errorStatus) {
        Preconditions.checkArgument(!errorStatus.isOk(), "The error status must not be OK");
        return new StateWithStatus(ConnectivityState.TRANSIENT_FAILURE, errorStatus);
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof StateWithStatus)) {
            return false;
        }
        StateWithStatus that = (StateWithStatus) o;
        // Status is compared by reference with ==, so two distinct but equal Status objects
        // make the states unequal. hashCode must stay consistent if this changes.
        return this.state.equals(that.state)
                && this.status == that.status;
    }

    @Override
    public final int hashCode() {
        return state.hashCode() ^ status.hashCode();
    }

    @Override
    public final String toString() {
        // An OK status prints as the bare state name, for example "READY".
        if (status.isOk()) {
            return state.toString();
        }
        return state + "(" + status + ")";
    }
}

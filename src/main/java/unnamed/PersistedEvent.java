/*
 * Value object tying a stored event's numeric id to its transport context and event; equality and
 * hashing use all three fields.
 */
package unnamed;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;

public final class PersistedEvent {

    public final long eventId;
    public final TransportContext transportContext;
    public final EventInternal event;

    public PersistedEvent(
            long eventId, TransportContext transportContext,
    EventInternal event) {
        this.eventId = eventId;
        this.transportContext =transportContext;
        this.event = event;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (o instanceof PersistedEvent) {
            PersistedEvent eventInstance = (PersistedEvent) o;
            // All three fields must match. A null context or event on this instance throws a
            // NullPointerException.
            return eventId == eventInstance.eventId
                    && transportContext.equals(eventInstance.transportContext)
                    && event.equals(eventInstance.event);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // The long id is folded to an int by XORing its high and low halves, then each field is
        // mixed in by XOR with the running value times 1000003. For eventId 1, the first step
        // gives 1 ^ 1000003 = 1000002.
        long id = this.eventId;
        return ((((int) (id >>> 32 ^ id)) ^ 1000003) * 1000003
                ^ this.transportContext.hashCode()) * 1000003
                ^ this.event.hashCode();
    }

    @Override
    public final String toString() {
        return "PersistedEvent{"
                + "id="
                + eventId
                + ", transportContext="
                + transportContext
                + ", event="
                + event
                + "}";
    }
}

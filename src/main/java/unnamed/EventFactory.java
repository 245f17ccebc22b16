/*
 * Wraps a payload in a datatransport Event, either as telemetry or as ordinary data.
 */
package unnamed;

import com.google.android.datatransport.Event;

public abstract class EventFactory {
    public static Event withVeryLowPriority(Object object) {
        return Event.ofTelemetry(object);
    }

    public static Event withDefaultPriority(Object object) {
        return Event.ofData(object);
    }
}

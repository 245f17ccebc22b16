package unnamed;

import com.google.android.datatransport.Priority;

public abstract class EventFactory {
    public static TransportEvent withVeryLowPriority(Object object) {
        return new TransportEvent(object, Priority.VERY_LOW, null);
    }

    public static TransportEvent withDefaultPriority(Object object) {
        return new TransportEvent(object, Priority.DEFAULT, null);
    }
}

/*
 * Wraps an EventSink so events stop reaching it once cancel() has been called; the AtomicBoolean
 * lets cancel and forward run on different threads.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CancellableListener implements EventSink {
    public final EventSink delegate;
    public final AtomicBoolean cancelled = new AtomicBoolean(false);

    public CancellableListener(EventSink eventSink) {
        this.delegate = eventSink;
    }

    public final void cancel() {
        this.cancelled.set(true);
    }

    @Override
    public final void forward(Event event) {
        // Checked per event, so an event already past this check when cancel() runs can still be
        // delivered.
        if (this.cancelled.get()) {
            return;
        }
        this.delegate.forward(event);
    }
}

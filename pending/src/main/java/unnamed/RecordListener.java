/*
 * Callbacks for numbered events and ticks, plus an offer that takes an EventContext and returns a
 * boolean.
 */
package unnamed;

public interface RecordListener {
    void onEvent(int event, long value);

    void onTick(long value);

    boolean offer(EventContext context, long value);
}

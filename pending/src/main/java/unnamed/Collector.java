package unnamed;

public interface Collector {
    /**
     * The result comes back as a plain Object, so callers must cast it.
     */
    Object collect(FlowCollector collector, Continuation2 continuation);
}

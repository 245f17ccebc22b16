package unnamed;

/**
 * Callback that receives a single StateWithStatus result.
 */
public interface Callback2 {
    void onResult(StateWithStatus state);
}

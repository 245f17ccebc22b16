/*
 * Callback that receives a finished StateWithStatus through its single method, onResult.
 */
package unnamed;

public interface StateWithStatusListener {
    void onResult(StateWithStatus state);
}

package unnamed;

/**
 * Listener with start, per-frame and end callbacks.
 */
public interface AnimationListener {
    void onStart();

    void onFrame(ErrorStatus s);

    void onEnd(Object s);
}

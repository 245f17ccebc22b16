/*
 * Callback with a start notice, a per-frame Status, and an end notice carrying an arbitrary
 * object.
 */
package unnamed;

import io.grpc.Status;

public interface AnimationListener {
    void onStart();

    void onFrame(Status s);

    void onEnd(Object s);
}

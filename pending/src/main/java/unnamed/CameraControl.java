/*
 * Declares the contract a camera controller fulfils: callers install a CameraState listener, start
 * or reset the controller, and set mode, options, zoom ratio, enabled state and regions, with the
 * slower operations returning ListenableFutures. Two methods have defaults, so an implementation
 * can skip applying options and skip default fetching.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;

public interface CameraControl {
    /**
     * Shared instance held on the interface, so callers can reach it without their own
     * implementation.
     */
    public static final DefaultCameraControlImpl defaultControl = new DefaultCameraControlImpl();

    default void applyOptions(ConfigOptions builder) {
    }

    default ListenableFuture fetchDefault(int mode) {
        // Ignores mode and hands back a future that is already complete with an EmptyResult.
        return FutureUtils.immediateFuture(new EmptyResult());
    }

    CameraState getListener();

    void reset();

    ListenableFuture setEnabled(boolean isFront);

    void setListener(CameraState cameraUpdateListener);

    ListenableFuture setRegion(ArrayList full, int key, int value);

    void setMode(int curMode);

    void setOptions(CameraOptions cameraOptions);

    ListenableFuture setZoomRatio(float ratio);

    void start();
}

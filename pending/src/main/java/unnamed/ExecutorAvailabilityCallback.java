/*
 * Wraps a camera AvailabilityCallback so that each availability event is handed to an Executor
 * instead of running on the calling thread. Each event first checks closed while holding lock. It
 * then posts a runnable carrying this wrapper, the camera id where the event has one, and a number
 * that selects the event.
 */
package unnamed;

import android.hardware.camera2.CameraManager;

import java.util.concurrent.Executor;

public final class ExecutorAvailabilityCallback extends CameraManager.AvailabilityCallback {
    public final Executor executor;
    public final Object lock = new Object();
    public final CameraManager.AvailabilityCallback callback;
    /**
     * Read only while holding lock in the callbacks below. Once it is true, they post nothing
     * further.
     */
    public boolean closed = false;

    public ExecutorAvailabilityCallback(
            Executor executor,
            CameraManager.AvailabilityCallback callback) {
        this.executor = executor;
        this.callback = callback;
    }


    @Override
    public final void onCameraAccessPrioritiesChanged() {
        // The check and the execute call happen under the same lock. A thread that sets closed
        // while holding lock therefore cannot slip in between them.
        synchronized (lock) {
            if (!closed) {
                executor.execute(new DispatchRunnable2(this, 12));
            }
        }
    }

    @Override
    public final void onCameraAvailable(String cameraId) {
        synchronized (lock) {
            if (!closed) {
                executor.execute(
                        new CameraCallbackRunnable(this, cameraId, 0));
            }
        }
    }

    @Override
    public final void onCameraUnavailable(String cameraId) {
        synchronized (lock) {
            if (!closed) {
                executor.execute(
                        new CameraCallbackRunnable(this, cameraId, 1));
            }
        }
    }
}

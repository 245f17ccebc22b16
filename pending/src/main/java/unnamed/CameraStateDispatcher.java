/*
 * Delivers one camera device state event to the callback stored in a CameraCallbackHolder. The
 * holder, the device and the event kind are all fixed at construction, so run can be executed
 * later on any thread, once or many times, and it sends the same event each time.
 */
package unnamed;

import android.hardware.camera2.CameraDevice;

public final class CameraStateDispatcher implements Runnable {
    public final int kind;
    public final CameraDevice cameraDevice;
    public final CameraCallbackHolder holder;

    public CameraStateDispatcher(CameraCallbackHolder callbackHolder, CameraDevice cameraDevice, int i) {
        this.kind = i;
        this.holder = callbackHolder;
        this.cameraDevice = cameraDevice;
    }

    @Override
    public final void run() {
        int i = this.kind;
        CameraDevice cameraDevice = this.cameraDevice;
        CameraCallbackHolder callbackHolder = this.holder;
        // Kind 0 reports closed, 1 reports disconnected, and any other value, negatives included,
        // reports opened. The holder's callback must be a CameraDevice.StateCallback, or the cast
        // throws ClassCastException.
        switch (i) {
            case 0:
                ((CameraDevice.StateCallback) callbackHolder.callback).onClosed(cameraDevice);
                return;
            case 1:
                ((CameraDevice.StateCallback) callbackHolder.callback).onDisconnected(cameraDevice);
                return;
            default:
                ((CameraDevice.StateCallback) callbackHolder.callback).onOpened(cameraDevice);
                return;
        }
    }
}

/*
 * Runnable that forwards one camera availability event for cameraId to the owner's callback: kind
 * 0 reports the camera available, and any other kind reports it unavailable.
 */
package unnamed;

public final class CameraCallbackRunnable implements Runnable
{
    public final int kind;
    public final ExecutorAvailabilityCallback owner;
    public final String cameraId;
    
    @Override
    public final void run() {
        final int kind = this.kind;
        final String cameraId = this.cameraId;
        final ExecutorAvailabilityCallback owner = this.owner;
        switch (kind) {
            default: {
                owner.callback.onCameraUnavailable(cameraId);
                return;
            }
            case 0: {
                owner.callback.onCameraAvailable(cameraId);
                return;
            }
        }
    }
    
    /**
     * kind is the last argument: pass 0 for an availability event and any other value, such as 1,
     * for loss of availability.
     */
    public CameraCallbackRunnable(final ExecutorAvailabilityCallback owner, final String cameraId, final int kind) {
        this.kind = kind;
        this.owner = owner;
        this.cameraId = cameraId;
    }
}

/*
 * Adapts a platform CameraCaptureSession to CameraCaptureSessionBase by forwarding burst and
 * repeating requests to the camera2 methods that take an executor, which need API level 28. Each
 * call returns the platform's capture sequence id and lets CameraAccessException propagate to the
 * caller.
 */
package unnamed;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;

import java.util.List;

public final class CameraCaptureSessionImpl extends CameraCaptureSessionBase
{
    @Override
    public final int setRepeatingBurst(final List list, final androidx.camera.core.impl.utils.executor.b executor, final CameraCaptureSession.CaptureCallback captureCallback) throws CameraAccessException {
        return ((CameraCaptureSession)super.session).setRepeatingBurstRequests(list, executor, captureCallback);
    }
    
    @Override
    public final int setSingleRepeating(final CaptureRequest captureRequest, final androidx.camera.core.impl.utils.executor.b executor, final CameraCaptureSession.CaptureCallback captureCallback) throws CameraAccessException {
        return ((CameraCaptureSession)super.session).setSingleRepeatingRequest(captureRequest, executor, captureCallback);
    }
    
    @Override
    public final int captureBurst(final List list, final androidx.camera.core.impl.utils.executor.b executor, final CameraCaptureSession.CaptureCallback captureCallback) throws CameraAccessException {
        return ((CameraCaptureSession)super.session).captureBurstRequests(list, executor, captureCallback);
    }
    
    /**
     * Hands the session and callbacks to the base class, which keeps the session; the methods
     * above read it back from there and cast it to CameraCaptureSession.
     */
    public CameraCaptureSessionImpl(final CameraCaptureSession cameraCaptureSession, final CameraSessionCallbacks cameraSessionCallbacks) {
        super(cameraCaptureSession, cameraSessionCallbacks);
    }
}

/*
 * Creates capture sessions on a camera device from a wrapped SessionConfiguration and turns
 * platform access failures into CameraAccessExceptionCompat.
 */
package unnamed;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.params.SessionConfiguration;

import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat;

public final class Camera2SessionCreator extends CameraCaptureSessionBase {
    public Camera2SessionCreator(CameraDevice cameraDeviceCompatBase, CameraDeviceParams deviceParams) {
        super(cameraDeviceCompatBase, deviceParams);
    }

    @Override
    public final void createCaptureSession(SessionConfigurationWrapper sessionConfig) throws CameraAccessExceptionCompat {
        SessionConfiguration sessionConfiguration = (SessionConfiguration) sessionConfig.impl.unwrap();
        // Calling getClass() throws NullPointerException if the unwrapped configuration is null,
        // before the device is touched.
        sessionConfiguration.getClass();
        try {
            ((CameraDevice) this.cameraDevice).createCaptureSession(sessionConfiguration);
        } catch (CameraAccessException e) {
            // Keeps the original exception as the wrapped cause, so callers only handle the compat
            // type.
            throw new CameraAccessExceptionCompat(e);
        }
    }
}

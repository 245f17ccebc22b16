/*
 * Opens cameras and reads camera characteristics through the platform CameraManager held by the
 * base class, rethrowing each CameraAccessException as CameraAccessExceptionCompat so callers
 * handle one exception type.
 */
package unnamed;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;

import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat;

import java.util.concurrent.Executor;

public class Camera2CameraManagerCompat extends CameraManagerCompatBase {
    public Camera2CameraManagerCompat(Context context, HandlerRegistry handlerRegistry) {
        super(context, handlerRegistry);
    }

    @Override
    public final void openCamera2(String str, Executor executor, CameraDevice.StateCallback stateCallback) throws CameraAccessExceptionCompat {
        try {
            ((CameraManager)this.cameraManager).openCamera(str, executor, stateCallback);
        } catch (CameraAccessException e) {
            throw new CameraAccessExceptionCompat(e);
        }
    }

    @Override
    public final CameraCharacteristics getCameraCharacteristics2(String str) throws CameraAccessExceptionCompat {
        try {
            // A disconnected camera raises CameraAccessException, which is wrapped here; other
            // exceptions pass through unchanged.
            return ((CameraManager)this.cameraManager).getCameraCharacteristics(str);
        } catch (CameraAccessException e) {
            throw new CameraAccessExceptionCompat(e);
        }
    }
}

package unnamed;

import androidx.camera.core.impl.CameraUpdateException;

import java.util.List;

/**
 * onListReady may throw CameraUpdateException, which callers must handle.
 */
public interface CameraListCallback {
    /**
     * Called when the new list is ready.
     */
    void onListReady(List cameraSpecs) throws CameraUpdateException;
}

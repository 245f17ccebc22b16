/*
 * Logs the outcome of a PixelCopy request and then releases a semaphore.
 */
package unnamed;

import androidx.camera.core.Logger;

import android.view.PixelCopy;

import java.util.concurrent.Semaphore;

public final class PixelCopyListener implements PixelCopy.OnPixelCopyFinishedListener {

	public final Semaphore semaphore;

	public PixelCopyListener(Semaphore semaphore) {
		this.semaphore = semaphore;
	}

	@Override
	public void onPixelCopyFinished(int copyResult) {
		if (copyResult != PixelCopy.SUCCESS) {
			Logger.e("SurfaceViewImpl",
					"PreviewView.SurfaceViewImplementation.getBitmap() failed with error " + copyResult);
		} else {
			Logger.d("SurfaceViewImpl",
					"PreviewView.SurfaceViewImplementation.getBitmap() succeeded");
		}
		// The release happens on success and failure alike, so a thread waiting on this semaphore
		// is let go whatever the copy result.
		semaphore.release();
	}
}

/*
 * Relays image-available events from an ImageReader by giving the executor a DispatchRunnable with
 * op 2 for the image source and callback.
 */
package unnamed;

import android.media.ImageReader;

import java.util.concurrent.Executor;

public final class ImageAvailableDispatcher
implements ImageReader.OnImageAvailableListener {
    public final ImageProcessor imageSource;
    public final Executor executor;
    public final ImageCallback callback;

    public ImageAvailableDispatcher(ImageProcessor imageProcessor, Executor executor, ImageCallback imageCallback) {
        this.imageSource = imageProcessor;
        this.executor = executor;
        this.callback = imageCallback;
    }

    @Override
    public final void onImageAvailable(ImageReader imageReader) {
        // The closed flag is read under the source's lock, so a close made under the same lock
        // cannot interleave with this check; a closed source drops the event.
        synchronized (this.imageSource.lock) {
            // Hand the image off only while the source is still open
            if (!this.imageSource.closed) {
                this.executor.execute(new DispatchRunnable(2, this.imageSource, this.callback));
            }
        }
    }
}

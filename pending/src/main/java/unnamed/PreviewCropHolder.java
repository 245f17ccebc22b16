/*
 * Keeps the androidx.camera.view.b instance it is built with, plus a mutable crop Rect that stays
 * null until something assigns it.
 */
package unnamed;

import android.graphics.PointF;
import android.graphics.Rect;

public final class PreviewCropHolder extends PreviewCropBase {

    public Rect cropRect;

    public final androidx.camera.view.b previewView;

    static {
        new PointF(2.0f, 2.0f);
    }

    public PreviewCropHolder(androidx.camera.view.b previewView) {
        this.cropRect = null;
        this.previewView = previewView;
    }
}

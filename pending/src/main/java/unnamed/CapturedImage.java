/*
 * Capture state that holds one Bitmap and compares by that bitmap, using a null-safe equality
 * check.
 */
package unnamed;

import android.graphics.Bitmap;

public final class CapturedImage implements CaptureState {
    public final Bitmap bitmap;

    public CapturedImage(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CapturedImage)) {
            return false;
        }
        return CommonUtils.equalsNullSafe(this.bitmap, ((CapturedImage) other).bitmap);
    }

    @Override
    public final int hashCode() {
        // Dereferences bitmap, so a null bitmap throws NullPointerException here, while equals
        // accepts null.
        return this.bitmap.hashCode();
    }

    @Override
    public final String toString() {
        return "ImageCaptured(bitmap=" + this.bitmap + ")";
    }
}

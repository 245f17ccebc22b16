// Stand-in for the begamob image cropper library (private, served by no registry): shows a bitmap
// and crops it to the crop window, which starts as the whole image.
package com.begamob.libcropimg.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.ImageView;

public class CropImageView extends ImageView {

    /** Told each time the crop window moves or changes size. */
    public interface OnSetCropWindowChangeListener {
        void onCropWindowChanged();
    }

    private Bitmap bitmap;
    private final Rect cropRect = new Rect();
    private OnSetCropWindowChangeListener cropWindowChangedListener;

    public CropImageView(Context context) {
        super(context);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        bitmap = bm;
        if (bm == null) {
            cropRect.setEmpty();
        } else {
            cropRect.set(0, 0, bm.getWidth(), bm.getHeight());
        }
        notifyCropWindowChanged();
    }

    public void setOnCropWindowChangedListener(OnSetCropWindowChangeListener listener) {
        cropWindowChangedListener = listener;
    }

    /** The crop window in bitmap pixels. */
    public Rect getCropRect() {
        return new Rect(cropRect);
    }

    /** Moves the crop window; it is clipped to the image. */
    public void setCropRect(Rect rect) {
        cropRect.set(rect);
        if (bitmap != null && !cropRect.intersect(0, 0, bitmap.getWidth(), bitmap.getHeight())) {
            cropRect.setEmpty();
        }
        notifyCropWindowChanged();
    }

    /** The part of the image inside the crop window, or null when there is no image or window. */
    public Bitmap getCroppedImage() {
        if (bitmap == null || cropRect.isEmpty()) {
            return null;
        }
        return Bitmap.createBitmap(bitmap, cropRect.left, cropRect.top, cropRect.width(), cropRect.height());
    }

    private void notifyCropWindowChanged() {
        if (cropWindowChangedListener != null) {
            cropWindowChangedListener.onCropWindowChanged();
        }
    }
}

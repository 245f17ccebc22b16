/*
 * Crops a bitmap into a square of side min(outWidth, outHeight). The source is scaled so that it
 * covers the square and is centred in it. A circle is drawn first with one shared paint, then the
 * scaled bitmap with another. The disk cache key, equals and hashCode all depend only on the
 * class, so any two instances are interchangeable for caching. Drawing happens under a lock shared
 * through TransformUtils, and a temporary alpha-capable copy goes back to the pool afterwards.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import java.security.MessageDigest;
import java.util.concurrent.locks.Lock;

public final class CircleCropTransformation extends BitmapTransform {
    public static final byte[] ID_BYTES = "com.bumptech.glide.load.resource.bitmap.CircleCrop.1".getBytes(CacheKey.CHARSET);

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }

    @Override
    public final Bitmap transform(BitmapPoolStore pool, Bitmap bitmap, int outWidth, int outHeight) {
        Paint paint = TransformUtils.defaultPaint;
        int size = Math.min(outWidth, outHeight);
        float side = size;
        float radius = side / 2.0f;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // Math.max makes the image cover the whole square rather than fit inside it. For example,
        // a 200x100 source with size 100 gives scale = max(0.5, 1.0) = 1.0, so the scaled size is
        // 200x100 and left = (100 - 200) / 2 = -50, top = 0. The extra width hangs off both sides
        // equally and falls outside the canvas.
        float scale = Math.max(side / width, side / height);
        float scaledWidth = width * scale;
        float scaledHeight = height * scale;
        float left = (side - scaledWidth) / 2.0f;
        float top = (side - scaledHeight) / 2.0f;
        RectF destRect = new RectF(left, top, scaledWidth + left, scaledHeight + top);
        Bitmap source = TransformUtils.toAlphaSafeBitmap(pool, bitmap);
        // RGBA_F16 is kept only when the input already uses it; every other input config,
        // including a null one, gets an ARGB_8888 output.
        Bitmap.Config config = Bitmap.Config.RGBA_F16;
        if (!config.equals(bitmap.getConfig())) {
            config = Bitmap.Config.ARGB_8888;
        }
        Bitmap result = pool.obtain(size, size, config);
        result.setHasAlpha(true);
        // Every caller that locks TransformUtils.drawLock shares this one lock, so only one of
        // them draws at a time.
        Lock lock = TransformUtils.drawLock;
        lock.lock();
        try {
            Canvas canvas = new Canvas(result);
            canvas.drawCircle(radius, radius, radius, TransformUtils.circleShapePaint);
            canvas.drawBitmap(source, null, destRect, TransformUtils.circleBitmapPaint);
            // Detaches the result bitmap from the canvas before the lock is released.
            canvas.setBitmap(null);
        } finally {
            lock.unlock();
        }
        // When toAlphaSafeBitmap returned a different bitmap, that intermediate is handed back to
        // the pool. The caller's input bitmap is never released here.
        if (!source.equals(bitmap)) {
            pool.release(source);
        }
        return result;
    }

    /**
     * Every CircleCropTransformation equals every other one, matching the class-only cache key.
     * hashCode returns a fixed constant, so equal instances hash alike.
     */
    @Override
    public final boolean equals(Object obj) {
        return obj instanceof CircleCropTransformation;
    }

    @Override
    public final int hashCode() {
        return 1101716364;
    }
}

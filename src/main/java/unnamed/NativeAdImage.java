/*
 * Ad image holding a URI and a drawable assigned directly to its public field; the scale is fixed
 * at 1, and the no-argument constructor leaves both null.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.google.android.gms.ads.formats.NativeAd;

public final class NativeAdImage extends NativeAd.Image {
    public Uri uri;

    public NativeAdImage(Uri uri) {
        this.uri = uri;
    }

    public Drawable drawable;

    @Override
    public Drawable getDrawable() {
        return drawable;
    }

    @Override
    public double getScale() {
        return 1;
    }

    @Override
    public Uri getUri() {
        return uri;
    }

    public NativeAdImage() {}
}

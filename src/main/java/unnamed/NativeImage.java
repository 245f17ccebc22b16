package unnamed;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.google.android.gms.ads.formats.NativeAd;

/**
 * Native ad image given only by its URI.
 */
public final class NativeImage extends NativeAd.Image {

	@Override
	public Drawable getDrawable() {
		// Only the URI is available: the drawable is always null and the scale fixed at 1.0.
		return null;
	}

	@Override
	public Uri getUri() {
		return uri;
	}

	@Override
	public double getScale() {
		return 1.0;
	}

	public Uri uri;
}

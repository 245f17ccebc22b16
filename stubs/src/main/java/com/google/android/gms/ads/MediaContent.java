// Stand-in for the Google Mobile Ads SDK (not served by any registry): the media of a native ad.
package com.google.android.gms.ads;

import android.graphics.drawable.Drawable;

public interface MediaContent {
    VideoController getVideoController();

    boolean hasVideoContent();

    float getAspectRatio();

    Drawable getMainImage();
}

// Stand-in for the Google Mobile Ads SDK (not served by any registry): a placeholder native ad with plain text assets.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.VideoController;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

public class NativeAd {
    private final ResponseInfo responseInfo =
            new ResponseInfo("com.google.ads.mediation.admob.AdMobAdapter", UUID.randomUUID().toString());
    private final MediaContent mediaContent = new PlaceholderMediaContent();
    private OnPaidEventListener onPaidEventListener;
    private boolean destroyed;

    protected NativeAd() {
    }

    /**
     * The headline, body and call to action are fixed text in this stub, unlike the SDK, which
     * returns the assets of the served ad.
     */
    public String getHeadline() {
        return "Ad";
    }

    public String getBody() {
        return "Placeholder ad";
    }

    public String getCallToAction() {
        return "Open";
    }

    public String getAdvertiser() {
        return null;
    }

    public String getPrice() {
        return null;
    }

    public String getStore() {
        return null;
    }

    public Double getStarRating() {
        return null;
    }

    public Image getIcon() {
        return null;
    }

    public List<Image> getImages() {
        return Collections.emptyList();
    }

    public MediaContent getMediaContent() {
        return mediaContent;
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        this.onPaidEventListener = listener;
    }

    public OnPaidEventListener getOnPaidEventListener() {
        return onPaidEventListener;
    }

    public void destroy() {
        destroyed = true;
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }

    public abstract static class Image {
        public abstract Drawable getDrawable();

        public abstract Uri getUri();

        public abstract double getScale();
    }

    private static final class PlaceholderMediaContent implements MediaContent {
        private final VideoController videoController = new VideoController();

        @Override
        public VideoController getVideoController() {
            return videoController;
        }

        @Override
        public boolean hasVideoContent() {
            return false;
        }

        @Override
        public float getAspectRatio() {
            // The aspect ratio is a fixed 16:9 here, whatever the media, unlike the SDK, which
            // reports the real media's ratio.
            return 16f / 9f;
        }

        @Override
        public Drawable getMainImage() {
            return new ColorDrawable(0xFFCCCCCC);
        }
    }
}

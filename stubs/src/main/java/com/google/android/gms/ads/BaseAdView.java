// Stand-in for the Google Mobile Ads SDK (not served by any registry): a banner view; a load puts a placeholder banner in it.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import stubs.ads.PlaceholderAdScreen;

public abstract class BaseAdView extends ViewGroup {
    private String adUnitId;
    private AdSize adSize;
    private AdListener adListener;
    private OnPaidEventListener onPaidEventListener;
    private ResponseInfo responseInfo;
    private boolean destroyed;

    protected BaseAdView(Context context) {
        super(context);
    }

    protected BaseAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public OnPaidEventListener getOnPaidEventListener() {
        return onPaidEventListener;
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        this.onPaidEventListener = listener;
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    /** Fails with code 1 (invalid request) without a unit id or size; else shows a placeholder banner. */
    public void loadAd(AdRequest request) {
        PlaceholderAdScreen.post(() -> {
            if (destroyed) return;
            AdListener listener = adListener;
            // Unlike the SDK, which throws IllegalStateException at once when the unit id or size
            // is missing, this stub reports a failure with code 1 later, from the posted callback.
            if (adUnitId == null || adUnitId.isEmpty() || adSize == null) {
                if (listener != null) {
                    listener.onAdFailedToLoad(new LoadAdError(1, "Invalid ad request", "com.google.android.gms.ads", null));
                }
                return;
            }
            responseInfo = new ResponseInfo(getClass().getName(), java.util.UUID.randomUUID().toString());
            removeAllViews();
            addView(PlaceholderAdScreen.bannerView(getContext(), "Ad " + adSize));
            if (listener != null) {
                listener.onAdLoaded();
                listener.onAdImpression();
            }
        });
    }

    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
        destroyed = true;
        removeAllViews();
    }

    /**
     * This always gives false here, even while a load is posted, unlike the SDK, which reports
     * true during a load.
     */
    public boolean isLoading() {
        return false;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = 0;
        int h = 0;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(widthMeasureSpec, heightMeasureSpec);
            w = Math.max(w, getChildAt(i).getMeasuredWidth());
            h = Math.max(h, getChildAt(i).getMeasuredHeight());
        }
        if (adSize != null) {
            w = Math.max(w, adSize.getWidthInPixels(getContext()));
            h = Math.max(h, adSize.getHeightInPixels(getContext()));
        }
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).layout(0, 0, r - l, b - t);
        }
    }
}

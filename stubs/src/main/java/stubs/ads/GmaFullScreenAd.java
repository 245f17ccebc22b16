// Stand-in for the Google Mobile Ads SDK (not served by any registry): the common part of its full-screen ads (interstitial, app open, rewarded); show puts up the placeholder screen.
package stubs.ads;

import android.app.Activity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;
import java.util.UUID;

public abstract class GmaFullScreenAd {
    private final String adUnitId;
    private final ResponseInfo responseInfo;
    private FullScreenContentCallback fullScreenContentCallback;
    private OnPaidEventListener onPaidEventListener;
    private boolean immersiveMode;
    private boolean shown;

    protected GmaFullScreenAd(String adUnitId, String adapterClassName) {
        this.adUnitId = adUnitId;
        this.responseInfo = new ResponseInfo(adapterClassName, UUID.randomUUID().toString());
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return fullScreenContentCallback;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.fullScreenContentCallback = callback;
    }

    public OnPaidEventListener getOnPaidEventListener() {
        return onPaidEventListener;
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        this.onPaidEventListener = listener;
    }

    public void setImmersiveMode(boolean immersiveMode) {
        // Here the flag is only stored and the placeholder ignores it, while the SDK shows the ad
        // in immersive mode.
        this.immersiveMode = immersiveMode;
    }

    public boolean isImmersiveMode() {
        return immersiveMode;
    }

    /** An ad shows once: a second show fails with code 1, as the real one does. */
    protected void showPlaceholder(Activity activity, Runnable onReward) {
        FullScreenContentCallback callback = fullScreenContentCallback;
        if (shown) {
            if (callback != null) {
                PlaceholderAdScreen.post(() -> callback.onAdFailedToShowFullScreenContent(
                        new AdError(1, "The ad has already been shown.", "com.google.android.gms.ads")));
            }
            return;
        }
        shown = true;
        PlaceholderAdScreen.show(activity, "Ad", () -> {
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
                callback.onAdImpression();
            }
            OnPaidEventListener paid = onPaidEventListener;
            // The paid event always carries a zero value in USD here, unlike the SDK, which
            // reports the ad's estimated earnings.
            if (paid != null) paid.onPaidEvent(new AdValue(0, "USD", 0L));
        }, () -> {
            if (onReward != null) onReward.run();
            if (callback != null) callback.onAdDismissedFullScreenContent();
        }, () -> {
            if (callback != null) {
                callback.onAdFailedToShowFullScreenContent(
                        new AdError(3, "The activity is not valid to show the ad.", "com.google.android.gms.ads"));
            }
        });
    }

    /** A blank unit id fails the load with code 1 (invalid request); else the ad is delivered. */
    protected static <T> void deliver(String adUnitId, com.google.android.gms.ads.AdLoadCallback<T> callback, T ad) {
        // A non-blank unit id loads here with no network request, unlike the SDK, which can also
        // fail with no fill or network errors.
        PlaceholderAdScreen.post(() -> {
            if (adUnitId == null || adUnitId.trim().isEmpty()) {
                callback.onAdFailedToLoad(new com.google.android.gms.ads.LoadAdError(
                        1, "Invalid ad unit id", "com.google.android.gms.ads", null));
            } else {
                callback.onAdLoaded(ad);
            }
        });
    }
}

/*
 * Handles the Pangle SDK's interstitial load result for the loader it was built with. On success
 * it reports the interstitial wrapper to the mediation load callback, then stores the returned
 * callback and the loaded SDK ad on that wrapper. On failure it turns the SDK code and message
 * into an AdError, logs it and reports the failure.
 */
package unnamed;

import android.util.Log;

import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdLoadListener;
import com.google.ads.mediation.pangle.PangleConstants;
import com.google.ads.mediation.pangle.PangleMediationAdapter;
import com.google.ads.mediation.pangle.renderer.PangleInterstitialAd;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationInterstitialAdCallback;

public final class PangleInterstitialListener
implements PAGInterstitialAdLoadListener {
    public final PangleInterstitialLoader loader;

    public PangleInterstitialListener(PangleInterstitialLoader loader) {
        this.loader = loader;
    }

    public final void onAdLoaded(Object object) {
        PAGInterstitialAd ad = (PAGInterstitialAd)object;
        PangleInterstitialAd interstitialAd = this.loader.interstitialAd;
        // onSuccess receives the wrapper object itself, and the interstitial callback it returns
        // is kept in field g of that wrapper.
        interstitialAd.g = (MediationInterstitialAdCallback)interstitialAd.b.onSuccess(interstitialAd);
        interstitialAd.h = ad;
    }

    public final void onError(int errorCode, String errorMessage) {
        AdError adError = PangleConstants.createSdkError(errorCode, errorMessage);
        Log.w(PangleMediationAdapter.TAG, adError.toString());
        // The failure goes to the same load callback b that onAdLoaded reports success to.
        this.loader.interstitialAd.b.onFailure(adError);
    }
}

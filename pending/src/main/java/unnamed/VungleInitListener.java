/*
 * Finishes a banner load for a VungleInterstitialAdapter once the Vungle SDK reports its
 * initialization result. On error it logs the error and, if VungleInterstitialAdapter.i returns a
 * non-null object, calls onAdFailedToLoad on it. On success it builds a VungleBannerView from the
 * stored context, placement ID and size, passes it to VungleInterstitialAdapter.k, attaches an
 * AdapterBridge through g and starts a load.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import com.google.ads.mediation.vungle.VungleInitializer;
import com.google.ads.mediation.vungle.VungleMediationAdapter;
import com.google.android.gms.ads.AdError;
import com.vungle.ads.VungleBannerView;
import com.vungle.mediation.VungleInterstitialAdapter;

public final class VungleInitListener implements VungleInitializer.VungleInitializationListener {
    public final VungleInterstitialAdapter adapter;
    public final BannerAdSize adSize;
    public final Context context;
    public final String placementId;

    public VungleInitListener(VungleInterstitialAdapter vungleInterstitialAdapter, Context context, String str, BannerAdSize bannerAdSize) {
        this.adapter = vungleInterstitialAdapter;
        this.context = context;
        this.placementId = str;
        this.adSize = bannerAdSize;
    }

    @Override // com.google.ads.mediation.vungle.VungleInitializer.VungleInitializationListener
    public final void onInitializeError(AdError adError) {
        Log.w(VungleMediationAdapter.TAG, adError.toString());
        VungleInterstitialAdapter vungleInterstitialAdapter = this.adapter;
        // A null result leaves the failure only in the log.
        if (VungleInterstitialAdapter.i(vungleInterstitialAdapter) != null) {
            VungleInterstitialAdapter.i(vungleInterstitialAdapter).onAdFailedToLoad(vungleInterstitialAdapter, adError);
        }
    }

    @Override // com.google.ads.mediation.vungle.VungleInitializer.VungleInitializationListener
    public final void onInitializeSuccess() {
        VungleInterstitialAdapter vungleInterstitialAdapter = this.adapter;
        VungleInterstitialAdapter.k(vungleInterstitialAdapter, new VungleBannerView(this.context, this.placementId, this.adSize));
        // The listener is attached before load(null) is called, so load events have somewhere to
        // go.
        VungleInterstitialAdapter.g(vungleInterstitialAdapter).setAdListener(new AdapterBridge(vungleInterstitialAdapter));
        VungleInterstitialAdapter.g(vungleInterstitialAdapter).load(null);
    }
}

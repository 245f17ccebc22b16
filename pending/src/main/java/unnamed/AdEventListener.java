/*
 * Callback contract for a Vungle ad's lifecycle: loaded or failed to load, start, impression,
 * click, leaving the application, failure to play and end.
 */
package unnamed;

import com.vungle.ads.BaseAd;
import com.vungle.ads.VungleError;

public interface AdEventListener {
    void onAdClicked(BaseAd baseAd);

    void onAdEnd(BaseAd baseAd);

    void onAdFailedToLoad(BaseAd baseAd, VungleError vungleError);

    void onAdFailedToPlay(BaseAd baseAd, VungleError vungleError);

    void onAdImpression(BaseAd baseAd);

    void onAdLeftApplication(BaseAd baseAd);

    void onAdLoaded(BaseAd baseAd);

    void onAdStart(BaseAd baseAd);
}

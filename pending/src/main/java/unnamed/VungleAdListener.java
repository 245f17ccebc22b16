/*
 * Declares the Vungle ad lifecycle callbacks inherited from AdEventListener: load success or
 * failure, start, impression, click, leaving the app, play failure and end. Each callback receives
 * the BaseAd concerned.
 */
package unnamed;

import com.vungle.ads.BaseAd;
import com.vungle.ads.VungleError;

public interface VungleAdListener extends AdEventListener {
   @Override
   void onAdClicked(BaseAd baseAd);

   @Override
   void onAdEnd(BaseAd baseAd);

   @Override
   void onAdFailedToLoad(BaseAd baseAd, VungleError vungleError);

   @Override
   void onAdFailedToPlay(BaseAd baseAd, VungleError vungleError);

   @Override
   void onAdImpression(BaseAd baseAd);

   @Override
   void onAdLeftApplication(BaseAd baseAd);

   @Override
   void onAdLoaded(BaseAd baseAd);

   @Override
   void onAdStart(BaseAd baseAd);
}

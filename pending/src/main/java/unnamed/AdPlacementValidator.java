/*
 * Accepts only interstitial or app-open ad types as valid for a placement, overriding the
 * inherited rule.
 */
package unnamed;

import android.content.Context;

public final class AdPlacementValidator extends AdPlacementRule {
    public AdPlacementValidator(final Context context) {
        super(context);
    }

    @Override
    public boolean isValidAdTypeForPlacement(final AdType type) {
        type.getClass();
        return type.isInterstitial() || type.isAppOpen();
    }
}

/*
 * Turns a step number into a fixed log text, produced only when the logger calls invoke.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/** Debug lines of the interstitial's H5 overlay listener (ads5.InterAdH5OverlayListener), by step. */
public final class InterLogMessage implements Function0<Object> {
    public final int step;

    public InterLogMessage(int step) {
        this.step = step;
    }

    @Override
    public final Object invoke() {
        // Steps 14 to 18 each get their own text. Any other value, such as 19 or a negative
        // number, falls to the default dismiss-overlay text.
        switch (this.step) {
            case 14:
                return "onAdsShowed not host activity";
            case 15:
                return "onAdsShowed host activity";
            case 16:
                return "onAdsShowed preload off";
            case 17:
                return "onAdsShowed preloadInterHp5";
            case 18:
                return "onAdsDismiss";
            default:
                return "onAdsDismiss show overlay";
        }
    }
}

package unnamed;

import androidx.lifecycle.Lifecycle$State;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

import kotlin.jvm.functions.Function0;

/**
 * Results are reported only while the owner is STARTED or RESUMED. Events in any other state are
 * dropped without logging or callbacks.
 */
public final class NativeAdShowCallback implements AdEventListener3 {
    public final AdHost lifecycleOwner;
    public final String trackingScreen;
    public final ViewCallback failureCallback;
    public final Function0 successCallback;

    public NativeAdShowCallback(AdHost lifecycleOwner, String trackingScreen, ViewCallback failureCallback, Function0 successCallback) {
        this.lifecycleOwner = lifecycleOwner;
        this.trackingScreen = trackingScreen;
        this.failureCallback = failureCallback;
        this.successCallback = successCallback;
    }

    public void onAdShowed() {
        // lifecycleOwner must be a LifecycleTracker, or the cast throws.
        Lifecycle$State state = ((LifecycleTracker)this.lifecycleOwner).currentState;
        if (state == Lifecycle$State.RESUMED || state == Lifecycle$State.STARTED) {
            CrashlyticsLogger logger = Logging.logger;
            logger.setTag("showNativeAds");
            // Success is logged at error level under the "showNativeAds" tag, together with the
            // tracking screen.
            logger.error(AnalyticsUtils.concat("state: show_success tracking_screen: ", this.trackingScreen));
            Function0 callback = this.successCallback;
            // successCallback may be null. failureCallback has no null check, so it must be
            // supplied.
            if (callback != null) {
                Unit result = (Unit)callback.invoke();
            }
        }

  }

    public void onAdShowFail(IKAdError error) {
        Lifecycle$State state = ((LifecycleTracker)this.lifecycleOwner).currentState;
        if (state != Lifecycle$State.RESUMED && state != Lifecycle$State.STARTED) {
            return;
        }

        CrashlyticsLogger logger = Logging.logger;
        logger.setTag("showNativeAds");
        logger.error("state: show_fail - " + error + " - tracking_screen: " + this.trackingScreen);
        this.failureCallback.invoke(error);
    }
}

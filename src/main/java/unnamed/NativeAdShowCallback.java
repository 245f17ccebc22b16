/*
 * Ad widget listener that reports show results only while the lifecycle is STARTED or RESUMED; in
 * any other state the event is dropped without logging. Success and failure are each logged under
 * the showNativeAds tag with the tracking screen, then passed to the matching callback.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.widgets.WidgetAdEventListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import timber.log.Timber;

public final class NativeAdShowCallback implements WidgetAdEventListener {
    public final Lifecycle lifecycleOwner;
    public final String trackingScreen;
    /**
     * Must be non-null whenever a failure arrives in a started state, since it is invoked without
     * a check; successCallback may be null.
     */
    public final Function1 failureCallback;
    public final Function0 successCallback;

    public NativeAdShowCallback(Lifecycle lifecycleOwner, String trackingScreen, Function1 failureCallback, Function0 successCallback) {
        this.lifecycleOwner = lifecycleOwner;
        this.trackingScreen = trackingScreen;
        this.failureCallback = failureCallback;
        this.successCallback = successCallback;
    }

    public void onAdShowed() {
        // lifecycleOwner must be a LifecycleRegistry, or the cast throws.
        Lifecycle.State state = ((LifecycleRegistry)this.lifecycleOwner).getCurrentState();
        if (state == Lifecycle.State.RESUMED || state == Lifecycle.State.STARTED) {
            Timber.Forest logger = Timber.Forest;
            // Timber applies the tag to the next log call only, so it is set right before each
            // message.
            logger.tag("showNativeAds");
            logger.e("state: show_success tracking_screen: " + this.trackingScreen, new Object[0]);
            Function0 callback = this.successCallback;
            if (callback != null) {
                // The callback's Unit result is not used.
                Unit result = (Unit)callback.invoke();
            }
        }

  }

    public void onAdShowFail(IKAdError error) {
        Lifecycle.State state = ((LifecycleRegistry)this.lifecycleOwner).getCurrentState();
        if (state != Lifecycle.State.RESUMED && state != Lifecycle.State.STARTED) {
            return;
        }

        Timber.Forest logger = Timber.Forest;
        logger.tag("showNativeAds");
        logger.e("state: show_fail - " + error + " - tracking_screen: " + this.trackingScreen, new Object[0]);
        this.failureCallback.invoke(error);
    }

    // The widget slot's listener also hears clicks; this callback has nothing to do on one.
    @Override
    public void onAdClick() {
    }
}

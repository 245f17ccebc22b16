/*
 * Listener for an ad shown from a fragment. It logs each outcome to the shared logger under the
 * showInterAds tag, with the fragment's tracking name and the ad screen. A shared AtomicBoolean
 * lets only the first of dismiss or show-fail, across every holder of that flag, run a completion
 * callback. Dismiss runs onDismiss; show-fail runs onFail when runOnFail is true and onDismiss
 * otherwise. Both paths hide the loading indicator on the fragment's activity when it has one.
 */
package unnamed;

import androidx.fragment.app.k;
import androidx.fragment.app.p;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.raltevo.all.language.translate.camera.voice.presentation.base.BaseFragment;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;

public final class InterAdCallback implements AdsListener {
    public final String adScreen;
    public final k fragment;
    /**
     * Flipped from false to true by compareAndSet, and only the caller that flips it runs a
     * completion callback, so a dismiss after a failure, or the reverse, runs none.
     */
    public final AtomicBoolean dismissed;
    public final Function0 onDismiss;
    public final boolean runOnFail;
    public final Function0 onFail;

    public InterAdCallback(k fragment, String adScreen, AtomicBoolean dismissed, Function0 onDismiss, boolean runOnFail, Function0 onFail) {
        this.fragment = fragment;
        this.adScreen = adScreen;
        this.dismissed = dismissed;
        this.onDismiss = onDismiss;
        this.runOnFail = runOnFail;
        this.onFail = onFail;
    }

    @Override
    public final void onAdsDismiss() {
        CrashlyticsLogger crashlyticsLogger = LoggerHolder.logger;
        crashlyticsLogger.setTag("showInterAds");
        String trackingName = null;
        BaseFragment baseFragment = this.fragment instanceof BaseFragment ? (BaseFragment) this.fragment : null;
        if (baseFragment != null) {
            trackingName = baseFragment.getTrackingClassName();
        }
        if (trackingName == null) {
            trackingName = "unknown";
        }
        crashlyticsLogger.debug("state: dismiss - tracking_screen: " + trackingName + " - ad_screen: " + this.adScreen);
        // The global adDismissed flag and onDismiss are set only by the winning call, while
        // loading is cleared again below either way, so even a repeated dismiss clears it.
        if (this.dismissed.compareAndSet(false, true)) {
            BitmapUtils.adDismissed = true;
            this.onDismiss.invoke();
            p activity = this.fragment.getActivity();
            if (activity != null) {
                TranslateScreenHelper.dismissLoading(activity);
            }
        }
        p activity = this.fragment.getActivity();
        if (activity != null) {
            TranslateScreenHelper.dismissLoading(activity);
        }
    }

    @Override
    public final void onAdsShowFail(IKAdError error) {
        String trackingName;
        CrashlyticsLogger crashlyticsLogger = LoggerHolder.logger;
        crashlyticsLogger.setTag("showInterAds");
        BaseFragment baseFragment = this.fragment instanceof BaseFragment ? (BaseFragment) this.fragment : null;
        if (baseFragment == null || (trackingName = baseFragment.getTrackingClassName()) == null) {
            trackingName = "unknown";
        }
        crashlyticsLogger.debug("state: show_fail - " + error + " - tracking_screen: " + trackingName + " - ad_screen: " + this.adScreen);
        crashlyticsLogger.setTag("showInterAds");
        crashlyticsLogger.debug(error.toString());
        p activity = this.fragment.getActivity();
        if (activity != null) {
            TranslateScreenHelper.dismissLoading(activity);
        }
        if (this.dismissed.compareAndSet(false, true)) {
            if (this.runOnFail) {
                this.onFail.invoke();
            } else {
                this.onDismiss.invoke();
            }
        }
    }
}

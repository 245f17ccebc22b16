/*
 * Handles the outcome of showing the inter ad in its activity. On dismiss it finishes the
 * activity, notifies and clears the static adCallback, and cancels the activity's countdown timer.
 * On a successful show it finishes the activity with skipDismissOnDestroy set to true. On a show
 * failure it loads a fallback native widget ad into the container, with an
 * InterAdActivityAdListener that updates the status text. A timeout does nothing.
 */
package com.dortalor.sdk.ik_sdk.adui;

import android.view.View;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.dortalor.android.sdk.activity.IkmInterAdActivity;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.widgets.IkmWALF;
import com.dortalor.android.sdk.widgets.IkmWidgetAdView;
import com.dortalor.sdk.ik_sdk.listener.AdEventCallback;

import unnamed.AdsListener;

public final class InterAdActivityCallbacks implements AdsListener {
    public final IkmInterAdActivity activity;
    public final IkmWidgetAdView adContainer;
    public final IkmWALF adLayout;
    public final TextView statusText;

    public InterAdActivityCallbacks(IkmInterAdActivity ikmInterAdActivity, IkmWALF ikmWALF, IkmWidgetAdView ikmWidgetAdView, TextView textView) {
        this.activity = ikmInterAdActivity;
        this.adLayout = ikmWALF;
        this.adContainer = ikmWidgetAdView;
        this.statusText = textView;
    }

    @Override // unnamed.AdsListener
    public final void onAdsDismiss() {
        // The flag is set to false here and to true in onAdsShowed, in each case before finish().
        this.activity.skipDismissOnDestroy = false;
        this.activity.finish();
        AdEventCallback adEventCallback = IkmInterAdActivity.adCallback;
        if (adEventCallback != null) {
            adEventCallback.onAdDismiss();
        }
        // The static callback is cleared after it is notified, so a later dismiss cannot notify
        // the same listener a second time.
        IkmInterAdActivity.adCallback = null;
        // The timer is cancelled last, after finish() and the notification. A null timer is
        // skipped.
        CountDownTimer countDownTimer = this.activity.countDownTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override // unnamed.AdsListener
    public final void onAdsShowFail(IKAdError iKAdError) {
        iKAdError.getClass();
        IkmInterAdActivity ikmInterAdActivity = this.activity;
        IkmWALF ikmWALF = this.adLayout;
        IkmWidgetAdView ikmWidgetAdView = this.adContainer;
        TextView textView = this.statusText;
        // Throws NullPointerException if statusText is null, so a null text view fails before any
        // fallback load starts.
        textView.getClass();
        AdEventCallback adEventCallback = IkmInterAdActivity.adCallback;
        // The fallback needs both the layout and the container. If either is null, the failure
        // ends here with no further action.
        if (ikmWALF != null && ikmWidgetAdView != null) {
            // The fallback ad is loaded with View.NO_ID and a fixed key string, and its events go
            // to a listener that shares this activity and text view.
            ikmWidgetAdView.loadAd(View.NO_ID, ikmWALF, "ik_native_ct_it", new InterAdActivityAdListener(ikmInterAdActivity, textView));
        }
    }

    @Override // unnamed.AdsListener
    public void onAdsShowTimeout() {
    }

    @Override // unnamed.AdsListener
    public final void onAdsShowed() {
        this.activity.skipDismissOnDestroy = true;
        this.activity.finish();
    }
}

/*
 * Puts a backup full-screen native ad into the inter backup activity once the show flow reports it
 * ready. onAdReady hides the loading view and reads the cached INTER ad from AdCache. It builds a
 * view with the factory that matches the ad's network, adds that view to the activity's ad
 * container and logs a "showed" event. If no cached ad object exists, reportFailure sends the
 * error to onAdShowFail, which logs a "show_failed" event with the error code and message. Load
 * failure, click and impression only check their arguments for null.
 */
package com.dortalor.sdk.ik_sdk.adui;

import android.content.Context;
import android.view.View;

import com.google.android.gms.ads.nativead.NativeAd;
import com.dortalor.android.sdk.activity.IkmInterBackUpAdActivity;
import com.dortalor.android.sdk.data.dto.AdNetwork;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.pub.IKAdFormat;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode;
import com.dortalor.android.sdk.widgets.IkmWidgetAdLayout;
import com.dortalor.android.sdk.widgets.IkmWidgetAdView;
import com.dortalor.sdk.ik_sdk.ads2.LoadedAd;
import com.dortalor.sdk.ik_sdk.analytics.AdEventTracker;
import com.dortalor.sdk.ik_sdk.fullscreen.AdCache;
import com.dortalor.sdk.ik_sdk.listener.AdShowCallback;
import com.dortalor.sdk.ik_sdk.nativead.MaxNativeAdViewFactory;
import com.dortalor.sdk.ik_sdk.nativead.NativeAdViewFactory;
import com.raltevo.all.language.translate.camera.voice.R;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class BackUpInterAdListener implements AdShowCallback {
    public final IkmInterBackUpAdActivity activity;

    public BackUpInterAdListener(IkmInterBackUpAdActivity ikmInterBackUpAdActivity) {
        this.activity = ikmInterBackUpAdActivity;
    }

    /**
     * Sends an error to the given listener's onAdShowFail, which logs it. Both strings must be
     * non-null or onAdShowFail throws. Always returns Unit.INSTANCE.
     */
    public static final Unit reportFailure(BackUpInterAdListener backUpInterAdListener, String str, String str2, IKAdError iKAdError) {
        iKAdError.getClass();
        backUpInterAdListener.onAdShowFail(iKAdError, str, str2);
        return Unit.INSTANCE;
    }

    /**
     * Needs no arguments because both the format and the screen key are static. The key is the
     * activity's static screenKey, not the keys passed to onAdReady.
     */
    public static final Unit reportShown() {
        AdEventTracker.logAdShow(IKAdFormat.NATIVE_FULL.getValue(), "showed", IkmInterBackUpAdActivity.screenKey);
        return Unit.INSTANCE;
    }

    @Override // com.dortalor.sdk.ik_sdk.listener.AdShowCallback
    public final void onAdLoadFail(IKAdError iKAdError, String str, String str2) {
        // Load failures are only null-checked: requireNonNull throws NullPointerException on any
        // null argument, and nothing else is done.
        java.util.Objects.requireNonNull(iKAdError); java.util.Objects.requireNonNull(str); java.util.Objects.requireNonNull(str2);
    }

    @Override // com.dortalor.sdk.ik_sdk.listener.AdShowCallback
    public final void onAdClick(String str, String str2) {
        str.getClass();
        str2.getClass();
    }

    @Override // com.dortalor.sdk.ik_sdk.listener.AdShowCallback
    public final void onAdShowFail(IKAdError iKAdError, String str, String str2) {
        java.util.Objects.requireNonNull(iKAdError); java.util.Objects.requireNonNull(str); java.util.Objects.requireNonNull(str2);
        // The error code, as a string, and the message go into the event as two key/value pairs.
        // The event is filed under the activity's static screenKey, so str and str2 only serve as
        // null checks.
        AdEventTracker.logAdShow(IKAdFormat.NATIVE_FULL.getValue(), "show_failed", IkmInterBackUpAdActivity.screenKey, new Pair("error_code", String.valueOf(iKAdError.getCode())), new Pair("message", iKAdError.getMessage()));
    }

    @Override // com.dortalor.sdk.ik_sdk.listener.AdShowCallback
    public final void onAdImpression(String str, String str2) {
        str.getClass();
        str2.getClass();
    }

    @Override // com.dortalor.sdk.ik_sdk.listener.AdShowCallback
    public final void onAdReady(IKSdkBaseLoadedAd iKSdkBaseLoadedAd, String str, String str2) {
        java.util.Objects.requireNonNull(iKSdkBaseLoadedAd); java.util.Objects.requireNonNull(str); java.util.Objects.requireNonNull(str2);
        // The loading indicator is hidden before the cache check, so it is gone even when the ad
        // then fails to show.
        View loadingView = this.activity.findViewById(R.id.interAd_loadingAds);
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }
        IkmInterBackUpAdActivity ikmInterBackUpAdActivity = this.activity;
        CoroutineScope scope = AdCache.scope;
        // The view is built from the cached INTER ad. The iKSdkBaseLoadedAd argument is only
        // null-checked.
        IKSdkBaseLoadedAd cachedAd = AdCache.getCachedAd(IKAdFormat.INTER);
        LoadedAd maxAd = null;
        NativeAd nativeAd = null;
        Object adView = null;
        // A missing cache entry and an entry whose loaded ad object is null both end here with
        // VIEW_GROUP_NULL, and nothing is added to the container.
        if ((cachedAd != null ? cachedAd.getLoadedAd() : null) == null) {
            reportFailure(this, str, str2, new IKAdError(IKSdkErrorCode.VIEW_GROUP_NULL));
            return;
        }
        String adNetwork = cachedAd.getAdNetwork();
        // AdMob here and Ad Manager in the next branch both hold a Google NativeAd and use the
        // same factory. If the loaded object is not a NativeAd, null is passed as the ad.
        if (Intrinsics.areEqual(adNetwork, AdNetwork.AD_MOB.getValue())) {
            Object loadedAd = cachedAd.getLoadedAd();
            if (loadedAd instanceof NativeAd) {
                nativeAd = (NativeAd) loadedAd;
                adView = nativeAd;
            }
            // The factory fills a new layout created by the activity with the ad's content. Its
            // return value replaces whatever adView held before, so only the built view reaches
            // addView.
            adView = NativeAdViewFactory.buildNativeAdView((Context) ikmInterBackUpAdActivity, nativeAd, (IkmWidgetAdLayout) ikmInterBackUpAdActivity.createNativeAdView());
        } else if (Intrinsics.areEqual(adNetwork, AdNetwork.AD_MANAGER.getValue())) {
            Object loadedAd = cachedAd.getLoadedAd();
            if (loadedAd instanceof NativeAd) {
                nativeAd = (NativeAd) loadedAd;
                adView = nativeAd;
            }
            adView = NativeAdViewFactory.buildNativeAdView((Context) ikmInterBackUpAdActivity, nativeAd, (IkmWidgetAdLayout) ikmInterBackUpAdActivity.createNativeAdView());
        } else if (Intrinsics.areEqual(adNetwork, AdNetwork.AD_MAX.getValue())) {
            Object loadedAd = cachedAd.getLoadedAd();
            if (loadedAd instanceof LoadedAd) {
                maxAd = (LoadedAd) loadedAd;
                adView = maxAd;
            }
            adView = MaxNativeAdViewFactory.createNativeView((Context) ikmInterBackUpAdActivity, maxAd, (IkmWidgetAdLayout) ikmInterBackUpAdActivity.createNativeAdView());
        }
        ((IkmWidgetAdView) ikmInterBackUpAdActivity.findViewById(R.id.interAd_containerAds)).addView((View) adView);
        // The "showed" event is logged only after the view has been added to the container.
        reportShown();
    }
}

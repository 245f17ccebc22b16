/*
 * Decides what an interstitial's dismiss and show events do beyond plain forwarding. Each callback
 * resolves the current listener from manager.listeners by key at call time, so replacing the
 * registered listener redirects later events. On dismiss, a ready overlay container gets an
 * OverlayDismissListener. A full-screen native layout is then inflated, its widget views are
 * bound, and a native load is started into it, after which OverlayStartTask launches on the
 * overlay's lifecycle scope. Otherwise a DismissNotifyTask launches on the manager's scope.
 * Dismiss and show both create that main-dispatcher scope lazily and store it on the manager for
 * reuse.
 */
package com.dortalor.sdk.ik_sdk.ads5;

import android.app.Activity;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.widgets.IkmWALF;
import com.dortalor.android.sdk.widgets.IkmWidgetAdLayout;
import com.dortalor.android.sdk.widgets.IkmWidgetAdView;
import com.dortalor.android.sdk.widgets.IkmWidgetMediaView;
import com.dortalor.sdk.ik_sdk.interstitial.AdContainerView;
import com.dortalor.sdk.ik_sdk.overlay.OverlayNativeCallback;
import com.dortalor.sdk.ik_sdk.overlay.OverlayStartTask;
import com.dortalor.sdk.ik_sdk.startup2.AdCoroutineRunner;
import com.dortalor.sdk.ik_sdk.startup2.SdkLog;
import com.raltevo.all.language.translate.camera.voice.R;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleKt;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import unnamed.AdsListener;
import unnamed.InterAdManager;
import unnamed.InterLogMessage;

/**
 * Listener for an interstitial shown through InterAdManager. Events go to the listener registered
 * under the key. For a host activity (an AppCompatActivity), dismiss may show a native-ad overlay
 * first, and showing may trigger a preload for preloadScreen.
 */
public final class InterAdH5OverlayListener implements AdsListener {
    /**
     * Shared state read here: the listener map, the lazily created scope, the overlay container
     * and the canShow, ready and preloadOnShow flags.
     */
    public final InterAdManager manager;
    public final Activity activity;
    /**
     * Key into manager.listeners. A missing entry yields null, and that event is then dropped.
     */
    public final String key;
    /**
     * Screen handed to PreloadInterHp5Lambda when onAdsShowed starts a preload.
     */
    public final String preloadScreen;

    public InterAdH5OverlayListener(InterAdManager manager, Activity activity, String key, String preloadScreen) {
        this.manager = manager;
        this.activity = activity;
        this.key = key;
        this.preloadScreen = preloadScreen;
    }

    @Override
    public final void onAdsDismiss() {
        InterAdManager interAdManager = this.manager;
        Activity activity = this.activity;
        // Looked up once before branching, so the direct call, the overlay's dismiss listener and
        // DismissNotifyTask all get the listener registered at this moment, which may be null.
        AdsListener adsListener = (AdsListener) interAdManager.listeners.get(this.key);
        // Outside a host activity the dismiss is forwarded at once, without a scope, overlay or
        // logging.
        if (!(activity instanceof AppCompatActivity)) {
            if (adsListener != null) {
                adsListener.onAdsDismiss();
            }
            return;
        }
        // Stored on the manager, so later dismiss or show calls reuse this scope instead of
        // creating another.
        if (interAdManager.scope == null) {
            interAdManager.scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain());
        }
        SdkLog.logDebug("IKInterstitialAd", new InterLogMessage(18));
        // When the overlay is ready, show it with a full native ad instead of forwarding the dismiss directly
        if (interAdManager.canShow && interAdManager.ready && interAdManager.container != null) {
            SdkLog.logDebug("IKInterstitialAd", new InterLogMessage(19));
            AdContainerView overlay = interAdManager.container;
            if (overlay != null) {
                // Set before anything is shown, so the overlay's own dismiss goes through
                // OverlayDismissListener with the manager and the listener resolved above.
                overlay.listener = new OverlayDismissListener(interAdManager, adsListener);
            }
            if (overlay == null) {
                return;
            }
            View contentView = overlay.contentView;
            if (contentView != null) {
                contentView.setVisibility(View.VISIBLE);
            }
            contentView = overlay.contentView;
            // Without a content view the overlay is closed and the method returns; no native load,
            // start task or DismissNotifyTask follows in that case.
            if (contentView == null) {
                overlay.close();
                return;
            }
            // Host view for the native ad; if this id is absent it is null and no ad is loaded
            // below.
            IkmWidgetAdView ikmWidgetAdView = (IkmWidgetAdView) contentView.findViewById(R.id.interAd_containerAds);
        // Inflated with no parent and attachToRoot false; here it is only handed to loadAdFS.
        View inflate = LayoutInflater.from(overlay.requireContext()).inflate(R.layout.layout_native_full, null, false);
        // Guarded cast: if the inflated root is not an IkmWALF, the variable is null and every
        // binding step below is skipped.
        IkmWALF ikmWidgetAdLayout = (IkmWALF) (inflate instanceof IkmWALF ? inflate : null);
        if (ikmWidgetAdLayout != null) {
            // Each role view (title, body, call to action, icon, media, store, rating) is
            // registered for the unsuffixed, Por, Por2 and Square variants; an id missing from the
            // layout passes null to its setter.
            ikmWidgetAdLayout.setTitleView((TextView) ikmWidgetAdLayout.findViewById(R.id.custom_headline));
        }
        if (ikmWidgetAdLayout != null) {
            ikmWidgetAdLayout.setBodyView((TextView) ikmWidgetAdLayout.findViewById(R.id.custom_body));
        }
        if (ikmWidgetAdLayout != null) {
            ikmWidgetAdLayout.setCallToActionView((TextView) ikmWidgetAdLayout.findViewById(R.id.custom_call_to_action));
        }
        if (ikmWidgetAdLayout != null) {
            ikmWidgetAdLayout.setIconView((ImageView) ikmWidgetAdLayout.findViewById(R.id.custom_app_icon));
        }
        if (ikmWidgetAdLayout != null) {
            ikmWidgetAdLayout.setMediaView((IkmWidgetMediaView) ikmWidgetAdLayout.findViewById(R.id.custom_media));
        }
        if (ikmWidgetAdLayout != null) {
            ikmWidgetAdLayout.setStoreView((TextView) ikmWidgetAdLayout.findViewById(R.id.custom_store));
        }
        if (ikmWidgetAdLayout != null) {
            ikmWidgetAdLayout.setStarRatingView((TextView) ikmWidgetAdLayout.findViewById(R.id.custom_rate));
        }
        if (ikmWidgetAdLayout != null) {
            ikmWidgetAdLayout.setTitleViewPor((TextView) ikmWidgetAdLayout.findViewById(R.id.custom_headlinePor));
        }
        if (ikmWidgetAdLayout != null) {
            ikmWidgetAdLayout.setBodyViewPor((TextView) ikmWidgetAdLayout.findViewById(R.id.custom_bodyPor));
        }
        if (ikmWidgetAdLayout != null) {
            ikmWidgetAdLayout.setCallToActionViewPor((TextView) ikmWidgetAdLayout.findViewById(R.id.custom_call_to_actionPor));
        }
        if (ikmWidgetAdLayout != null) {
            ikmWidgetAdLayout.setIconViewPor((ImageView) ikmWidgetAdLayout.findViewById(R.id.custom_app_iconPor));
        }
        if (ikmWidgetAdLayout != null) {
            ikmWidgetAdLayout.setMediaViewPor((IkmWidgetMediaView) ikmWidgetAdLayout.findViewById(R.id.custom_mediaPor));
        }
        if (ikmWidgetAdLayout != null) {
            ikmWidgetAdLayout.setTitleViewPor2((TextView) ikmWidgetAdLayout.findViewById(R.id.custom_headlinePor2));
        }
        if (ikmWidgetAdLayout != null) {
            ikmWidgetAdLayout.setBodyViewPor2((TextView) ikmWidgetAdLayout.findViewById(R.id.custom_bodyPor2));
        }
        if (ikmWidgetAdLayout != null) {
            ikmWidgetAdLayout.setCallToActionViewPor2((TextView) ikmWidgetAdLayout.findViewById(R.id.custom_call_to_actionPor2));
        }
        if (ikmWidgetAdLayout != null) {
            ikmWidgetAdLayout.setIconViewPor2((ImageView) ikmWidgetAdLayout.findViewById(R.id.custom_app_iconPor2));
        }
        if (ikmWidgetAdLayout != null) {
            ikmWidgetAdLayout.setStoreViewPor2((TextView) ikmWidgetAdLayout.findViewById(R.id.custom_storePor2));
        }
        if (ikmWidgetAdLayout != null) {
            ikmWidgetAdLayout.setStarRatingViewPor2((TextView) ikmWidgetAdLayout.findViewById(R.id.custom_ratePor2));
        }
        if (ikmWidgetAdLayout != null) {
            ikmWidgetAdLayout.setTitleViewSquare((TextView) ikmWidgetAdLayout.findViewById(R.id.custom_headlineSquare));
        }
        if (ikmWidgetAdLayout != null) {
            ikmWidgetAdLayout.setBodyViewSquare((TextView) ikmWidgetAdLayout.findViewById(R.id.custom_bodySquare));
        }
        if (ikmWidgetAdLayout != null) {
            ikmWidgetAdLayout.setCallToActionViewSquare((TextView) ikmWidgetAdLayout.findViewById(R.id.custom_call_to_actionSquare));
        }
        if (ikmWidgetAdLayout != null) {
            ikmWidgetAdLayout.setIconViewSquare((ImageView) ikmWidgetAdLayout.findViewById(R.id.custom_app_iconSquare));
        }
        if (ikmWidgetAdLayout != null) {
            ikmWidgetAdLayout.setMediaViewSquare((IkmWidgetMediaView) ikmWidgetAdLayout.findViewById(R.id.custom_mediaSquare));
        }
        if (ikmWidgetAdLayout != null) {
            ikmWidgetAdLayout.setStoreViewSquare((TextView) ikmWidgetAdLayout.findViewById(R.id.custom_storeSquare));
        }
        if (ikmWidgetAdLayout != null) {
            ikmWidgetAdLayout.setStarRatingViewSquare((TextView) ikmWidgetAdLayout.findViewById(R.id.custom_rateSquare));
        }
        if (ikmWidgetAdLayout != null) {
            // Registers the three variant containers, and then the two action containers as
            // animate views.
            ikmWidgetAdLayout.setContainerNor(ikmWidgetAdLayout.findViewById(R.id.custom_containerAds));
        }
        if (ikmWidgetAdLayout != null) {
            ikmWidgetAdLayout.setContainerPor(ikmWidgetAdLayout.findViewById(R.id.custom_containerAdsPor));
        }
        if (ikmWidgetAdLayout != null) {
            ikmWidgetAdLayout.setContainerSquare(ikmWidgetAdLayout.findViewById(R.id.custom_containerAdsSquare));
        }
        if (ikmWidgetAdLayout != null) {
            ikmWidgetAdLayout.setCustomAnimateView(ikmWidgetAdLayout.findViewById(R.id.custom_actionContainerPor));
        }
        if (ikmWidgetAdLayout != null) {
            ikmWidgetAdLayout.setCustomAnimateView2(ikmWidgetAdLayout.findViewById(R.id.custom_actionContainerPor2));
        }
        if (ikmWidgetAdLayout != null) {
            // The native ad in this overlay is set to play with sound.
            ikmWidgetAdLayout.setMute(false);
        }
        if (ikmWidgetAdLayout != null) {
            // The media view is read back through getMediaView, so these bounds and crop settings
            // apply to whatever view is registered at this point.
            IkmWidgetMediaView mediaView = ikmWidgetAdLayout.getMediaView();
            if (mediaView != null) {
                mediaView.setMediaAdjustViewBounds(true);
            }
        }
        if (ikmWidgetAdLayout != null) {
            IkmWidgetMediaView mediaView2 = ikmWidgetAdLayout.getMediaView();
            if (mediaView2 != null) {
                mediaView2.setMediaScaleType(ImageView.ScaleType.CENTER_CROP);
            }
        }
        if (ikmWidgetAdLayout != null) {
            // Called only after every view above has been registered and configured.
            IkmWidgetAdLayout.prepareLayout(ikmWidgetAdLayout);
        }
        if (ikmWidgetAdLayout != null) {
            Resources resources = overlay.getResources();
            // Falls back to 0 when the overlay has no resources.
            ikmWidgetAdLayout.setRoundIconValue(resources != null ? resources.getDimensionPixelOffset(R.dimen.sdk_icon_round) : 0);
        }
        if (ikmWidgetAdView != null) {
            ikmWidgetAdView.setEnableShimmer(false);
        }
        // The loading indicator is made visible before the load starts; the callback receives the
        // content view and the timer text and image views.
        View findViewById = contentView.findViewById(R.id.interAd_loadingAds);
        if (findViewById != null) {
            findViewById.setVisibility(View.VISIBLE);
        }
        TextView textView = (TextView) contentView.findViewById(R.id.interAd_timeAdText);
        ImageView imageView = (ImageView) contentView.findViewById(R.id.interAd_timeAdImage);
        // Loading needs both the layout and its host view. If either is missing nothing is loaded,
        // yet the start task below still launches.
        if (ikmWidgetAdLayout != null && ikmWidgetAdView != null) {
            OverlayNativeCallback callback = new OverlayNativeCallback(contentView, textView, imageView);
            ikmWidgetAdView.loadAdFS(ikmWidgetAdLayout, "ik_native_ct_it_05", callback);
        }
            // Runs on the overlay's lifecycle coroutine scope, so the task is cancelled when the
            // overlay's lifecycle is destroyed, independently of the manager's scope.
            kotlinx.coroutines.BuildersKt.launch(LifecycleKt.getCoroutineScope(overlay.getLifecycle()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new OverlayStartTask(overlay, null));
            // The listener is not called directly on this path; it was handed to
            // OverlayDismissListener above.
            return;
        }
        // Fallback when the overlay is not ready: DismissNotifyTask receives the listener and the
        // manager and runs on the main dispatcher.
        CoroutineScope scope = interAdManager.scope;
        if (scope != null) {
            kotlinx.coroutines.BuildersKt.launch(scope, Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, new DismissNotifyTask(adsListener, interAdManager, null));
        }
    }

    @Override
    public final void onAdsShowFail(IKAdError error) {
        // Failures and timeouts are only forwarded; they neither create a scope, nor log, nor
        // involve the overlay.
        AdsListener adsListener = (AdsListener) this.manager.listeners.get(this.key);
        if (adsListener != null) {
            adsListener.onAdsShowFail(error);
        }
    }

    @Override
    public final void onAdsShowTimeout() {
        AdsListener adsListener = (AdsListener) this.manager.listeners.get(this.key);
        if (adsListener != null) {
            adsListener.onAdsShowTimeout();
        }
    }

    @Override
    public final void onAdsShowed() {
        // The listener is notified before the preload checks, so it gets the event whether or not
        // a preload follows.
        AdsListener adsListener = (AdsListener) this.manager.listeners.get(this.key);
        if (adsListener != null) {
            adsListener.onAdsShowed();
        }
        InterAdManager interAdManager = this.manager;
        String str = this.preloadScreen;
        Activity activity = this.activity;
        // Preloading happens only in a host activity and only when preloadOnShow is set.
        if (!(activity instanceof AppCompatActivity)) {
            SdkLog.logDebug("IKInterstitialAd", new InterLogMessage(14));
            return;
        }
        SdkLog.logDebug("IKInterstitialAd", new InterLogMessage(15));
        if (!interAdManager.preloadOnShow) {
            SdkLog.logDebug("IKInterstitialAd", new InterLogMessage(16));
            return;
        }
        // Same lazy creation as in onAdsDismiss; whichever callback runs first creates the scope.
        if (interAdManager.scope == null) {
            interAdManager.scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain());
        }
        SdkLog.logDebug("IKInterstitialAd", new InterLogMessage(17));
        CoroutineScope scope = interAdManager.scope;
        if (scope != null) {
            PreloadInterHp5Lambda preloadTask = new PreloadInterHp5Lambda(str, interAdManager, activity);
            // The SupervisorJob in the context becomes the parent of this coroutine in place of
            // the scope's own job. Cancelling the manager's scope therefore does not cancel the
            // preload, and a failing preload does not cancel that scope. The preload itself runs
            // on the IO dispatcher.
            kotlinx.coroutines.BuildersKt.launch(scope, SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO()),
                    kotlinx.coroutines.CoroutineStart.DEFAULT, new AdCoroutineRunner(preloadTask, null));
        }
    }
}

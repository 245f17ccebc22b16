/*
 * Shows a fallback interstitial screen that loads its own ad instead of counting down. On create
 * it shows a fixed close label and a close click, turns shimmer off on the ad container, and makes
 * the loading view visible. It then requests an ad under the static screen key, through a listener
 * that holds this activity. createNativeAdView builds the full-screen native layout and binds each
 * child view to its role for the normal, portrait, second portrait and square variants. On destroy
 * it releases the manager, reports the dismissal and clears the static callback, leaving screenKey
 * as it was.
 */
package com.dortalor.android.sdk.activity;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;

import com.dortalor.android.sdk.widgets.IkmWALF;
import com.dortalor.android.sdk.widgets.IkmWidgetAdLayout;
import com.dortalor.android.sdk.widgets.IkmWidgetAdView;
import com.dortalor.android.sdk.widgets.IkmWidgetMediaView;
import com.dortalor.sdk.ik_sdk.adui.BackUpInterAdListener;
import com.dortalor.sdk.ik_sdk.fullscreen.AdLoadController;
import com.dortalor.sdk.ik_sdk.listener.AdEventCallback;
import com.raltevo.all.language.translate.camera.voice.R;

import kotlin.Lazy;
import kotlin.LazyKt;

import unnamed.InterAdManager;
import unnamed.SwitchClickListener;
import unnamed.SwitchFunction0;

public final class IkmInterBackUpAdActivity extends AppCompatActivity {

    /**
     * Shared by every instance, reported to and cleared in onDestroy.
     */
    public static AdEventCallback adCallback;
    /**
     * Static, so the caller can set it before launch. It defaults to "" and is passed unchanged as
     * the load key. onDestroy does not reset it, so a later show reuses the last value unless it
     * is set again.
     */
    public static String screenKey = "";

    public final Lazy interAdManager = LazyKt.lazy(new SwitchFunction0(this, 20));

    /**
     * Inflates layout_native_full with no parent and returns null when the root view is not an
     * IkmWALF. Every later step is guarded, so a null result passes through untouched. A view id
     * missing from the layout makes findViewById pass null to its setter. The order is: normal,
     * Por, Por2 and Square bindings, then the three containers and the two animate views, then the
     * sound and media options, prepareLayout and the icon rounding.
     */
    public final IkmWALF createNativeAdView() {
        LayoutInflater inflater = LayoutInflater.from(getApplicationContext());
        IkmWALF ikmWALF = null;
        View inflate = inflater.inflate(R.layout.layout_native_full, null, false);
        if (inflate instanceof IkmWALF) {
            ikmWALF = (IkmWALF) inflate;
        }
        if (ikmWALF != null) {
            ikmWALF.setTitleView(ikmWALF.findViewById(R.id.custom_headline));
        }
        if (ikmWALF != null) {
            ikmWALF.setBodyView(ikmWALF.findViewById(R.id.custom_body));
        }
        if (ikmWALF != null) {
            ikmWALF.setCallToActionView(ikmWALF.findViewById(R.id.custom_call_to_action));
        }
        if (ikmWALF != null) {
            ikmWALF.setIconView(ikmWALF.findViewById(R.id.custom_app_icon));
        }
        if (ikmWALF != null) {
            // This cast throws ClassCastException if a view with this id exists but is not an
            // IkmWidgetMediaView. A missing view gives null, which casts without error.
            ikmWALF.setMediaView((IkmWidgetMediaView) ikmWALF.findViewById(R.id.custom_media));
        }
        if (ikmWALF != null) {
            ikmWALF.setStoreView(ikmWALF.findViewById(R.id.custom_store));
        }
        if (ikmWALF != null) {
            ikmWALF.setStarRatingView(ikmWALF.findViewById(R.id.custom_rate));
        }
        if (ikmWALF != null) {
            ikmWALF.setTitleViewPor(ikmWALF.findViewById(R.id.custom_headlinePor));
        }
        if (ikmWALF != null) {
            ikmWALF.setBodyViewPor(ikmWALF.findViewById(R.id.custom_bodyPor));
        }
        if (ikmWALF != null) {
            ikmWALF.setCallToActionViewPor(ikmWALF.findViewById(R.id.custom_call_to_actionPor));
        }
        if (ikmWALF != null) {
            ikmWALF.setIconViewPor(ikmWALF.findViewById(R.id.custom_app_iconPor));
        }
        if (ikmWALF != null) {
            // The same cast rule applies to the portrait media view.
            ikmWALF.setMediaViewPor((IkmWidgetMediaView) ikmWALF.findViewById(R.id.custom_mediaPor));
        }
        if (ikmWALF != null) {
            ikmWALF.setTitleViewPor2(ikmWALF.findViewById(R.id.custom_headlinePor2));
        }
        if (ikmWALF != null) {
            ikmWALF.setBodyViewPor2(ikmWALF.findViewById(R.id.custom_bodyPor2));
        }
        if (ikmWALF != null) {
            ikmWALF.setCallToActionViewPor2(ikmWALF.findViewById(R.id.custom_call_to_actionPor2));
        }
        if (ikmWALF != null) {
            ikmWALF.setIconViewPor2(ikmWALF.findViewById(R.id.custom_app_iconPor2));
        }
        if (ikmWALF != null) {
            ikmWALF.setStoreViewPor2(ikmWALF.findViewById(R.id.custom_storePor2));
        }
        if (ikmWALF != null) {
            ikmWALF.setStarRatingViewPor2(ikmWALF.findViewById(R.id.custom_ratePor2));
        }
        if (ikmWALF != null) {
            ikmWALF.setTitleViewSquare(ikmWALF.findViewById(R.id.custom_headlineSquare));
        }
        if (ikmWALF != null) {
            ikmWALF.setBodyViewSquare(ikmWALF.findViewById(R.id.custom_bodySquare));
        }
        if (ikmWALF != null) {
            ikmWALF.setCallToActionViewSquare(ikmWALF.findViewById(R.id.custom_call_to_actionSquare));
        }
        if (ikmWALF != null) {
            ikmWALF.setIconViewSquare(ikmWALF.findViewById(R.id.custom_app_iconSquare));
        }
        if (ikmWALF != null) {
            // The same cast rule applies to the square media view.
            ikmWALF.setMediaViewSquare((IkmWidgetMediaView) ikmWALF.findViewById(R.id.custom_mediaSquare));
        }
        if (ikmWALF != null) {
            ikmWALF.setStoreViewSquare(ikmWALF.findViewById(R.id.custom_storeSquare));
        }
        if (ikmWALF != null) {
            ikmWALF.setStarRatingViewSquare(ikmWALF.findViewById(R.id.custom_rateSquare));
        }
        if (ikmWALF != null) {
            ikmWALF.setContainerNor(ikmWALF.findViewById(R.id.custom_containerAds));
        }
        if (ikmWALF != null) {
            ikmWALF.setContainerPor(ikmWALF.findViewById(R.id.custom_containerAdsPor));
        }
        if (ikmWALF != null) {
            ikmWALF.setContainerSquare(ikmWALF.findViewById(R.id.custom_containerAdsSquare));
        }
        if (ikmWALF != null) {
            ikmWALF.setCustomAnimateView(ikmWALF.findViewById(R.id.custom_actionContainerPor));
        }
        if (ikmWALF != null) {
            ikmWALF.setCustomAnimateView2(ikmWALF.findViewById(R.id.custom_actionContainerPor2));
        }
        if (ikmWALF != null) {
            ikmWALF.setMute(false);
        }
        if (ikmWALF != null) {
            IkmWidgetMediaView mediaView = ikmWALF.getMediaView();
            // The media option is applied only when a media view is present.
            if (mediaView != null) {
                mediaView.setMediaAdjustViewBounds(true);
            }
        }
        if (ikmWALF != null) {
            // Runs after every view and option above has been set.
            IkmWidgetAdLayout.prepareLayout(ikmWALF);
        }
        if (ikmWALF != null) {
            // Uses the pixel offset of sdk_icon_round, or 0 when getResources() returns null.
            Resources resources = getResources();
            ikmWALF.setRoundIconValue(resources != null ? resources.getDimensionPixelOffset(R.dimen.sdk_icon_round) : 0);
        }
        return ikmWALF;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        EdgeToEdge.enable(this);
        // This screen has no timer, so the timer text gets a fixed close label instead of a
        // countdown.
        setContentView(R.layout.ikml_inter_activity);
        ((TextView) findViewById(R.id.interAd_timeAdText)).setText(" (X) ");

        View closeContainer = findViewById(R.id.interAd_closeContainer);
        if (closeContainer != null)
            closeContainer.setOnClickListener(new SwitchClickListener(this, 11));

        IkmWidgetAdView containerAds =
                (IkmWidgetAdView) findViewById(R.id.interAd_containerAds);
        // Shimmer is turned off before the load request is made.
        if (containerAds != null) {
            containerAds.setEnableShimmer(false);
        }

        View loadingAds = findViewById(R.id.interAd_loadingAds);
        // Nothing in this class hides the loading view again.
        if (loadingAds != null) {
            loadingAds.setVisibility(View.VISIBLE);
        }

        String key = screenKey;
        // The first argument is always "", and the key comes from the static screenKey. The
        // listener receives this activity.
        AdLoadController.INSTANCE.loadAd("", key, new BackUpInterAdListener(this));

    }

    @Override
    public final void onDestroy() {
        // getValue() creates the manager if needed, so release() always runs on an instance.
        super.onDestroy();
        ((InterAdManager) this.interAdManager.getValue()).release();

        AdEventCallback adEventCallback = adCallback;
        if (adEventCallback != null) {
            adEventCallback.onAdDismiss();
        }
        adCallback = null;
    }
}

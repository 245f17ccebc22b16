/*
 * Shows a full-screen backup open ad. onCreate fills in the screen's header (app name, app icon,
 * close button), reports the ad as shown, and then asks AdLoadController to load an ad for the
 * static adUnitId. It passes an OpenBackUpAdListener that holds this activity. inflateAdView
 * inflates the native ad layout and binds its child views into an IkmWALF for three layout
 * variants: normal, portrait and square. The static adListener is shared across instances.
 * onDestroy reports the dismissal to it and then clears it, so one listener gets at most one
 * dismissal.
 */
package com.dortalor.android.sdk.activity;

import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;

import com.dortalor.android.sdk.widgets.IkmWALF;
import com.dortalor.android.sdk.widgets.IkmWidgetAdLayout;
import com.dortalor.android.sdk.widgets.IkmWidgetAdView;
import com.dortalor.android.sdk.widgets.IkmWidgetMediaView;
import com.dortalor.sdk.ik_sdk.adui.OpenBackUpAdListener;
import com.dortalor.sdk.ik_sdk.fullscreen.AdLoadController;
import com.dortalor.sdk.ik_sdk.listener.AdEventCallback;
import com.raltevo.all.language.translate.camera.voice.R;

import unnamed.SwitchClickListener;

public final class IkmOpenBackUpAdActivity extends AppCompatActivity {

    /**
     * Inflates with a null root, so no parent layout params apply. If the root view is not an
     * IkmWALF, every binding step below is skipped and null is returned.
     */
    public final IkmWALF inflateAdView() {
        View inflated = LayoutInflater.from(getApplicationContext()).inflate(R.layout.layout_native_full, null, false);
        IkmWALF adLayout = (inflated instanceof IkmWALF) ? (IkmWALF) inflated : null;
        if (adLayout != null) {
            adLayout.setTitleView((TextView) adLayout.findViewById(R.id.custom_headline));
        }
        if (adLayout != null) {
            adLayout.setBodyView((TextView) adLayout.findViewById(R.id.custom_body));
        }
        if (adLayout != null) {
            adLayout.setCallToActionView((TextView) adLayout.findViewById(R.id.custom_call_to_action));
        }
        if (adLayout != null) {
            adLayout.setIconView((ImageView) adLayout.findViewById(R.id.custom_app_icon));
        }
        if (adLayout != null) {
            adLayout.setMediaView((IkmWidgetMediaView) adLayout.findViewById(R.id.custom_media));
        }
        if (adLayout != null) {
            adLayout.setStoreView((TextView) adLayout.findViewById(R.id.custom_store));
        }
        if (adLayout != null) {
            adLayout.setStarRatingView((TextView) adLayout.findViewById(R.id.custom_rate));
        }

        //Portrait
        if (adLayout != null) {
            adLayout.setTitleViewPor((TextView) adLayout.findViewById(R.id.custom_headlinePor));
        }
        if (adLayout != null) {
            adLayout.setBodyViewPor((TextView) adLayout.findViewById(R.id.custom_bodyPor));
        }
        if (adLayout != null) {
            adLayout.setCallToActionViewPor((TextView) adLayout.findViewById(R.id.custom_call_to_actionPor));
        }
        if (adLayout != null) {
            adLayout.setIconViewPor((ImageView) adLayout.findViewById(R.id.custom_app_iconPor));
        }
        if (adLayout != null) {
            adLayout.setMediaViewPor((IkmWidgetMediaView) adLayout.findViewById(R.id.custom_mediaPor));
        }

        //Portrait 2
        if (adLayout != null) {
            adLayout.setTitleViewPor2((TextView) adLayout.findViewById(R.id.custom_headlinePor2));
        }
        if (adLayout != null) {
            adLayout.setBodyViewPor2((TextView) adLayout.findViewById(R.id.custom_bodyPor2));
        }
        if (adLayout != null) {
            adLayout.setCallToActionViewPor2((TextView) adLayout.findViewById(R.id.custom_call_to_actionPor2));
        }
        if (adLayout != null) {
            adLayout.setIconViewPor2((ImageView) adLayout.findViewById(R.id.custom_app_iconPor2));
        }
        if (adLayout != null) {
            adLayout.setStoreViewPor2((TextView) adLayout.findViewById(R.id.custom_storePor2));
        }
        if (adLayout != null) {
            adLayout.setStarRatingViewPor2((TextView) adLayout.findViewById(R.id.custom_ratePor2));
        }

        //Square
        if (adLayout != null) {
            adLayout.setTitleViewSquare((TextView) adLayout.findViewById(R.id.custom_headlineSquare));
        }
        if (adLayout != null) {
            adLayout.setBodyViewSquare((TextView) adLayout.findViewById(R.id.custom_bodySquare));
        }
        if (adLayout != null) {
            adLayout.setCallToActionViewSquare((TextView) adLayout.findViewById(R.id.custom_call_to_actionSquare));
        }
        if (adLayout != null) {
            adLayout.setIconViewSquare((ImageView) adLayout.findViewById(R.id.custom_app_iconSquare));
        }
        if (adLayout != null) {
            adLayout.setMediaViewSquare((IkmWidgetMediaView) adLayout.findViewById(R.id.custom_mediaSquare));
        }
        if (adLayout != null) {
            adLayout.setStoreViewSquare((TextView) adLayout.findViewById(R.id.custom_storeSquare));
        }
        if (adLayout != null) {
            adLayout.setStarRatingViewSquare((TextView) adLayout.findViewById(R.id.custom_rateSquare));
        }

        // The three containers are one per variant, and the two animate views come from the two
        // portrait action containers.
        if (adLayout != null) {
            adLayout.setContainerNor(adLayout.findViewById(R.id.custom_containerAds));
        }
        if (adLayout != null) {
            adLayout.setContainerPor(adLayout.findViewById(R.id.custom_containerAdsPor));
        }
        if (adLayout != null) {
            adLayout.setContainerSquare(adLayout.findViewById(R.id.custom_containerAdsSquare));
        }
        if (adLayout != null) {
            adLayout.setCustomAnimateView(adLayout.findViewById(R.id.custom_actionContainerPor));
        }
        if (adLayout != null) {
            adLayout.setCustomAnimateView2(adLayout.findViewById(R.id.custom_actionContainerPor2));
        }

        if (adLayout != null) {
            adLayout.setMute(false);
        }
        if (adLayout != null) {
            // The media view may be null when the layout lacks it, so view-bounds adjustment is
            // applied only when it exists.
            IkmWidgetMediaView mediaView = adLayout.getMediaView();
            if (mediaView != null) {
                mediaView.setMediaAdjustViewBounds(true);
            }
        }
        if (adLayout != null) {
            // Called after every setter above, so the preparation step sees all the bound views.
            IkmWidgetAdLayout.prepareLayout(adLayout);
        }
        if (adLayout != null) {
            Resources resources = getResources();
            // The icon corner value is a pixel offset read from a dimension resource, with 0 used
            // when resources are unavailable.
            adLayout.setRoundIconValue(resources != null ? resources.getDimensionPixelOffset(R.dimen.sdk_icon_round) : 0);
        }
        return adLayout;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Edge-to-edge is enabled before setContentView, so the content layout is drawn behind the
        // system bars from the start.
        EdgeToEdge.enable(this);
        setContentView(R.layout.ikml_open_activity);

        TextView appText = findViewById(R.id.custom_appText);
        ImageView appIcon = findViewById(R.id.custom_appIcon);
        View closeBtn = findViewById(R.id.custom_close_btn);
        // The screen starts with its loading view hidden and the close button visible, so the user
        // can leave before any ad arrives.
        View loading = findViewById(R.id.custom_adsLoadingView);
        if (loading != null) {
            loading.setVisibility(View.GONE);
        }
        if (closeBtn != null) {
            closeBtn.setVisibility(View.VISIBLE);
        }
        if (appText != null) {
            // Falls back to an empty label when the app label cannot be resolved
            String label;
            try {
                ApplicationInfo applicationInfo = getApplicationInfo();
                int labelRes = applicationInfo.labelRes;
                // A labelRes of 0 means the label is not a string resource, so the plain
                // nonLocalizedLabel is used. If that is also null, toString throws and the catch
                // sets an empty label.
                label = labelRes == 0 ? applicationInfo.nonLocalizedLabel.toString() : getString(labelRes);
            } catch (Throwable th) {
                label = "";
            }
            try {
                appText.setText(label);
            } catch (Throwable ignored) {
            }
        }
        if (appIcon != null) {
            Drawable icon;
            try {
                // getApplicationIcon throws when the package cannot be found. The catch then
                // leaves icon null, and setImageDrawable(null) shows no image.
                icon = getPackageManager().getApplicationIcon(getPackageName());
            } catch (Throwable th2) {
                icon = null;
            }
            try {
                appIcon.setImageDrawable(icon);
            } catch (Throwable ignored) {
            }
        }
        // Reads the static field once, so the null check and the call use the same listener even
        // if the field is reassigned.
        AdEventCallback adEventCallback = adListener;
        if (adEventCallback != null) {
            // The shown event fires as soon as the screen is created, before the ad load starts at
            // the end of onCreate.
            adEventCallback.onAdShowed(0);
        }

        View closeContainer = findViewById(R.id.custom_close_container);
        if (closeContainer != null) {
            closeContainer.setOnClickListener(new SwitchClickListener(this, 14));
        }

        IkmWidgetAdView adViewNative = findViewById(R.id.openAd_containerAds);
        if (adViewNative != null) {
            // Shimmer is turned off on the ad container; the separate loading view below is shown
            // instead while the ad loads.
            adViewNative.setEnableShimmer(false);
        }

        View loadingAds = findViewById(R.id.openAd_loadingAds);
        if (loadingAds != null) {
            loadingAds.setVisibility(View.VISIBLE);
        }

        // adUnitId is read at this point, so it must hold the intended unit before the activity is
        // created.
        AdLoadController.INSTANCE.loadAd("", adUnitId, new OpenBackUpAdListener(this));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The dismissal is reported once, then the field is nulled. A later destroy therefore
        // notifies nobody unless a new listener has been assigned.
        AdEventCallback adEventCallback = adListener;
        if (adEventCallback != null) {
            adEventCallback.onAdDismiss();
        }
        adListener = null;
    }

    public static String adUnitId = "";
    public static AdEventCallback adListener;
}

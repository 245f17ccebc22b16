/*
 * Shows an app-open ad screen. It shows the app's label and icon, sets up back handling and a
 * close click, reports the show, and launches a coroutine that gets the loading view and the close
 * button. It then builds the full-screen native layout with the same view bindings as the backup
 * interstitial's createNativeAdView and asks the ad container to load into it. On destroy it only
 * reports the dismissal and clears the static listener. It has no manager release and no timer
 * cancel.
 */
package com.dortalor.android.sdk.activity;

import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleKt;

import com.dortalor.android.sdk.widgets.IkmWALF;
import com.dortalor.android.sdk.widgets.IkmWidgetAdLayout;
import com.dortalor.android.sdk.widgets.IkmWidgetAdView;
import com.dortalor.android.sdk.widgets.IkmWidgetMediaView;
import com.dortalor.sdk.ik_sdk.adui.OpenAdActivityAdListener;
import com.dortalor.sdk.ik_sdk.adui.OpenAdBackCallback;
import com.dortalor.sdk.ik_sdk.adui.OpenAdBackCallbackCopy;
import com.dortalor.sdk.ik_sdk.adui.OpenAdViewSwitcherKt;
import com.dortalor.sdk.ik_sdk.listener.AdEventCallback;
import com.raltevo.all.language.translate.camera.voice.R;

import kotlin.Result;

import unnamed.SwitchBackInvokedCallback;
import unnamed.SwitchClickListener;

public final class IkmOpenAdActivity extends AppCompatActivity {

    /**
     * Shared by every instance. The caller sets it before launch, and onDestroy reports to it and
     * then clears it.
     */
    public static AdEventCallback adListener;
    /**
     * Never cleared in this class. While true, onBackPressed does not finish the screen itself.
     */
    public boolean backBlocked = true;

    /**
     * The registered dispatcher callbacks run inside super.onBackPressed(), and finish() follows
     * only when back is unblocked.
     */
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        if (!this.backBlocked) {
            finish();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        EdgeToEdge.enable(this);

        setContentView(R.layout.ikml_open_activity);

        // On API 33 and above, a platform back callback at priority 0 is added beside the
        // dispatcher callback. Below that, only the dispatcher callback is used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getOnBackInvokedDispatcher().registerOnBackInvokedCallback(0, new SwitchBackInvokedCallback(this, 3));
            getOnBackPressedDispatcher().addCallback(this, new OpenAdBackCallback(this));
        } else {
            getOnBackPressedDispatcher().addCallback(this, new OpenAdBackCallbackCopy(this));
        }

        // Any of these lookups may return null. The text and icon are null-checked before use, but
        // adsLoadingView and closeButton are handed to the switcher job as they are.
        TextView appText = (TextView) findViewById(R.id.custom_appText);
        ImageView appIcon = (ImageView) findViewById(R.id.custom_appIcon);

        View closeButton = findViewById(R.id.custom_close_btn);
        View adsLoadingView = findViewById(R.id.custom_adsLoadingView);


        // Show the app label; an empty text is used when it can't be read.
        if (appText != null) {
            try {
                String string;
                try {
                    ApplicationInfo applicationInfo = getApplicationInfo();
                    int i = applicationInfo.labelRes;
                    // A labelRes of 0 means there is no string resource, so the plain label is
                    // used. If that is also null, toString() throws and the catch below gives "".
                    string = i == 0 ? applicationInfo.nonLocalizedLabel.toString() : getString(i);
                } catch (Throwable e) {
                    new Result.Failure(e);
                    string = "";
                }
                // The outer catch drops any failure from setText itself and leaves the text as it
                // was.
                appText.setText(string);
            } catch (Throwable e) {
                new Result.Failure(e);
            }
        }

        // Show the app icon; cleared when it can't be loaded.
        if (appIcon != null) {
            try {
                Object drawableResult;
                try {
                    // getApplicationIcon throws if the package name is unknown. Any failure is
                    // held as a Result.Failure instead of a drawable.
                    drawableResult = getPackageManager().getApplicationIcon(getPackageName());
                } catch (Throwable e) {
                    drawableResult = new Result.Failure(e);
                }
                // A failure is mapped to null, which clears the image. Otherwise the loaded
                // drawable is set.
                appIcon.setImageDrawable((Drawable) (drawableResult instanceof Result.Failure ? null : drawableResult));
            } catch (Throwable e) {
                new Result.Failure(e);
            }
        }

        // The show is reported after the branding is set and before the ad is requested.
        AdEventCallback adEventCallback = adListener;
        if (adEventCallback != null) {
            adEventCallback.onAdShowed(0);
        }

        View closeContainer = findViewById(R.id.custom_close_container);
        if (closeContainer != null) {
            closeContainer.setOnClickListener(new SwitchClickListener(this, 13));
        }

        // The switcher gets the loading view and close button found above. It runs in the
        // lifecycle scope, so destroying the activity cancels it.
        kotlinx.coroutines.BuildersKt.launch(LifecycleKt.getCoroutineScope(getLifecycle()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, cont) -> OpenAdViewSwitcherKt.openAdViewSwitcher(this, adsLoadingView, closeButton, cont));

        IkmWidgetAdView containerAds =
                (IkmWidgetAdView) findViewById(R.id.openAd_containerAds);

        // Built inline with the same sequence as createNativeAdView in the backup interstitial.
        // adLayout stays null when the inflated root is not an IkmWALF, and every step below then
        // does nothing.
        IkmWALF adLayout = null;
        View inflated = LayoutInflater.from(getApplicationContext()).inflate(R.layout.layout_native_full, null, false);
        if (inflated instanceof IkmWALF) {
            adLayout = (IkmWALF) inflated;
        }
        if (adLayout != null) {
            adLayout.setTitleView(adLayout.findViewById(R.id.custom_headline));
        }
        if (adLayout != null) {
            adLayout.setBodyView(adLayout.findViewById(R.id.custom_body));
        }
        if (adLayout != null) {
            adLayout.setCallToActionView(adLayout.findViewById(R.id.custom_call_to_action));
        }
        if (adLayout != null) {
            adLayout.setIconView(adLayout.findViewById(R.id.custom_app_icon));
        }
        if (adLayout != null) {
            // This cast throws ClassCastException if the view exists but is not an
            // IkmWidgetMediaView. A missing view gives null.
            adLayout.setMediaView((IkmWidgetMediaView) adLayout.findViewById(R.id.custom_media));
        }
        if (adLayout != null) {
            adLayout.setStoreView(adLayout.findViewById(R.id.custom_store));
        }
        if (adLayout != null) {
            adLayout.setStarRatingView(adLayout.findViewById(R.id.custom_rate));
        }
        if (adLayout != null) {
            adLayout.setTitleViewPor(adLayout.findViewById(R.id.custom_headlinePor));
        }
        if (adLayout != null) {
            adLayout.setBodyViewPor(adLayout.findViewById(R.id.custom_bodyPor));
        }
        if (adLayout != null) {
            adLayout.setCallToActionViewPor(adLayout.findViewById(R.id.custom_call_to_actionPor));
        }
        if (adLayout != null) {
            adLayout.setIconViewPor(adLayout.findViewById(R.id.custom_app_iconPor));
        }
        if (adLayout != null) {
            // The same cast rule applies to the portrait media view.
            adLayout.setMediaViewPor((IkmWidgetMediaView) adLayout.findViewById(R.id.custom_mediaPor));
        }
        if (adLayout != null) {
            adLayout.setTitleViewPor2(adLayout.findViewById(R.id.custom_headlinePor2));
        }
        if (adLayout != null) {
            adLayout.setBodyViewPor2(adLayout.findViewById(R.id.custom_bodyPor2));
        }
        if (adLayout != null) {
            adLayout.setCallToActionViewPor2(adLayout.findViewById(R.id.custom_call_to_actionPor2));
        }
        if (adLayout != null) {
            adLayout.setIconViewPor2(adLayout.findViewById(R.id.custom_app_iconPor2));
        }
        if (adLayout != null) {
            adLayout.setStoreViewPor2(adLayout.findViewById(R.id.custom_storePor2));
        }
        if (adLayout != null) {
            adLayout.setStarRatingViewPor2(adLayout.findViewById(R.id.custom_ratePor2));
        }
        if (adLayout != null) {
            adLayout.setTitleViewSquare(adLayout.findViewById(R.id.custom_headlineSquare));
        }
        if (adLayout != null) {
            adLayout.setBodyViewSquare(adLayout.findViewById(R.id.custom_bodySquare));
        }
        if (adLayout != null) {
            adLayout.setCallToActionViewSquare(adLayout.findViewById(R.id.custom_call_to_actionSquare));
        }
        if (adLayout != null) {
            adLayout.setIconViewSquare(adLayout.findViewById(R.id.custom_app_iconSquare));
        }
        if (adLayout != null) {
            // The same cast rule applies to the square media view.
            adLayout.setMediaViewSquare((IkmWidgetMediaView) adLayout.findViewById(R.id.custom_mediaSquare));
        }
        if (adLayout != null) {
            adLayout.setStoreViewSquare(adLayout.findViewById(R.id.custom_storeSquare));
        }
        if (adLayout != null) {
            adLayout.setStarRatingViewSquare(adLayout.findViewById(R.id.custom_rateSquare));
        }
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
            IkmWidgetMediaView mediaView = adLayout.getMediaView();
            // The media option is applied only when a media view is present.
            if (mediaView != null) {
                mediaView.setMediaAdjustViewBounds(true);
            }
        }

        // Shimmer is turned off before any load request is made.
        if (containerAds != null) {
            containerAds.setEnableShimmer(false);
        }

        if (adLayout != null) {
            // Runs after every view and option above has been set.
            IkmWidgetAdLayout.prepareLayout(adLayout);
        }
        if (adLayout != null) {
            // Uses the pixel offset of sdk_icon_round, or 0 when getResources() returns null.
            Resources resources = getResources();
            adLayout.setRoundIconValue(resources != null ? resources.getDimensionPixelOffset(R.dimen.sdk_icon_round) : 0);
        }

        View loadingAds = findViewById(R.id.openAd_loadingAds);
        // Nothing in this class hides the loading view again.
        if (loadingAds != null) {
            loadingAds.setVisibility(View.VISIBLE);
        }

        // Looked up by the same id as closeButton above, so it is the same view. It is given to
        // the load listener.
        View closeBtn = findViewById(R.id.custom_close_btn);
        // The load is requested only when both the layout and the container exist, under the fixed
        // key shown. Otherwise no request is made, and the loading view stays visible.
        if (adLayout != null && containerAds != null) {
            containerAds.loadAd(View.NO_ID, adLayout, "ik_native_ct_op", new OpenAdActivityAdListener(this, closeBtn));
        }

    }

    /**
     * The dismissal is reported once, and the static listener is then cleared, so a later show
     * must set it again.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        AdEventCallback adEventCallback = adListener;
        if (adEventCallback != null) {
            adEventCallback.onAdDismiss();
        }
        adListener = null;
    }
}

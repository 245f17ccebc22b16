/*
 * Builds an AppLovin MaxNativeAdView from a LoadedAd and an IkmWidgetAdLayout. attach first
 * ensures the layout has a Button for the call to action and removes the layout from its current
 * parent. Then the layout's view ids are bound into a MaxNativeAdViewBinder, with 0 used for any
 * missing view. When the layout uses mix media views and the ad has no icon, the binder is rebuilt
 * to point media at a mix view. The ad is finally rendered into a new view created on the
 * application context. Missing inputs yield null.
 */
package com.dortalor.sdk.ik_sdk.nativead;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Button;
import android.widget.ImageView;

import com.applovin.mediation.nativeAds.MaxNativeAd;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder;
import com.dortalor.android.sdk.widgets.IkmWidgetAdLayout;
import com.dortalor.sdk.ik_sdk.ads2.LoadedAd;
import com.raltevo.all.language.translate.camera.voice.R;

import java.lang.ref.WeakReference;

import kotlin.Result;


/**
 * Factory converting a [LoadedAd] + [IkmWidgetAdLayout] into a rendered [MaxNativeAdView].
 *
 * When the layout's CTA view is not a [Button], a hidden 1x1 button is added to the layout; clicks
 * on the CTA view are forwarded to it and its text is mirrored back via [CallToActionTextWatcher].
 */
public abstract class MaxNativeAdViewFactory {

    public static MaxNativeAdView createNativeView(Context context, LoadedAd loadedAd, IkmWidgetAdLayout layoutWidgetAdView) {
        // Any missing input returns null before the layout is touched.
        if (context == null || layoutWidgetAdView == null || loadedAd == null) {
            return null;
        }
        // The view is created on the application context, not the caller's; a null result aborts
        // before any layout change.
        Context safeContext = new WeakReference<>(context.getApplicationContext()).get();
        if (safeContext == null) {
            return null;
        }

        // attach runs before binding so the call-to-action id exists and the layout has no parent
        // when the ad view adopts it.
        Button hiddenButton = attach(context, layoutWidgetAdView);

        MaxNativeAdView adView = null;
        MaxNativeAdViewBinder.Builder builder = new MaxNativeAdViewBinder.Builder(layoutWidgetAdView)
                .setTitleTextViewId(layoutWidgetAdView.getTitleView() != null ? layoutWidgetAdView.getTitleView().getId() : 0)
                .setBodyTextViewId(layoutWidgetAdView.getBodyView() != null ? layoutWidgetAdView.getBodyView().getId() : 0)
                .setIconImageViewId(layoutWidgetAdView.getIconView() != null ? layoutWidgetAdView.getIconView().getId() : 0)
                .setMediaContentViewGroupId(layoutWidgetAdView.getMediaView() != null ? layoutWidgetAdView.getMediaView().getId() : 0)
                .setCallToActionButtonId(hiddenButton != null ? hiddenButton.getId() : 0);

        MaxNativeAdViewBinder tempBinder = builder.build();
        tempBinder.getClass();
        // Both mix views start hidden; only the no-icon branch below makes one visible.
        View mediaView = layoutWidgetAdView.getMediaMixView();
        View videoView = layoutWidgetAdView.getMediaMixViewVideo();
        if (mediaView != null) {
            mediaView.setVisibility(View.GONE);
        }
        if (videoView != null) {
            videoView.setVisibility(View.GONE);
        }
        // Rebinding happens only when the layout uses mix views and the ad has no icon; a null
        // native ad counts as having no icon.
        if (layoutWidgetAdView.useMediaMixView) {
            MaxNativeAd maxNativeAd = loadedAd.maxAd.getNativeAd();
            MaxNativeAd.MaxNativeAdImage maxNativeAdImage = maxNativeAd != null ? maxNativeAd.getIcon() : null;
            if (maxNativeAdImage == null) {
                ImageView iconView = layoutWidgetAdView.getIconView();
                if (iconView != null) {
                    iconView.setVisibility(View.GONE);
                }
                // The video mix view wins over the image mix view. If both exist, video becomes
                // visible and the image view stays hidden.
                View mediaImageView = videoView != null ? videoView : mediaView;
                if (mediaImageView != null) {
                    mediaImageView.setVisibility(View.VISIBLE);
                }
                // The second binder matches the first except that the media group id points at the
                // chosen mix view.
                builder = new MaxNativeAdViewBinder.Builder(layoutWidgetAdView)
                        .setTitleTextViewId(layoutWidgetAdView.getTitleView() != null ? layoutWidgetAdView.getTitleView().getId() : 0)
                        .setBodyTextViewId(layoutWidgetAdView.getBodyView() != null ? layoutWidgetAdView.getBodyView().getId() : 0)
                        .setIconImageViewId(layoutWidgetAdView.getIconView() != null ? layoutWidgetAdView.getIconView().getId() : 0)
                        .setMediaContentViewGroupId(mediaImageView != null ? mediaImageView.getId() : 0)
                        .setCallToActionButtonId(hiddenButton != null ? hiddenButton.getId() : 0);
                tempBinder = builder.build();
                tempBinder.getClass();
            }
        }

        adView = new MaxNativeAdView(tempBinder, safeContext);
        // The ad's own renderer fills the new view using the AppLovin ad object.
        loadedAd.ad.render(adView, loadedAd.maxAd);

        return adView;
    }

    /**
     * Returns the Button the binder will use for the call to action, creating a hidden one when
     * the layout's call-to-action view is not a Button.
     */
    private static Button attach(Context context, IkmWidgetAdLayout layoutWidgetAdView) {
        Button hiddenButton;
        if (layoutWidgetAdView.getCallToActionView() instanceof Button) {
            hiddenButton = (Button) layoutWidgetAdView.getCallToActionView();
        } else {
            // Any button left from an earlier call is removed first, so repeated calls keep a
            // single hidden button.
            View staleButton = layoutWidgetAdView.findViewById(R.id.applovinBtnCallAction);
            if (staleButton != null) {
                layoutWidgetAdView.removeView(staleButton);
            }
            hiddenButton = new Button(context);
            hiddenButton.setId(R.id.applovinBtnCallAction);
            View cta = layoutWidgetAdView.getCallToActionView();
            if (cta != null) {
                // Taps on the visible call-to-action view trigger the hidden button's click
                // handling.
                cta.setOnClickListener(view -> clickButton(hiddenButton, view));
            }
            // Text set on the hidden button is copied to the visible call-to-action view.
            hiddenButton.addTextChangedListener(new CallToActionTextWatcher(layoutWidgetAdView));
            hiddenButton.setVisibility(View.INVISIBLE);
            // INVISIBLE keeps the 1x1 button in the layout while not drawing it.
            layoutWidgetAdView.addView(hiddenButton, new ViewGroup.LayoutParams(1, 1));
        }
        // Removing the layout from its old parent is attempted; any exception is caught and not
        // rethrown, so the button is still returned.
        try {
            ViewParent parent = layoutWidgetAdView.getParent();
            if (parent != null) {
                ViewGroup parentVG = parent instanceof ViewGroup ? (ViewGroup) parent : null;
                if (parentVG != null) {
                    parentVG.removeView(layoutWidgetAdView);
                }
            }
        } catch (Throwable e) {
            new Result.Failure(e);
        }
        return hiddenButton;
    }

    /**
     * The clicked view is not used; only the hidden button's click is performed.
     */
    public static final void clickButton(Button button, View ignored) {
        button.performClick();
    }
}

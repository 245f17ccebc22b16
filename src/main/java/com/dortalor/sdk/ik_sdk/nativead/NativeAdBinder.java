/*
 * Builds an AdMob NativeAdView around an app-supplied widget template and fills it from a
 * NativeAd. createNativeAdView registers the template's child views as the ad's asset views and
 * copies headline, body, call to action, icon, price, store and star rating into them. Views whose
 * data is missing are hidden. It also sets video mute and chooses between the template's normal
 * media view and its mix media views. Finally it attaches the ad, detaches the template from any
 * old parent, nests it inside the new ad view and returns that view. applyMediaSettings applies
 * the chosen media view's bounds and scale-type preferences.
 */
package com.dortalor.sdk.ik_sdk.nativead;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.dortalor.android.sdk.data.dto.AdNetwork;
import com.dortalor.android.sdk.widgets.IkmWidgetAdLayout;
import com.dortalor.android.sdk.widgets.IkmWidgetMediaView;
import com.dortalor.sdk.ik_sdk.startup2.SdkLog;
import com.raltevo.all.language.translate.camera.voice.R;

import java.lang.ref.WeakReference;
import java.util.Iterator;

import kotlin.Result;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.resource.bitmap.Downsampler;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.BaseRequestOptions;
import kotlin.jvm.functions.Function1;

public abstract class NativeAdBinder {
    /**
     * Returns null when any argument is null, when the ad has neither headline nor body, or when
     * no application context exists; otherwise it returns a view. The ad view is built on the
     * application context, but the fallback call-to-action string is read from the given context.
     */
    public static NativeAdView createNativeAdView(Context activity, NativeAd ad, IkmWidgetAdLayout template) {
        Object loadResult;
        if (activity == null || template == null || ad == null || (ad.getHeadline() == null && ad.getBody() == null)) {
            return null;
        }
        Context applicationContext = activity.getApplicationContext();
        if (applicationContext == null) {
            return null;
        }
        Context context = (Context) new WeakReference(applicationContext).get();
        if (context == null) {
            return null;
        }
        NativeAdView adView = new NativeAdView(context);
        IkmWidgetMediaView mediaView = template.getMediaView();
        // A media view is registered only when the template's AdMob network view is a MediaView;
        // otherwise null is registered.
        FrameLayout mediaLayout = mediaView != null ? mediaView.getNetworkMediaView(AdNetwork.AD_MOB) : null;
        adView.setMediaView(mediaLayout instanceof MediaView ? (MediaView) mediaLayout : null);
        adView.setHeadlineView(template.getTitleView());
        adView.setBodyView(template.getBodyView());
        adView.setCallToActionView(template.getCallToActionView());
        adView.setIconView(template.getIconView());
        // Each text asset is written only when its registered view is a TextView; views of other
        // types keep their existing content.
        View headlineView = adView.getHeadlineView();
        TextView textView = headlineView instanceof TextView ? (TextView) headlineView : null;
        if (textView != null) {
            textView.setText(ad.getHeadline());
        }
        View bodyView = adView.getBodyView();
        TextView textView2 = bodyView instanceof TextView ? (TextView) bodyView : null;
        if (textView2 != null) {
            textView2.setText(ad.getBody());
        }
        View callToActionView = adView.getCallToActionView();
        TextView textView3 = callToActionView instanceof TextView ? (TextView) callToActionView : null;
        if (textView3 != null) {
            String callToAction = ad.getCallToAction();
            // A null call to action falls back to the app's txt_download string resource.
            if (callToAction == null) {
                callToAction = activity.getString(R.string.txt_download);
            }
            textView3.setText(callToAction);
        }
        NativeAd.Image icon = ad.getIcon();
        Drawable drawable = icon != null ? icon.getDrawable() : null;
        if (drawable == null) {
            // Fall back to the first ad image that has a drawable
            Iterator<NativeAd.Image> it = ad.getImages().iterator();
            NativeAd.Image image = null;
            while (it.hasNext()) {
                NativeAd.Image next = it.next();
                if (next.getDrawable() != null) {
                    image = next;
                    break;
                }
            }
            drawable = image != null ? image.getDrawable() : null;
        }
        // Records whether an icon or fallback image was found; later this decides whether the mix
        // media path runs at all.
        boolean hasDrawable = drawable != null;
        if (drawable != null) {
            // A positive roundIcon is used as the corner radius for Glide's RoundedCorners. The
            // drawable is loaded into the icon through Glide with that transform and the default
            // downsample strategy.
            if (template.getRoundIcon() > 0) {
                try {
                    View iconView = adView.getIconView();
                    ImageView imageView = iconView instanceof ImageView ? (ImageView) iconView : null;
                    if (imageView != null) {
                        BaseRequestOptions request = Glide.with(imageView).load(drawable)
                                .transform(new RoundedCorners(template.getRoundIcon()));
                        DownsampleStrategy downsampleMode = DownsampleStrategy.DEFAULT;
                        loadResult = ((RequestBuilder) request.set(Downsampler.DOWNSAMPLE_STRATEGY, downsampleMode)).into(imageView);
                    } else {
                        loadResult = null;
                    }
                } catch (Throwable th) {
                    loadResult = new Result.Failure(th);
                }
                // Only a thrown error leads to this branch. It is caught as a Result.Failure, and
                // the raw drawable is set directly, so the icon still shows without rounding. A
                // null result, which means there is no ImageView, leaves the icon untouched.
                if (loadResult instanceof Result.Failure) {
                    View iconView2 = adView.getIconView();
                    ImageView imageView2 = iconView2 instanceof ImageView ? (ImageView) iconView2 : null;
                    if (imageView2 != null) {
                        imageView2.setImageDrawable(drawable);
                    }
                }
            } else {
                View iconView3 = adView.getIconView();
                ImageView imageView3 = iconView3 instanceof ImageView ? (ImageView) iconView3 : null;
                if (imageView3 != null) {
                    imageView3.setImageDrawable(drawable);
                }
            }
        }
        adView.setStarRatingView(template.getStarRatingView());
        adView.setPriceView(template.getPriceView());
        adView.setStoreView(template.getStoreView());
        adView.setAdvertiserView(template.getAdvertiserView());
        // Price and store follow the same rule. A null value hides the view with GONE. A value
        // makes the view VISIBLE and sets the text if the view is a TextView.
        String price = ad.getPrice();
        if (price == null) {
            View priceView = adView.getPriceView();
            if (priceView != null) {
                priceView.setVisibility(View.GONE);
            }
        } else {
            View priceView2 = adView.getPriceView();
            if (priceView2 != null) {
                priceView2.setVisibility(View.VISIBLE);
            }
            View priceView3 = adView.getPriceView();
            TextView textView4 = priceView3 instanceof TextView ? (TextView) priceView3 : null;
            if (textView4 != null) {
                textView4.setText(price);
            }
        }
        String store = ad.getStore();
        if (store == null) {
            View storeView = adView.getStoreView();
            if (storeView != null) {
                storeView.setVisibility(View.GONE);
            }
        } else {
            View storeView2 = adView.getStoreView();
            if (storeView2 != null) {
                storeView2.setVisibility(View.VISIBLE);
            }
            View storeView3 = adView.getStoreView();
            TextView textView5 = storeView3 instanceof TextView ? (TextView) storeView3 : null;
            if (textView5 != null) {
                textView5.setText(store);
            }
        }
        // The template's rating callback receives the raw rating, which may be null, before the
        // built-in rating view is handled.
        Function1 onBindRating = template.getOnBindRating();
        if (onBindRating != null) {
            onBindRating.invoke(ad.getStarRating());
        }
        SdkLog.logDebug("setupNativeCustomAdView", () -> ratingText(ad));
        Double starRating = ad.getStarRating();
        if (starRating == null) {
            View starRatingView = adView.getStarRatingView();
            if (starRatingView != null) {
                starRatingView.setVisibility(View.GONE);
            }
        } else {
            // The rating shows only when positive; 0 or a negative value hides the view, as null
            // does. Example: 4.5 is shown as "4.5", and 0.0 hides the view.
            float rating = (float) starRating.doubleValue();
            if (rating > 0.0f) {
                View starRatingView2 = adView.getStarRatingView();
                TextView textView6 = starRatingView2 instanceof TextView ? (TextView) starRatingView2 : null;
                if (textView6 != null) {
                    textView6.setText(String.valueOf(rating));
                }
                View starRatingView3 = adView.getStarRatingView();
                if (starRatingView3 != null) {
                    starRatingView3.setVisibility(View.VISIBLE);
                }
            } else {
                View starRatingView4 = adView.getStarRatingView();
                if (starRatingView4 != null) {
                    starRatingView4.setVisibility(View.GONE);
                }
            }
        }
        MediaContent mediaContent = ad.getMediaContent();
        VideoController videoController = mediaContent != null ? mediaContent.getVideoController() : null;
        // Mute is applied only when the media has video content. Any throwable from mute is caught
        // and dropped.
        if (videoController != null && videoController.hasVideoContent()) {
            try {
                videoController.mute(template.muteVideo);
            } catch (Throwable th2) {
                new Result.Failure(th2);
            }
        }
        // Both mix views start hidden, and only the mix path below can make one of them visible
        // again.
        View mediaMixView = template.getMediaMixView();
        if (mediaMixView != null) {
            mediaMixView.setVisibility(View.GONE);
        }
        View mediaMixViewVideo2 = template.getMediaMixViewVideo();
        if (mediaMixViewVideo2 != null) {
            mediaMixViewVideo2.setVisibility(View.GONE);
        }
        // In mix mode, media replaces the icon only when no icon drawable exists. In that case the
        // icon view is hidden and, if media content exists, a mix view becomes the registered
        // media view: the video one for video content, the plain one otherwise. Without media
        // content, the template icon gets its configured visibility. When a drawable exists, no
        // media settings are applied.
        if (template.useMediaMixView) {
            if (!hasDrawable) {
                View iconView4 = adView.getIconView();
                if (iconView4 != null) {
                    iconView4.setVisibility(View.GONE);
                }
                if (ad.getMediaContent() != null) {
                    IkmWidgetMediaView mixMediaView;
                    if (videoController != null && videoController.hasVideoContent()) {
                        mixMediaView = template.getMediaMixViewVideo();
                    } else {
                        mixMediaView = template.getMediaMixView();
                    }
                    FrameLayout mixLayout = mixMediaView != null ? mixMediaView.getNetworkMediaView(AdNetwork.AD_MOB) : null;
                    adView.setMediaView(mixLayout instanceof MediaView ? (MediaView) mixLayout : null);
                    View mediaView2 = adView.getMediaView();
                    if (mediaView2 != null) {
                        mediaView2.setVisibility(View.VISIBLE);
                    }
                    if (mixMediaView != null) {
                        mixMediaView.setVisibility(View.VISIBLE);
                    }
                    applyMediaSettings(adView, mixMediaView);
                } else {
                    ImageView iconView5 = template.getIconView();
                    if (iconView5 != null) {
                        iconView5.setVisibility(template.getIconVisibilityIfNotExits());
                    }
                }
            }
        } else {
            // Without mix mode, the normal media view registered at the start gets the media
            // settings.
            applyMediaSettings(adView, template.getMediaView());
        }
        // setNativeAd runs after every asset view is registered. The call-to-action view, if
        // present, also serves as the click-confirming view.
        adView.setNativeAd(ad);
        if (adView.getCallToActionView() != null) {
            adView.setClickConfirmingView(adView.getCallToActionView());
        }
        // The template is removed from any current parent ViewGroup before it is added, because a
        // View cannot be added while it still has a parent. Errors during removal are swallowed.
        try {
            ViewParent parent = template.getParent();
            if (parent != null) {
                ViewGroup parentGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
                if (parentGroup != null) {
                    parentGroup.removeView(template);
                }
            }
        } catch (Throwable th3) {
            new Result.Failure(th3);
        }
        adView.addView(template);
        return adView;
    }

    public static final String ratingText(NativeAd nativeAd) {
        return "rating: " + nativeAd.getStarRating();
    }

    /**
     * A null media view makes this a no-op. A non-null mediaAdjustViewBounds installs a
     * MediaImageAdjuster as the hierarchy-change listener, replacing any earlier one. A non-null
     * scale type is applied to the ad view's registered MediaView, not to the passed view itself.
     * Any throwable is swallowed.
     */
    public static void applyMediaSettings(NativeAdView nativeAdView, IkmWidgetMediaView ikmWidgetMediaView) {
        try {
            if (ikmWidgetMediaView != null) {
                Boolean mediaAdjustViewBounds = ikmWidgetMediaView.getMediaAdjustViewBounds();
                if (mediaAdjustViewBounds != null) {
                    ikmWidgetMediaView.setOnHierarchyChangeListener(new MediaImageAdjuster(ikmWidgetMediaView, mediaAdjustViewBounds.booleanValue()));
                }
            }
            if (ikmWidgetMediaView != null) {
                ImageView.ScaleType mediaScaleType = ikmWidgetMediaView.getMediaScaleType();
                if (mediaScaleType != null) {
                    MediaView mediaView = nativeAdView.getMediaView();
                    if (mediaView != null) {
                        mediaView.setImageScaleType(mediaScaleType);
                    }
                }
            }
        } catch (Throwable th) {
            new Result.Failure(th);
        }
    }
}

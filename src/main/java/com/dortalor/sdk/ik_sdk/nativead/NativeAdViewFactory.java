/*
 * Builds AdMob NativeAdView instances around a widget layout supplied by the caller. Each builder
 * first checks that the ad has a headline or a body. It then creates a NativeAdView on the
 * application context, registers the layout's child views as the ad's asset views, and fills or
 * hides each one from the NativeAd's fields. After that it binds the ad, styles the media images
 * and moves the layout inside the new view. The three builders follow the same path and differ
 * mainly in which layout getters supply the views (plain, Square and Por/Por2) and in a few
 * visibility details. applyMediaImageStyle is shared and always runs after the ad is bound.
 */
package com.dortalor.sdk.ik_sdk.nativead;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.dortalor.android.sdk.data.dto.AdNetwork;
import com.dortalor.android.sdk.widgets.IkmWALF;
import com.dortalor.android.sdk.widgets.IkmWidgetAdLayout;
import com.dortalor.android.sdk.widgets.IkmWidgetMediaView;

import java.lang.ref.WeakReference;
import java.util.Iterator;

import kotlin.Result;

import androidx.core.view.ViewGroupKt;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.resource.bitmap.Downsampler;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.BaseRequestOptions;

/**
 * Holds only static methods and no state. Because the class is abstract, it is never instantiated.
 */
public abstract class NativeAdViewFactory {
    /**
     * Returns null when the context, ad or layout is null, or when the ad has neither headline nor
     * body. Otherwise it returns a new NativeAdView with the given layout added as a child. The
     * layout is detached from any parent it had before.
     */
    @Nullable
    public static NativeAdView buildNativeAdView(
            @Nullable Context ctx,
            @Nullable NativeAd nativeAd,
            @Nullable IkmWidgetAdLayout layout
    ){
        // A headline with a null body passes, and so does the reverse. Only when both are null
        // does the method give up before any view is touched.
        if(ctx == null || layout == null || nativeAd == null || (nativeAd.getHeadline() == null && nativeAd.getBody() == null)) return null;
        // The NativeAdView is built on the application context, not on the context passed in. So
        // the returned view never keeps the caller's context, such as an Activity. The weak
        // reference is read straight away, and the null check below covers the case where get()
        // returns nothing.
        WeakReference appContext = new WeakReference(ctx.getApplicationContext());
        Context context = (Context)appContext.get();
        if(context == null){
            return null;
        }

        NativeAdView adView = new NativeAdView(context);
        // The layout's media widget can hold a different view for each network; only the AD_MOB
        // one is asked for here.
        IkmWidgetMediaView ikmWidgetMediaView = layout.getMediaView();
        FrameLayout mediaView = null;
        if(ikmWidgetMediaView != null){
            mediaView = ikmWidgetMediaView.getNetworkMediaView(AdNetwork.AD_MOB);
        }
        // A media view is registered only if the network view really is a MediaView. Any other
        // FrameLayout, or a missing widget, registers null, so the ad is bound without a media
        // view.
        adView.setMediaView(mediaView instanceof MediaView ? (MediaView) mediaView : null);

        // Every later lookup reads these views back through the adView getters. Whatever is
        // registered here is exactly what gets filled or hidden below.
        adView.setHeadlineView(layout.getTitleView());
        adView.setBodyView(layout.getBodyView());
        adView.setCallToActionView(layout.getCallToActionView());
        adView.setIconView(layout.getIconView());

        View view;
        TextView textView;

        view = adView.getHeadlineView();
        // A registered headline view that is not a TextView stays registered but gets no text. If
        // the headline is null while the body exists, setText(null) leaves the TextView empty.
        if(view instanceof TextView){
            textView = (TextView) view;
        }else{
            textView = null;
        }
        if(textView != null){
            textView.setText(nativeAd.getHeadline());
        }

        // Visibility is set explicitly in both branches. A layout that was built earlier with no
        // body gets its body view shown again once a body is present.
        if(nativeAd.getBody() == null){
            view = adView.getBodyView();
            if(view != null){
                view.setVisibility(View.GONE);
            }
        }else{
            view = adView.getBodyView();
            if(view != null){
                view.setVisibility(View.VISIBLE);
            }
            view = adView.getBodyView();
            if(view instanceof TextView){
                textView = (TextView) view;
            }else{
                textView = null;
            }
            if(textView != null){
                textView.setText(nativeAd.getBody());
            }
        }

        // The call-to-action view follows the same rule: GONE when the ad has no call to action,
        // otherwise VISIBLE, with the text set only if it is a TextView.
        if(nativeAd.getCallToAction() == null){
            view = adView.getCallToActionView();
            if(view != null){
                view.setVisibility(View.GONE);
            }
        }else{
            view = adView.getCallToActionView();
            if(view != null){
                view.setVisibility(View.VISIBLE);
            }
            view = adView.getCallToActionView();
            if(view instanceof TextView){
                textView = (TextView) view;
            }else{
                textView = null;
            }
            if(textView != null){
                textView.setText(nativeAd.getCallToAction());
            }
        }

        // A missing icon only changes the icon view's visibility. A present icon is drawn either
        // rounded through Glide or as the plain drawable, and the view is then made visible.
        NativeAd.Image icon = nativeAd.getIcon();
        if (icon == null) {
            view = adView.getIconView();
            if(view != null){
                // Here the layout chooses the visibility for a missing icon. The Square and Por
                // builders always use GONE instead.
                view.setVisibility(layout.getIconVisibilityIfNotExits());
            }
        } else {
            ImageView iconView;
            // A positive getRoundIcon() is used as the corner radius for Glide's RoundedCorners.
            // For example, 12 gives a 12-pixel radius. Zero or a negative value skips Glide and
            // sets the drawable directly.
            if (layout.getRoundIcon() > 0) {
                Object result;
                try {
                    view = adView.getIconView();
                    if(view instanceof ImageView){
                        iconView = (ImageView) view;
                    }else{
                        iconView = null;
                    }
                    if(iconView != null){
                        // Glide.with(iconView) ties the load to the view, so a request already
                        // running for that view is replaced by this one.
                        RequestManager requestManager = Glide.with(iconView);
                        BaseRequestOptions request = requestManager.load(icon.getDrawable())
                                .transform(new RoundedCorners(layout.getRoundIcon()));
                        // into() returns its view target, which is never a Result.Failure. The
                        // fallback below therefore runs only when a call in this try block throws.
                        result = ((RequestBuilder) request.set(Downsampler.DOWNSAMPLE_STRATEGY, DownsampleStrategy.DEFAULT)).into(iconView);
                    }else{
                        // When the icon view is not an ImageView, result stays null. Neither Glide
                        // nor the fallback draws anything, but the view is still made visible
                        // below.
                        result = null;
                    }
                } catch(Throwable ex) {
                    result = new Result.Failure(ex);
                }
                // Fall back to the plain drawable when the rounded load failed
                if(result instanceof Result.Failure){
                    view = adView.getIconView();
                    if(view instanceof ImageView){
                        iconView = (ImageView) view;
                    }else{
                        iconView = null;
                    }
                    if(iconView != null){
                        iconView.setImageDrawable(icon.getDrawable());
                    }
                }
            } else {
                view = adView.getIconView();
                if(view instanceof ImageView){
                    iconView = (ImageView) view;
                }else{
                    iconView = null;
                }
                if(iconView != null){
                    iconView.setImageDrawable(icon.getDrawable());
                }
            }

            // This runs after both the rounded and the plain path, so any registered icon view
            // ends up VISIBLE whenever the ad has an icon.
            view = adView.getIconView();
            if(view != null){
                view.setVisibility(View.VISIBLE);
            }
        }

        // These four views are registered after the icon is handled. The advertiser view is
        // registered but is never filled or hidden in this method.
        adView.setStarRatingView(layout.getStarRatingView());
        adView.setPriceView(layout.getPriceView());
        adView.setStoreView(layout.getStoreView());
        adView.setAdvertiserView(layout.getAdvertiserView());
        // Price, store and rating use the same pattern as body and call to action. A null field
        // hides the view; otherwise the view is shown and, if it is a TextView, filled.
        if(nativeAd.getPrice() == null){
            view = adView.getPriceView();
            if(view != null){
                view.setVisibility(View.GONE);
            }
        }else{
            view = adView.getPriceView();
            if(view != null){
                view.setVisibility(View.VISIBLE);
            }
            view = adView.getPriceView();
            if(view instanceof TextView){
                textView = (TextView) view;
            }else{
                textView = null;
            }
            if(textView != null){
                textView.setText(nativeAd.getPrice());
            }
        }
        if(nativeAd.getStore() == null){
            view = adView.getStoreView();
            if(view != null){
                view.setVisibility(View.GONE);
            }
        }else{
            view = adView.getStoreView();
            if(view != null){
                view.setVisibility(View.VISIBLE);
            }
            view = adView.getStoreView();
            if(view instanceof TextView){
                textView = (TextView) view;
            }else{
                textView = null;
            }
            if(textView != null){
                textView.setText(nativeAd.getStore());
            }
        }
        // A null rating hides the view. A non-null rating is still hidden unless it is greater
        // than zero.
        if(nativeAd.getStarRating() == null){
            view = adView.getStarRatingView();
            if(view != null){
                view.setVisibility(View.GONE);
            }
        }else{
            Double starRating = nativeAd.getStarRating();
            // The rating is read a second time and turned into a float. For example, 4.5 becomes
            // the text "4.5" and 4.0 becomes "4.0". A rating of 0.0 falls to the GONE branch.
            float rating = starRating != null ? starRating.floatValue() : 0;
            if(rating > 0){
                view = adView.getStarRatingView();
                if(view instanceof TextView){
                    textView = (TextView) view;
                }else{
                    textView = null;
                }
                if(textView != null){
                    textView.setText(String.valueOf(rating));
                }
                view = adView.getStarRatingView();
                if(view != null){
                    view.setVisibility(View.VISIBLE);
                }
            }else{
                view = adView.getStarRatingView();
                if(view != null){
                    view.setVisibility(View.GONE);
                }
            }
        }

        // The controller comes from the ad's media content. A null media content means no
        // controller, so the mute step is skipped.
        MediaContent mediaContent = nativeAd.getMediaContent();
        VideoController videoController;
        if(mediaContent != null){
            videoController = mediaContent.getVideoController();
        }else{
            videoController = null;
        }

        // Mute is applied only when the ad actually has video. The value comes from the layout's
        // muteVideo field. Any throwable is wrapped in a Result.Failure and dropped, so the build
        // still continues.
        if(videoController != null && videoController.hasVideoContent()){
            try {
                videoController.mute(layout.muteVideo);
            } catch(Throwable ex) {
                new Result.Failure(ex);
            }
        }

        // setNativeAd comes only after every asset view is registered and filled, so the ad is
        // bound to the finished set of views.
        adView.setNativeAd(nativeAd);
        // Styling runs after binding because it walks the children the media view holds at that
        // point.
        applyMediaImageStyle(adView, layout);

        try {
            // The call-to-action view is also set as the click-confirming view. A failure here is
            // swallowed in the same way as the mute.
            if(adView.getCallToActionView() != null){
                adView.setClickConfirmingView(adView.getCallToActionView());
            }
        } catch(Throwable ex) {
            new Result.Failure(ex);
        }

        try {
            // A view can have only one parent, and addView throws IllegalStateException for a
            // child that already has one. That is why the layout is removed from its current
            // ViewGroup first.
            ViewParent parent = layout.getParent();
            if(parent != null){
                ViewGroup group = null;
                if(parent instanceof ViewGroup){
                    group = (ViewGroup) parent;
                }
                if(group != null){
                    group.removeView(layout);
                }
            }
        } catch(Throwable ex) {
            new Result.Failure(ex);
        }

        // The layout becomes a child of the NativeAdView. The caller should place the returned
        // view rather than the layout.
        adView.addView(layout);

        return adView;
    }

    /**
     * Follows the same flow as buildNativeAdView but takes its views from the Square getters of
     * IkmWALF. The arguments are not null-checked here, so a null ctx, nativeAd or layout throws
     * NullPointerException instead of returning null.
     */
    @Nullable
    public static NativeAdView buildSquareNativeAdView(
            Context ctx,
            NativeAd nativeAd,
            IkmWALF layout
    ) {
        // This has the same meaning as the main builder's check: the method returns null only when
        // both headline and body are null.
        if( !(nativeAd.getHeadline() != null || nativeAd.getBody() != null) ) return null;
        WeakReference appContext = new WeakReference(ctx.getApplicationContext());

        Context context = (Context)appContext.get();
        if(context == null){
            return null;
        }

        NativeAdView adView = new NativeAdView(context);
        // The media widget comes from the square variant, and only its AD_MOB view is taken as the
        // MediaView.
        IkmWidgetMediaView ikmWidgetMediaView = layout.getMediaViewSquare();

        FrameLayout mediaView = null;

        if(ikmWidgetMediaView != null){
            mediaView = ikmWidgetMediaView.getNetworkMediaView(AdNetwork.AD_MOB);
        }

        adView.setMediaView(mediaView instanceof MediaView ? (MediaView) mediaView : null);
        // The four square views are registered here. The rating, price, store and advertiser views
        // follow after the icon step, in the same order as the main builder.
        adView.setHeadlineView(layout.getTitleViewSquare());
        adView.setBodyView(layout.getBodyViewSquare());
        adView.setCallToActionView(layout.getCallToActionViewSquare());
        adView.setIconView(layout.getIconViewSquare());

        View view;
        TextView textView;

        view = adView.getHeadlineView();
        if(view instanceof TextView){
            textView = (TextView) view;
        }else{
            textView = null;
        }
        if(textView != null){
            textView.setText(nativeAd.getHeadline());
        }

        if(nativeAd.getBody() == null){
            view = adView.getBodyView();
            if(view != null){
                view.setVisibility(View.GONE);
            }
        }else{
            view = adView.getBodyView();
            if(view != null){
                view.setVisibility(View.VISIBLE);
            }
            view = adView.getBodyView();
            if(view instanceof TextView){
                textView = (TextView) view;
            }else{
                textView = null;
            }
            if(textView != null){
                textView.setText(nativeAd.getBody());
            }
        }

        if(nativeAd.getCallToAction() == null){
            view = adView.getCallToActionView();
            if(view != null){
                view.setVisibility(View.GONE);
            }
        }else{
            view = adView.getCallToActionView();
            if(view != null){
                view.setVisibility(View.VISIBLE);
            }
            view = adView.getCallToActionView();
            if(view instanceof TextView){
                textView = (TextView) view;
            }else{
                textView = null;
            }
            if(textView != null){
                textView.setText(nativeAd.getCallToAction());
            }
        }

        NativeAd.Image icon = nativeAd.getIcon();
        if (icon == null) {
            view = adView.getIconView();
            if(view != null){
                // For a missing icon, this builder always hides the icon view, whatever the
                // layout's settings.
                view.setVisibility(View.GONE);
            }
        } else {
            ImageView iconView;
            // As in the main builder, a positive getRoundIcon() gives a Glide rounded load. Only
            // an exception thrown inside the try block leads to the plain-drawable fallback.
            if (layout.getRoundIcon() > 0) {
                Object result;
                try {
                    view = adView.getIconView();
                    if(view instanceof ImageView){
                        iconView = (ImageView) view;
                    }else{
                        iconView = null;
                    }
                    if(iconView != null){
                        RequestManager requestManager = Glide.with(iconView);
                        BaseRequestOptions request = requestManager.load(icon.getDrawable())
                                .transform(new RoundedCorners(layout.getRoundIcon()));
                        result = ((RequestBuilder) request.set(Downsampler.DOWNSAMPLE_STRATEGY, DownsampleStrategy.DEFAULT)).into(iconView);
                    }else{
                        result = null;
                    }
                } catch(Throwable ex) {
                    result = new Result.Failure(ex);
                }

                // Fall back to the plain drawable when the rounded load failed
                if(result instanceof Result.Failure){
                    view = adView.getIconView();
                    if(view instanceof ImageView){
                        iconView = (ImageView) view;
                    }else{
                        iconView = null;
                    }
                    if(iconView != null){
                        iconView.setImageDrawable(icon.getDrawable());
                    }
                }
            } else {
                view = adView.getIconView();
                if(view instanceof ImageView){
                    iconView = (ImageView) view;
                }else{
                    iconView = null;
                }
                if(iconView != null){
                    iconView.setImageDrawable(icon.getDrawable());
                }
            }

            // The icon view is shown once either path has run, even if it was not an ImageView and
            // received nothing.
            view = adView.getIconView();
            if(view != null){
                view.setVisibility(View.VISIBLE);
            }
        }

        // The advertiser view from the square getter is registered but never filled or hidden
        // here.
        adView.setStarRatingView(layout.getStarRatingViewSquare());
        adView.setPriceView(layout.getPriceViewSquare());
        adView.setStoreView(layout.getStoreViewSquare());
        adView.setAdvertiserView(layout.getAdvertiserViewSquare());
        if(nativeAd.getPrice() == null){
            view = adView.getPriceView();
            if(view != null){
                view.setVisibility(View.GONE);
            }
        }else{
            view = adView.getPriceView();
            if(view != null){
                view.setVisibility(View.VISIBLE);
            }
            view = adView.getPriceView();
            if(view instanceof TextView){
                textView = (TextView) view;
            }else{
                textView = null;
            }
            if(textView != null){
                textView.setText(nativeAd.getPrice());
            }
        }
        if(nativeAd.getStore() == null){
            view = adView.getStoreView();
            if(view != null){
                view.setVisibility(View.GONE);
            }
        }else{
            view = adView.getStoreView();
            if(view != null){
                view.setVisibility(View.VISIBLE);
            }
            view = adView.getStoreView();
            if(view instanceof TextView){
                textView = (TextView) view;
            }else{
                textView = null;
            }
            if(textView != null){
                textView.setText(nativeAd.getStore());
            }
        }

        // Same rating rule as the main builder: only a rating greater than zero is shown, as its
        // float string.
        if(nativeAd.getStarRating() == null){
            view = adView.getStarRatingView();
            if(view != null){
                view.setVisibility(View.GONE);
            }
        }else{
            Double starRating = nativeAd.getStarRating();
            float rating = starRating != null ? starRating.floatValue() : 0;
            if(rating > 0){
                view = adView.getStarRatingView();
                if(view instanceof TextView){
                    textView = (TextView) view;
                }else{
                    textView = null;
                }
                if(textView != null){
                    textView.setText(String.valueOf(rating));
                }
                view = adView.getStarRatingView();
                if(view != null){
                    view.setVisibility(View.VISIBLE);
                }
            }else{
                view = adView.getStarRatingView();
                if(view != null){
                    view.setVisibility(View.GONE);
                }
            }
        }

        MediaContent mediaContent = nativeAd.getMediaContent();
        VideoController videoController;
        if(mediaContent != null){
            videoController = mediaContent.getVideoController();
        }else{
            videoController = null;
        }

        // Mute is applied only for ads with video content, and any throwable is swallowed.
        if(videoController != null && videoController.hasVideoContent()){
            try {
                videoController.mute(layout.muteVideo);
            } catch(Throwable ex) {
                new Result.Failure(ex);
            }
        }

        // As in the main builder, the native ad is bound before the media style is applied, so the
        // styling pass walks the children the media view holds after binding.
        adView.setNativeAd(nativeAd);
        applyMediaImageStyle(adView, layout);

        try {
            if(adView.getCallToActionView() != null){
                // The call-to-action view doubles as the click-confirming view; errors are
                // dropped.
                adView.setClickConfirmingView(adView.getCallToActionView());
            }
        } catch(Throwable ex) {
            new Result.Failure(ex);
        }

        try {
            // The square layout is detached from its old parent before addView, which would
            // otherwise throw for a view that already has a parent.
            ViewParent parent = layout.getParent();
            if(parent != null){
                ViewGroup group = null;
                if(parent instanceof ViewGroup){
                    group = (ViewGroup) parent;
                }
                if(group != null){
                    group.removeView(layout);
                }
            }
        } catch(Throwable ex) {
            new Result.Failure(ex);
        }

        // The returned NativeAdView now owns the layout as its child.
        adView.addView(layout);

        return adView;
    }

    /**
     * Copies the layout's media settings onto each ImageView that is a direct child of the ad's
     * media view. ViewGroupKt.iterator visits only one level of children. A null nativeAdView, or
     * a null layout when an ImageView child exists, throws inside the try block and is swallowed,
     * so the call then does nothing.
     */
    public static void applyMediaImageStyle(
            @Nullable NativeAdView nativeAdView,
            @Nullable IkmWidgetAdLayout layout
    ) {
        try {
            MediaView mediaView = nativeAdView.getMediaView();

            if(mediaView != null){
                // The children are read after setNativeAd in every builder, so images the bound ad
                // placed in the media view are included.
                Iterator iterator = ViewGroupKt.iterator(mediaView);
                while(iterator.hasNext()) {
                    View view = (View) iterator.next();
                    // Children that are not ImageViews are skipped. A media view with no children
                    // leaves the loop at once.
                    if(view instanceof ImageView){
                        IkmWidgetMediaView ikmWidgetMediaView = layout.getMediaView();
                        if(ikmWidgetMediaView != null){
                            // A null adjustViewBounds setting leaves the child's own value
                            // unchanged.
                            Boolean adjustViewBounds = ikmWidgetMediaView.getMediaAdjustViewBounds();
                            if(adjustViewBounds != null){
                                ((ImageView) view).setAdjustViewBounds(adjustViewBounds);
                            }
                        }

                        IkmWidgetMediaView ikmWidgetMediaView2 = layout.getMediaView();
                        if(ikmWidgetMediaView2 != null){
                            // The scale type is handled the same way: it is applied only when the
                            // layout's media widget gives a non-null value.
                            ImageView.ScaleType mediaScaleType = ikmWidgetMediaView2.getMediaScaleType();
                            if(mediaScaleType != null){
                                ((ImageView) view).setScaleType(mediaScaleType);
                            }
                        }
                    }
                }
            }
        } catch(Throwable ex) {
            // Any throwable during styling is wrapped and discarded, so the caller never sees a
            // styling error.
            new Result.Failure(ex);
        }
    }

    /**
     * Follows the same flow using the Por and Por2 getters of IkmWALF, with no null checks on the
     * arguments. It registers six asset views at the start, reads the video controller early, and
     * makes the layout's custom animate view visible before binding.
     */
    @Nullable
    public static NativeAdView buildPorNativeAdView(
            Context ctx,
            NativeAd nativeAd,
            IkmWALF layout
    ) {
        // The headline is read into a local only for this check; the text itself is fetched again
        // when the headline view is filled.
        String headline = nativeAd.getHeadline();
        if(headline == null && nativeAd.getBody() == null){
            return null;
        }
        WeakReference appContext = new WeakReference(ctx.getApplicationContext());

        Context context = (Context) appContext.get();
        if(context == null){
            return null;
        }

        NativeAdView adView = new NativeAdView(context);
        // The portrait media widget supplies the AD_MOB view. A view that is not a MediaView
        // leaves the ad with no media view.
        IkmWidgetMediaView ikmWidgetMediaView = layout.getMediaViewPor();
        FrameLayout mediaView = null;
        if(ikmWidgetMediaView != null){
            mediaView = ikmWidgetMediaView.getNetworkMediaView(AdNetwork.AD_MOB);
        }

        adView.setMediaView(mediaView instanceof MediaView ? (MediaView) mediaView : null);
        // The controller is looked up here but used only in the mute step further down, after all
        // views are filled.
        MediaContent mediaContent = nativeAd.getMediaContent();
        VideoController videoController;
        if(mediaContent != null){
            videoController = mediaContent.getVideoController();
        }else{
            videoController = null;
        }

        // Rating and store are registered together with the Por2 text and icon views, before any
        // filling. Price and advertiser are registered only after the icon step.
        adView.setHeadlineView(layout.getTitleViewPor2());
        adView.setBodyView(layout.getBodyViewPor2());
        adView.setCallToActionView(layout.getCallToActionViewPor2());
        adView.setIconView(layout.getIconViewPor2());
        adView.setStarRatingView(layout.getStarRatingViewPor2());
        adView.setStoreView(layout.getStoreViewPor2());

        View view;
        TextView textView;

        view = adView.getHeadlineView();
        if(view instanceof TextView){
            textView = (TextView) view;
        }else{
            textView = null;
        }
        if(textView != null){
            textView.setText(nativeAd.getHeadline());
        }

        if(nativeAd.getBody() == null){
            view = adView.getBodyView();
            if(view != null){
                view.setVisibility(View.GONE);
            }
        }else{
            view = adView.getBodyView();
            if(view != null){
                view.setVisibility(View.VISIBLE);
            }
            view = adView.getBodyView();
            if(view instanceof TextView){
                textView = (TextView) view;
            }else{
                textView = null;
            }
            if(textView != null){
                textView.setText(nativeAd.getBody());
            }
        }

        if(nativeAd.getCallToAction() == null){
            view = adView.getCallToActionView();
            if(view != null){
                view.setVisibility(View.GONE);
            }
        }else{
            view = adView.getCallToActionView();
            if(view != null){
                view.setVisibility(View.VISIBLE);
            }
            view = adView.getCallToActionView();
            if(view instanceof TextView){
                textView = (TextView) view;
            }else{
                textView = null;
            }
            if(textView != null){
                textView.setText(nativeAd.getCallToAction());
            }
        }

        NativeAd.Image icon = nativeAd.getIcon();
        if(icon == null){
            view = adView.getIconView();
            if(view != null){
                // A missing icon hides the icon view, as in the square builder.
                view.setVisibility(View.GONE);
            }
        }else{
            ImageView iconView;
            // For a positive getRoundIcon(), the icon is loaded through Glide with that corner
            // radius. The plain drawable is used only when the load throws, and directly when the
            // radius is zero or negative.
            if(layout.getRoundIcon() > 0){
                Object result;
                try {
                    view = adView.getIconView();
                    if(view instanceof ImageView){
                        iconView = (ImageView) view;
                    }else{
                        iconView = null;
                    }
                    if(iconView != null){
                        RequestManager requestManager = Glide.with(iconView);
                        BaseRequestOptions request = requestManager.load(icon.getDrawable())
                                .transform(new RoundedCorners(layout.getRoundIcon()));
                        result = ((RequestBuilder) request.set(Downsampler.DOWNSAMPLE_STRATEGY, DownsampleStrategy.DEFAULT)).into(iconView);
                    }else{
                        result = null;
                    }
                } catch(Throwable ex) {
                    result = new Result.Failure(ex);
                }

                // Fall back to the plain drawable when the rounded load failed
                if(result instanceof Result.Failure){
                    view = adView.getIconView();
                    if(view instanceof ImageView){
                        iconView = (ImageView) view;
                    }else{
                        iconView = null;
                    }
                    if(iconView != null){
                        iconView.setImageDrawable(icon.getDrawable());
                    }
                }
            }else{
                view = adView.getIconView();
                if(view instanceof ImageView){
                    iconView = (ImageView) view;
                }else{
                    iconView = null;
                }
                if(iconView != null){
                    iconView.setImageDrawable(icon.getDrawable());
                }
            }
            // Whichever icon path ran, the icon view is made visible.
            view = adView.getIconView();
            if(view != null){
                view.setVisibility(View.VISIBLE);
            }
        }

        // These two views come from Por getters, not Por2. The advertiser view is registered but
        // never filled here.
        adView.setPriceView(layout.getPriceViewPor());
        adView.setAdvertiserView(layout.getAdvertiserViewPor());
        if(nativeAd.getPrice() == null){
            view = adView.getPriceView();
            if(view != null){
                view.setVisibility(View.GONE);
            }
        }else{
            view = adView.getPriceView();
            if(view != null){
                view.setVisibility(View.VISIBLE);
            }
            view = adView.getPriceView();
            if(view instanceof TextView){
                textView = (TextView) view;
            }else{
                textView = null;
            }
            if(textView != null){
                textView.setText(nativeAd.getPrice());
            }
        }
        if(nativeAd.getStore() == null){
            view = adView.getStoreView();
            if(view != null){
                view.setVisibility(View.GONE);
            }
        }else{
            view = adView.getStoreView();
            if(view != null){
                view.setVisibility(View.VISIBLE);
            }
            view = adView.getStoreView();
            if(view instanceof TextView){
                textView = (TextView) view;
            }else{
                textView = null;
            }
            if(textView != null){
                textView.setText(nativeAd.getStore());
            }
        }
        // A rating is shown only when it is greater than zero. For example, 3.0 shows "3.0" and
        // 0.0 hides the view.
        if(nativeAd.getStarRating() == null){
            view = adView.getStarRatingView();
            if(view != null){
                view.setVisibility(View.GONE);
            }
        }else{
            Double starRating = nativeAd.getStarRating();
            float rating = starRating != null ? starRating.floatValue() : 0;
            if(rating > 0){
                view = adView.getStarRatingView();
                if(view instanceof TextView){
                    textView = (TextView) view;
                }else{
                    textView = null;
                }
                if(textView != null){
                    textView.setText(String.valueOf(rating));
                }
                view = adView.getStarRatingView();
                if(view != null){
                    view.setVisibility(View.VISIBLE);
                }
            }else{
                view = adView.getStarRatingView();
                if(view != null){
                    view.setVisibility(View.GONE);
                }
            }
        }

        // This uses the controller read near the top. Mute comes from layout.muteVideo, and
        // failures are swallowed.
        if(videoController != null && videoController.hasVideoContent()){
            try {
                videoController.mute(layout.muteVideo);
            } catch(Throwable ex) {
                new Result.Failure(ex);
            }
        }

        // The custom animate view is made visible whenever the layout has one, whatever the ad's
        // content.
        View customAnimateView = layout.getCustomAnimateView2();
        if(customAnimateView != null){
            customAnimateView.setVisibility(View.VISIBLE);
        }
        // As in the main builder, the native ad is bound before the media style is applied, so the
        // styling pass walks the children the media view holds after binding.
        adView.setNativeAd(nativeAd);
        // Styling follows binding here too, so the media view's children are already in place.
        applyMediaImageStyle(adView, layout);

        try {
            if(adView.getCallToActionView() != null){
                // The call-to-action view is registered as the click-confirming view if present;
                // errors are dropped.
                adView.setClickConfirmingView(adView.getCallToActionView());
            }
        } catch(Throwable ex) {
            new Result.Failure(ex);
        }

        try {
            // The portrait layout is removed from any ViewGroup parent so the addView below can
            // attach it.
            ViewParent parent = layout.getParent();
            if(parent != null){
                ViewGroup group = null;
                if(parent instanceof ViewGroup){
                    group = (ViewGroup) parent;
                }
                if(group != null){
                    group.removeView(layout);
                }
            }
        } catch(Throwable ex) {
            new Result.Failure(ex);
        }

        // After this call, the layout lives inside the returned NativeAdView.
        adView.addView(layout);

        return adView;
    }
}

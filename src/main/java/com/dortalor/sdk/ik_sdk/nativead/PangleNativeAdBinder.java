/*
 * Fills an IkmWidgetAdLayout with a Pangle native ad's title, description, icon, button text and
 * media, then registers the layout with the ad SDK for interaction. Each layout slot is optional:
 * absent views are skipped both when filling and when building the PAGViewBinder. The visible
 * call-to-action view is paired with a hidden 1x1 button, and a PagNativeClickCallback carrying
 * the screen, placement and supplied function receives click and show events. The same layout is
 * returned on success, and null when an input or the application context is null.
 */
package com.dortalor.sdk.ik_sdk.nativead;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGViewBinder;
import com.dortalor.android.sdk.widgets.IkmWidgetAdLayout;
import com.dortalor.android.sdk.widgets.IkmWidgetMediaView;
import com.raltevo.all.language.translate.camera.voice.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import kotlin.jvm.functions.Function0;


public abstract class PangleNativeAdBinder {
    public static IkmWidgetAdLayout bindNativeAd(Context context, String str, String str2, PAGNativeAd pAGNativeAd, IkmWidgetAdLayout ikmWidgetAdLayout, Function0 function0) {
        if (context == null || ikmWidgetAdLayout == null || pAGNativeAd == null) {
            return null;
        }
        // The weak reference is read at once, so this is the application context itself; Glide and
        // the hidden button are built on it rather than on the caller's context.
        Context context2 = (Context) new WeakReference(context.getApplicationContext()).get();
        if (context2 == null) {
            return null;
        }
        TextView titleView = ikmWidgetAdLayout.getTitleView();
        if (titleView != null) {
            titleView.setText(pAGNativeAd.getNativeAdData().getTitle());
        }
        TextView bodyView = ikmWidgetAdLayout.getBodyView();
        if (bodyView != null) {
            bodyView.setText(pAGNativeAd.getNativeAdData().getDescription());
        }
        ImageView iconView = ikmWidgetAdLayout.getIconView();
        if (iconView != null) {
            com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(context2);
            String imageUrl = pAGNativeAd.getNativeAdData().getIcon().getImageUrl();
            // Glide loads the icon URL as a Drawable into the icon view asynchronously.
            requestManager.as(Drawable.class).load(imageUrl).into(iconView);
        }
        TextView callToActionView = ikmWidgetAdLayout.getCallToActionView();
        if (callToActionView != null) {
            String buttonText = pAGNativeAd.getNativeAdData().getButtonText();
            if (buttonText == null) {
                // Text used when the ad gives no button text.
                buttonText = "Download";
            }
            callToActionView.setText(buttonText);
        }
        ViewGroup mediaView = ikmWidgetAdLayout.getMediaView();
        if (mediaView != null) {
            // Existing children are removed first, so binding the same layout again does not stack
            // media views.
            mediaView.removeAllViews();
        }
        ViewGroup mediaView2 = ikmWidgetAdLayout.getMediaView();
        if (mediaView2 != null) {
            mediaView2.addView(pAGNativeAd.getNativeAdData().getMediaView());
        }
        PAGViewBinder.Builder builder = new PAGViewBinder.Builder(ikmWidgetAdLayout);
        TextView titleView2 = ikmWidgetAdLayout.getTitleView();
        if (titleView2 != null) {
            builder.titleTextView(titleView2);
        }
        TextView bodyView2 = ikmWidgetAdLayout.getBodyView();
        if (bodyView2 != null) {
            builder.descriptionTextView(bodyView2);
        }
        ImageView iconView2 = ikmWidgetAdLayout.getIconView();
        if (iconView2 != null) {
            builder.iconImageView(iconView2);
        }
        IkmWidgetMediaView mediaView3 = ikmWidgetAdLayout.getMediaView();
        if (mediaView3 != null) {
            builder.mediaContentViewGroup(mediaView3);
        }
        // Hidden button registered as the call-to-action; the visible view forwards clicks to it
        Button button2 = new Button(context2);
        button2.setId(R.id.applovinBtnCallAction);
        View callToActionView2 = ikmWidgetAdLayout.getCallToActionView();
        if (callToActionView2 != null) {
            callToActionView2.setOnClickListener(view -> clickButton(button2, view));
        }
        button2.addTextChangedListener(new PangleCallToActionTextWatcher(ikmWidgetAdLayout));
        button2.setVisibility(View.INVISIBLE);
        // Added to the layout at 1x1 and INVISIBLE, so it takes part in layout and can be clicked
        // programmatically but is not drawn.
        ikmWidgetAdLayout.addView(button2, new ViewGroup.LayoutParams(1, 1));
        builder.callToActionButtonView(button2);
        View[] viewArr = new View[5];
        viewArr[0] = ikmWidgetAdLayout.getTitleView();
        viewArr[1] = ikmWidgetAdLayout.getBodyView();
        viewArr[2] = ikmWidgetAdLayout.getIconView();
        viewArr[3] = button2;
        viewArr[4] = ikmWidgetAdLayout.getMediaView();
        // Absent views stay as null entries in this five-slot list that is passed as the clickable
        // views.
        ArrayList views = kotlin.collections.CollectionsKt.arrayListOf(viewArr);
        PagNativeClickCallback pagNativeClickCallback = new PagNativeClickCallback(pAGNativeAd, str, str2, function0);
        pAGNativeAd.registerViewForInteraction(builder.build(), views, pagNativeClickCallback);
        return ikmWidgetAdLayout;
    }

    public static final void clickButton(Button button, View view) {
        button.performClick();
    }
}

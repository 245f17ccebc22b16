/*
 * Reacts to widget ad events in the H5 inter ad activity. A successful show hides the activity's
 * loading view. A failed show hides one text view and reveals a fallback image, and either of them
 * may be null. Clicks are ignored.
 */
package com.dortalor.sdk.ik_sdk.adui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dortalor.android.sdk.activity.IKInterAdH5Activity;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.raltevo.all.language.translate.camera.voice.R;

import kotlin.Result;

import com.dortalor.android.sdk.widgets.WidgetAdEventListener;

public final class InterAdH5ActivityAdListener implements WidgetAdEventListener {
    public final IKInterAdH5Activity activity;
    public final ImageView fallbackImage;
    public final TextView hiddenView;

    public InterAdH5ActivityAdListener(IKInterAdH5Activity iKInterAdH5Activity, TextView textView, ImageView imageView) {
        this.activity = iKInterAdH5Activity;
        this.hiddenView = textView;
        this.fallbackImage = imageView;
    }

    @Override // com.dortalor.android.sdk.widgets.WidgetAdEventListener
    public void onAdClick() {
    }

    @Override // com.dortalor.android.sdk.widgets.WidgetAdEventListener
    public final void onAdShowFail(IKAdError iKAdError) {
        // The error is checked for null and is otherwise unused.
        iKAdError.getClass();
        View view = this.hiddenView;
        ImageView imageView = this.fallbackImage;
        // Any Throwable from the visibility changes is caught and wrapped in a Result.Failure that
        // is not kept, so it never propagates back to the ad widget.
        try {
            if (view != null) {
                view.setVisibility(View.GONE);
            }
            if (imageView != null) {
                imageView.setVisibility(View.VISIBLE);
            }
        } catch (Throwable th) {
            new Result.Failure(th);
        }
    }

    @Override // com.dortalor.android.sdk.widgets.WidgetAdEventListener
    public final void onAdShowed() {
        // The lookup runs on the activity, so the loading view must be part of its content. If it
        // is missing, nothing happens.
        View view = this.activity.findViewById(R.id.interAd_loadingAds);
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }
}

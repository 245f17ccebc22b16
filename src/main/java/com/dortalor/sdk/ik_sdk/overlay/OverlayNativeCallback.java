/*
 * Holds the overlay's content view and its two countdown views, fixed at construction, and only
 * changes their visibility as the ad reports its show; a click leaves every view as it is.
 */
package com.dortalor.sdk.ik_sdk.overlay;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.widgets.WidgetAdEventListener;
import com.raltevo.all.language.translate.camera.voice.R;

import kotlin.Result;

/**
 * Listener of the native ad shown in the H5 overlay: a shown ad hides the loading view; a failed
 * one swaps the countdown text for the close image.
 */
public final class OverlayNativeCallback implements WidgetAdEventListener {
    public final View contentView;
    public final TextView timeText;
    public final ImageView timeImage;

    public OverlayNativeCallback(View contentView, TextView timeText, ImageView timeImage) {
        this.contentView = contentView;
        this.timeText = timeText;
        this.timeImage = timeImage;
    }

    @Override
    public void onAdClick() {
    }

    @Override
    public final void onAdShowFail(IKAdError error) {
        // Either countdown view may be null and is then skipped, and any exception thrown while
        // changing visibility is caught and dropped.
        try {
            if (this.timeText != null) {
                this.timeText.setVisibility(View.GONE);
            }
            if (this.timeImage != null) {
                this.timeImage.setVisibility(View.VISIBLE);
            }
        } catch (Throwable th) {
            new Result.Failure(th);
        }
    }

    @Override
    public final void onAdShowed() {
        // The loading view is looked up by id under contentView, which must be non-null here; a
        // layout without that id leaves nothing to hide.
        View loading = this.contentView.findViewById(R.id.interAd_loadingAds);
        if (loading != null) {
            loading.setVisibility(View.GONE);
        }
    }
}

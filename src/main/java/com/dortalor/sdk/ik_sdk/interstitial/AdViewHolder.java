/*
 * Reacts to widget ad events on an interstitial screen by toggling the views it was given. A shown
 * ad hides the loading view found under the root by R.id.interAd_loadingAds. A show failure hides
 * the text label and reveals the close icon, and clicks change nothing. A null view is simply
 * skipped.
 */
package com.dortalor.sdk.ik_sdk.interstitial;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.raltevo.all.language.translate.camera.voice.R;

import kotlin.Result;

import org.jetbrains.annotations.NotNull;

import com.dortalor.android.sdk.widgets.WidgetAdEventListener;

public final class AdViewHolder implements WidgetAdEventListener {
    @Nullable
    public final View rootView;

    @Nullable
    public final ImageView imageView;

    @Nullable
    public final TextView textView;

    public AdViewHolder(@Nullable View root, @Nullable TextView textLabel, @Nullable ImageView closeIcon) {
        this.rootView = root;
        this.textView = textLabel;
        this.imageView = closeIcon;
    }

    @Override
    public void onAdClick() {
    }

    @Override
    public void onAdShowed() {
        View view = this.rootView;
        if (view != null) {
            // The view is looked up on each show rather than cached. If the root has no view with
            // that id, nothing changes.
            View viewFindViewById = view.findViewById(R.id.interAd_loadingAds);
            if (viewFindViewById != null) {
                // GONE: the view is hidden and takes no layout space.
                viewFindViewById.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onAdShowFail(@NotNull IKAdError error) {
        // Any Throwable from these visibility changes is caught and not rethrown, so it never
        // reaches the caller of onAdShowFail.
        try {
            TextView textView = this.textView;
            if (textView != null) {
                textView.setVisibility(View.GONE);
            }
            ImageView imageView = this.imageView;
            if (imageView != null) {
                imageView.setVisibility(View.VISIBLE);
            }
        } catch (Throwable th) {
            new Result.Failure(th);
        }
    }
}

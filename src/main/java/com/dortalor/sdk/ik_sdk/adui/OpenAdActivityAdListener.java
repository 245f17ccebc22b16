/*
 * Reacts to widget ad events in the open ad activity. A successful show hides its loading view. A
 * failed show unblocks back and reveals a placeholder view. Clicks are ignored.
 */
package com.dortalor.sdk.ik_sdk.adui;

import android.view.View;

import com.dortalor.android.sdk.activity.IkmOpenAdActivity;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.raltevo.all.language.translate.camera.voice.R;

import com.dortalor.android.sdk.widgets.WidgetAdEventListener;

public final class OpenAdActivityAdListener implements WidgetAdEventListener {
    public final IkmOpenAdActivity activity;
    public final View placeholderView;

    public OpenAdActivityAdListener(IkmOpenAdActivity ikmOpenAdActivity, View view) {
        this.activity = ikmOpenAdActivity;
        this.placeholderView = view;
    }

    @Override // com.dortalor.android.sdk.widgets.WidgetAdEventListener
    public void onAdClick() {
    }

    @Override // com.dortalor.android.sdk.widgets.WidgetAdEventListener
    public final void onAdShowFail(IKAdError iKAdError) {
        // A null error throws NullPointerException here, so neither the back flag nor the
        // placeholder changes.
        iKAdError.getClass();
        // A failed show unblocks back, so the user can leave. The placeholder is then made visible.
        this.activity.backBlocked = false;
        View view = this.placeholderView;
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }

    @Override // com.dortalor.android.sdk.widgets.WidgetAdEventListener
    public final void onAdShowed() {
        // Uses the open ad loading id rather than the inter one. If the layout lacks it, the null
        // result is skipped.
        View view = this.activity.findViewById(R.id.openAd_loadingAds);
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }
}

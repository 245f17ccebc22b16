/*
 * Reacts to events from a widget ad shown in the inter ad activity. A successful show hides the
 * activity's loading view, a failed show writes a short fixed marker into the given text view, and
 * clicks are ignored.
 */
package com.dortalor.sdk.ik_sdk.adui;

import android.view.View;
import android.widget.TextView;

import com.dortalor.android.sdk.activity.IkmInterAdActivity;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.raltevo.all.language.translate.camera.voice.R;

import com.dortalor.android.sdk.widgets.WidgetAdEventListener;

public final class InterAdActivityAdListener implements WidgetAdEventListener {
    public final IkmInterAdActivity activity;
    public final TextView errorText;

    public InterAdActivityAdListener(IkmInterAdActivity ikmInterAdActivity, TextView textView) {
        this.activity = ikmInterAdActivity;
        this.errorText = textView;
    }

    @Override // com.dortalor.android.sdk.widgets.WidgetAdEventListener
    public void onAdClick() {
    }

    @Override // com.dortalor.android.sdk.widgets.WidgetAdEventListener
    public final void onAdShowFail(IKAdError iKAdError) {
        // The error is only null-checked: its code and message are not shown, and the text always
        // becomes the same marker.
        iKAdError.getClass();
        this.errorText.setText(" (X) ");
    }

    @Override // com.dortalor.android.sdk.widgets.WidgetAdEventListener
    public final void onAdShowed() {
        // findViewById returns null when the layout has no view with this id, and that case is
        // skipped.
        View view = this.activity.findViewById(R.id.interAd_loadingAds);
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }
}

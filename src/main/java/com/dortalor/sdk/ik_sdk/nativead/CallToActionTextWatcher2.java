/*
 * Mirrors changing text into the layout's call-to-action view; only onTextChanged does any work.
 */
package com.dortalor.sdk.ik_sdk.nativead;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.dortalor.android.sdk.widgets.IkmWidgetAdLayout;

/**
 * CallToActionTextWatcher2
 *
 * TextWatcher copying the text into the layout's call-to-action view.
 */
public final class CallToActionTextWatcher2 implements TextWatcher {

    public final IkmWidgetAdLayout layout;

    public CallToActionTextWatcher2(IkmWidgetAdLayout layout) {
        this.layout = layout;
    }

    @Override public final void beforeTextChanged(CharSequence s, int start, int count, int after) { }

    @Override public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // The view is looked up on every change and skipped when null, so once it exists the whole
        // current text s is copied.
        TextView cta = layout.getCallToActionView();
        if (cta != null) cta.setText(s);
    }

    @Override public final void afterTextChanged(Editable s) { }
}

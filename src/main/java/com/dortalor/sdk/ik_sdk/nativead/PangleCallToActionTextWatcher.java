/*
 * Copies each text change on the watched view onto the layout's call-to-action view, if the layout
 * has one; the binder attaches it to the hidden button, so text set there shows on the visible
 * view.
 */
package com.dortalor.sdk.ik_sdk.nativead;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.dortalor.android.sdk.widgets.IkmWidgetAdLayout;

public final class PangleCallToActionTextWatcher implements TextWatcher {
    public final IkmWidgetAdLayout layout;

    public PangleCallToActionTextWatcher(IkmWidgetAdLayout ikmWidgetAdLayout) {
        this.layout = ikmWidgetAdLayout;
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        TextView callToActionView = this.layout.getCallToActionView();
        if (callToActionView != null) {
            callToActionView.setText(charSequence);
        }
    }
}

package com.dortalor.sdk.ik_sdk.nativead;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.dortalor.android.sdk.widgets.IkmWidgetAdLayout;

/**
 * Copies button text changes from the hidden [Button] to the custom layout's CTA view.
 */
public final class CallToActionTextWatcher implements TextWatcher {
    public final IkmWidgetAdLayout layout;

    public CallToActionTextWatcher(IkmWidgetAdLayout layout) {
        this.layout = layout;
    }

    /**
     * Only onTextChanged mirrors text; this hook and beforeTextChanged do nothing.
     */
    @Override
    public void afterTextChanged(Editable s) {
        // no-op
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // no-op
    }

    /**
     * Copies text from the hidden Button to the custom layout's CTA view.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The CTA view is looked up on every change, so a replaced view still gets the text. A
        // null view drops the change.
        TextView callToActionView = layout.getCallToActionView();
        if (callToActionView != null) {
            callToActionView.setText(s);
        }
    }
}

/*
 * Copies changing text into the IkmWALF's square call-to-action view; the before and after
 * callbacks are empty.
 */
package com.dortalor.sdk.ik_sdk.nativead;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.dortalor.android.sdk.widgets.IkmWALF;

/**
 * SquareCtaTextWatcher
 *
 * Mirror of [SecondaryCtaTextWatcher] for the square CTA button.
 */
public final class SquareCtaTextWatcher implements TextWatcher {

    public final IkmWALF walf;

    public SquareCtaTextWatcher(IkmWALF walf) {
        this.walf = walf;
    }

    @Override public final void beforeTextChanged(CharSequence s, int start, int count, int after) { }

    @Override public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // Looked up fresh on each change; a null view drops that change, and the next change
        // copies the full text again.
        TextView btn = walf.getCallToActionViewSquare();
        if (btn != null) btn.setText(s);
    }

    @Override public final void afterTextChanged(Editable s) { }
}

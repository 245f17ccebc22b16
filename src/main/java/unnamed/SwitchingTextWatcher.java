package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/**
 * One watcher shared by several targets. The kind decides what the target is cast to, so a
 * mismatched pair fails with ClassCastException on the first callback. Split out of the R8-merged
 * watcher: the dictionary search bar's kind is here, the other kinds wait in
 * SwitchingTextWatcherRest.
 */
public final class SwitchingTextWatcher implements TextWatcher {
    public final int kind;
    public final Object target;

    public SwitchingTextWatcher(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        Object obj = this.target;
        switch (this.kind) {
            case 1:
                FragmentDictionaryBinding searchBarBinding = (FragmentDictionaryBinding) obj;
                View clearButton = searchBarBinding.btnClose;
                // String.valueOf turns a null editable into "null", so here it counts as
                // non-empty.
                if (String.valueOf(editable).length() > 0) {
                    // Visibility is set only on change. The clear button and
                    // hint always end up opposite.
                    if (clearButton.getVisibility() != View.VISIBLE) {
                        clearButton.setVisibility(View.VISIBLE);
                    }
                } else if (clearButton.getVisibility() != View.GONE) {
                    clearButton.setVisibility(View.GONE);
                }
                View hintView = searchBarBinding.btnMicrophone;
                if (String.valueOf(editable).length() == 0) {
                    if (hintView.getVisibility() != View.VISIBLE) {
                        hintView.setVisibility(View.VISIBLE);
                        return;
                    }
                    return;
                } else {
                    if (hintView.getVisibility() != View.GONE) {
                        hintView.setVisibility(View.GONE);
                        return;
                    }
                    return;
                }
            default:
                return;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}

/*
 * Routes text-change events of different views to one branch chosen by kind, with target cast to
 * the matching type: 0 form binding, 1 search bar binding, 2 language download fragment, 3
 * feedback fragment, 4 channel holder, 5 phrase fragment, 6 AppCompat SearchView, 7 Material
 * SearchView, and any other kind a TextInputLayout. Kinds 0 to 5 and the default act in
 * afterTextChanged, while kinds 6 and 7 act in onTextChanged; beforeTextChanged does nothing. A
 * target that doesn't match its kind makes the cast throw ClassCastException.
 */
package unnamed;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.widget.SearchView;

import com.google.android.material.textfield.TextInputLayout;
import com.raltevo.all.language.translate.camera.voice.presentation.phrase.PhraseFragment;
import com.raltevo.all.language.translate.camera.voice.presentation.phrase.PhraseViewModel;
import com.raltevo.all.language.translate.camera.voice.presentation.setting.feed_back.FeedbackFragment;
import com.raltevo.all.language.translate.camera.voice.presentation.translator_offline.DownloadLanguageFragment;
import com.raltevo.all.language.translate.camera.voice.presentation.translator_offline.TranslateOfflineViewModel;

import java.util.Locale;

public final class SwitchingTextWatcherRest implements TextWatcher {
    /**
     * Fixed at construction; every callback switches on it.
     */
    public final int kind;
    public final Object target;

    public SwitchingTextWatcherRest(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    // Unused no-op callbacks.
    private final void afterTextChangedAppCompatSearch(Editable editable) {
    }

    private final void afterTextChangedMaterialSearch(Editable editable) {
    }

    private final void beforeTextChangedForm(int start, int removed, int added, CharSequence text) {
    }

    private final void beforeTextChangedSearchBar(int start, int removed, int added, CharSequence text) {
    }

    private final void beforeTextChangedDownloadLanguage(int start, int removed, int added, CharSequence text) {
    }

    private final void beforeTextChangedFeedback(int start, int removed, int added, CharSequence text) {
    }

    private final void beforeTextChangedChannel(int start, int removed, int added, CharSequence text) {
    }

    private final void beforeTextChangedPhrase(int start, int removed, int added, CharSequence text) {
    }

    private final void beforeTextChangedAppCompatSearch(int start, int removed, int added, CharSequence text) {
    }

    private final void beforeTextChangedMaterialSearch(int start, int removed, int added, CharSequence text) {
    }

    private final void beforeTextChangedInputLayout(int start, int removed, int added, CharSequence text) {
    }

    private final void onTextChangedForm(int start, int removed, int added, CharSequence text) {
    }

    private final void onTextChangedSearchBar(int start, int removed, int added, CharSequence text) {
    }

    private final void onTextChangedDownloadLanguage(int start, int removed, int added, CharSequence text) {
    }

    private final void onTextChangedFeedback(int start, int removed, int added, CharSequence text) {
    }

    private final void onTextChangedChannel(int start, int removed, int added, CharSequence text) {
    }

    private final void onTextChangedPhrase(int start, int removed, int added, CharSequence text) {
    }

    private final void onTextChangedInputLayout(int start, int removed, int added, CharSequence text) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                // Clears the error only when the text left after StringExtensions.trim is
                // non-empty; for blank input such as "   ", any error already set stays.
                if (StringExtensions.trim(String.valueOf(editable)).toString().length() > 0) {
                    ((FormBinding) obj).inputLayout.setError(null);
                    return;
                }
                return;
            case 1:
                SearchBarBinding searchBarBinding = (SearchBarBinding) obj;
                View clearButton = searchBarBinding.clearButton;
                // String.valueOf turns a null editable into "null", so a null counts as four
                // characters and shows the clear button.
                if (String.valueOf(editable).length() > 0) {
                    // Visibility is set only when it differs, so repeated keystrokes don't
                    // reassign it; 0 is VISIBLE and 8 is GONE.
                    if (clearButton.getVisibility() != 0) {
                        clearButton.setVisibility(0);
                    }
                } else if (clearButton.getVisibility() != 8) {
                    clearButton.setVisibility(8);
                }
                View hintView = searchBarBinding.hintView;
                // The hint is the opposite of the clear button: visible for empty text, gone
                // otherwise.
                if (String.valueOf(editable).length() == 0) {
                    if (hintView.getVisibility() != 0) {
                        hintView.setVisibility(0);
                        return;
                    }
                    return;
                } else {
                    if (hintView.getVisibility() != 8) {
                        hintView.setVisibility(8);
                        return;
                    }
                    return;
                }
            case 2:
                DownloadLanguageFragment downloadLanguageFragment = (DownloadLanguageFragment) obj;
                // Tracking is logged on every change, before the empty check.
                downloadLanguageFragment.logSearchLanguageTracking();
                // A null or empty editable turns searching off without a query; any other text
                // turns it on and searches its Locale.ROOT lower-cased form, so "FRench" is
                // searched as "french".
                if (editable == null || editable.length() == 0) {
                    downloadLanguageFragment.getViewModel().updateSearchingState(false);
                    return;
                }
                downloadLanguageFragment.getViewModel().updateSearchingState(true);
                TranslateOfflineViewModel viewModel = downloadLanguageFragment.getViewModel();
                String searchText = editable.toString().toLowerCase(Locale.ROOT);
                viewModel.searchLanguage(searchText);
                return;
            case 3:
                FeedbackFragment feedbackFragment = (FeedbackFragment) obj;
                // Re-checks the button from the view model's current UI state value; the new text
                // itself is not passed.
                feedbackFragment.handleEnableButton((FeedbackUiState) feedbackFragment.getViewModel().getUiState().getValue());
                return;
            case 4:
                ((kotlinx.coroutines.channels.c) ((ChannelHolder) obj)).e(String.valueOf(editable));
                return;
            case 5:
                PhraseFragment phraseFragment = (PhraseFragment) obj;
                PhraseSearchAdapter searchPhraseAdapter = phraseFragment.getSearchPhraseAdapter();
                String adapterQuery = String.valueOf(editable);
                // The adapter keeps the query as typed, while the view model and the search layout
                // get the Locale.ROOT lower-cased copy, so "Hello" is stored as "Hello" but
                // searched as "hello".
                searchPhraseAdapter.query = adapterQuery;
                PhraseViewModel phraseViewModel = phraseFragment.getViewModel();
                String phraseQuery = String.valueOf(editable).toLowerCase(Locale.ROOT);
                phraseViewModel.searchPhrase(phraseQuery);
                String layoutQuery = String.valueOf(editable).toLowerCase(Locale.ROOT);
                phraseFragment.handleShowLayoutSearch(layoutQuery);
                return;
            case 6:
            // The two SearchView kinds are handled in onTextChanged instead.
            case 7:
                return;
            default:
                TextInputLayout textInputLayout = (TextInputLayout) obj;
                textInputLayout.u(!textInputLayout.H0, false);
                if (textInputLayout.k) {
                    textInputLayout.n(editable);
                }
                if (textInputLayout.s) {
                    textInputLayout.v(editable);
                    return;
                }
                return;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                // These kinds react only after the change, in afterTextChanged.
                return;
            case 6:
                SearchView searchView = (SearchView) obj;
                CharSequence text = searchView.p.getText();
                searchView.g0 = text;
                boolean isEmpty = TextUtils.isEmpty(text);
                searchView.v(!isEmpty);
                // Starts as 8 (GONE) and becomes 0 (VISIBLE) only in the branch that also hides u,
                // which needs empty text.
                int voiceVisibility = 8;
                if (searchView.f0 && !searchView.V && isEmpty) {
                    searchView.u.setVisibility(8);
                    voiceVisibility = 0;
                }
                searchView.w.setVisibility(voiceVisibility);
                searchView.r();
                searchView.u();
                charSequence.toString();
                return;
            case 7:
                ((com.google.android.material.search.SearchView) obj).k.setVisibility(charSequence.length() <= 0 ? 8 : 0);
                return;
            default:
                // The TextInputLayout kind is handled in afterTextChanged.
                return;
        }
    }
}

/*
 * Holds the views of one offline-language row: a root ConstraintLayout, a CircleProgressBar, an
 * image view and two text labels, plus an int kind that tells which row layout was used. The
 * constructor only stores what it is given and does no lookup or null check, so the caller must
 * pass views from the matching layout. LanguageViewHolder hands the root from getRoot to
 * RecyclerView and puts the row's tap listener on it.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.raltevo.all.language.translate.camera.voice.presentation.widget.CircleProgressBar;

/** Binding of a row of the offline-language list (item_language; item_language_first when kind is 1). */
public final class LanguageItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final CircleProgressBar circleProgress;
    public final AppCompatImageView imvRatio;
    public final AppCompatTextView lbLanguageInInternal;
    public final AppCompatTextView lbLanguageInRealLanguage;
    public final int kind;

    public LanguageItemBinding(ConstraintLayout root, CircleProgressBar circleProgress, AppCompatImageView imvRatio,
                               AppCompatTextView lbLanguageInInternal, AppCompatTextView lbLanguageInRealLanguage, int kind) {
        this.root = root;
        this.circleProgress = circleProgress;
        this.imvRatio = imvRatio;
        this.lbLanguageInInternal = lbLanguageInInternal;
        this.lbLanguageInRealLanguage = lbLanguageInRealLanguage;
        this.kind = kind;
    }

    @Override
    public View getRoot() {
        return root;
    }
}

/*
 * Keeps five views of one AI model row. The field names differ from the constructor parameters, so
 * callers must pass the root, the premium-level icon, the model icon, the description and the
 * title in that order. Neither the fields nor the constructor check for null. getRoot returns the
 * root as a plain View.
 */
package unnamed;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** ViewBinding for layout item_select_model.xml (one AI model row), written by hand for AiModelAdapter's calls. */
public final class ModelItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppCompatImageView premiumLevelView;
    public final AppCompatImageView iconView;
    public final AppCompatTextView descriptionView;
    public final AppCompatTextView titleView;

    public ModelItemBinding(ConstraintLayout rootView, AppCompatImageView icPremiumLevel, AppCompatImageView imgIcon,
                            AppCompatTextView tvDes, AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.premiumLevelView = icPremiumLevel;
        this.iconView = imgIcon;
        this.descriptionView = tvDes;
        this.titleView = tvTitle;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}

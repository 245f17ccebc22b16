package unnamed;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of layout/item_us_user_sub.xml (one subscription package of the US paywall), written by
 * hand with just the views the code uses; ItemUSUserSub looks the views up and builds it.
 */
public final class IapItemBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;
  /** The package's card; selected when the package is picked. */
  @NonNull public final ConstraintLayout selectableView;
  /** The package's description line. */
  @NonNull public final AppCompatTextView toggleView;
  /** The package's price. */
  @NonNull public final AppCompatTextView primaryTextView;
  /** The "then" line under the price. */
  @NonNull public final AppCompatTextView secondaryTextView;
  /** The package's title. */
  @NonNull public final AppCompatTextView titleTextView;

  public IapItemBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout selectableView,
      @NonNull AppCompatTextView toggleView, @NonNull AppCompatTextView primaryTextView,
      @NonNull AppCompatTextView secondaryTextView, @NonNull AppCompatTextView titleTextView) {
    this.rootView = rootView;
    this.selectableView = selectableView;
    this.toggleView = toggleView;
    this.primaryTextView = primaryTextView;
    this.secondaryTextView = secondaryTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}

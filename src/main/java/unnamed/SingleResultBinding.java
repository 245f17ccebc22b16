/*
 * Holds the already-found views of one bubble result card so callers reach them as fields instead
 * of looking them up each time. The constructor only stores what it is given and checks nothing,
 * and getRoot hands back the card's top layout for adding to a parent.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** Binding of layout/single_view_result.xml (one result card of the bubble), written by hand. */
public final class SingleResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat linearLayoutResult;

  @NonNull
  public final AppCompatTextView loadingOrError;

  @NonNull
  public final AppCompatTextView readMore;

  @NonNull
  public final AppCompatTextView result;

  public SingleResultBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayoutCompat linearLayoutResult,
      @NonNull AppCompatTextView loadingOrError, @NonNull AppCompatTextView readMore, @NonNull AppCompatTextView result) {
    this.rootView = rootView;
    this.linearLayoutResult = linearLayoutResult;
    this.loadingOrError = loadingOrError;
    this.readMore = readMore;
    this.result = result;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}

/*
 * Wraps the rate-us dialog row's nine child views and its LinearLayout root in one object. The
 * inflate overloads parse item_rate_star_dialog and hand the root to bind. bind looks each child
 * up by id in declaration order and builds the binding only when every one is found. The first
 * missing child stops the search and is reported by resource name in a NullPointerException.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import stubs.widget.StarRatingBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.raltevo.all.language.translate.camera.voice.R;

/** Binding of layout/item_rate_star_dialog.xml, written by hand with just the views the code uses. */
public final class ItemRateStarDialogBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, the ViewBinding accessor, which is typed as
   * LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView animRate;

  @NonNull
  public final AppCompatImageView imgArrow;

  @NonNull
  public final AppCompatImageView imgBlinkView;

  @NonNull
  public final AppCompatImageView imgLike;

  @NonNull
  public final AppCompatTextView tvTheBest;

  @NonNull
  public final StarRatingBar rateusStarsContainer;

  @NonNull
  public final AppCompatTextView rateUsBtn;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView description;

  /**
   * Stores the views as given without checking them; bind is the path that makes sure each one is
   * non-null.
   */
  public ItemRateStarDialogBinding(@NonNull LinearLayout rootView, @NonNull LottieAnimationView animRate, @NonNull AppCompatImageView imgArrow, @NonNull AppCompatImageView imgBlinkView, @NonNull AppCompatImageView imgLike, @NonNull AppCompatTextView tvTheBest, @NonNull StarRatingBar rateusStarsContainer, @NonNull AppCompatTextView rateUsBtn, @NonNull AppCompatTextView title, @NonNull AppCompatTextView description) {
    this.rootView = rootView;
    this.animRate = animRate;
    this.imgArrow = imgArrow;
    this.imgBlinkView = imgBlinkView;
    this.imgLike = imgLike;
    this.tvTheBest = tvTheBest;
    this.rateusStarsContainer = rateusStarsContainer;
    this.rateUsBtn = rateUsBtn;
    this.title = title;
    this.description = description;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRateStarDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not resolved against any
    // container until the caller adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRateStarDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root itself, which
    // bind needs. Attaching is done by hand, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_rate_star_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRateStarDialogBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked for, so after a break it names exactly the one that
    // was missing.
    int id = 0;
    // Every break leaves this labelled block and skips the return, landing on the error path
    // below.
    missingId: {
      id = R.id.animRate;
      LottieAnimationView animRate = ViewBindings.findChildViewById(rootView, id);
      if (animRate == null) {
        break missingId;
      }
      id = R.id.imgArrow;
      AppCompatImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }
      id = R.id.imgBlinkView;
      AppCompatImageView imgBlinkView = ViewBindings.findChildViewById(rootView, id);
      if (imgBlinkView == null) {
        break missingId;
      }
      id = R.id.imgLike;
      AppCompatImageView imgLike = ViewBindings.findChildViewById(rootView, id);
      if (imgLike == null) {
        break missingId;
      }
      id = R.id.tvTheBest;
      AppCompatTextView tvTheBest = ViewBindings.findChildViewById(rootView, id);
      if (tvTheBest == null) {
        break missingId;
      }
      id = R.id.rateusStarsContainer;
      StarRatingBar rateusStarsContainer = ViewBindings.findChildViewById(rootView, id);
      if (rateusStarsContainer == null) {
        break missingId;
      }
      id = R.id.rateUsBtn;
      AppCompatTextView rateUsBtn = ViewBindings.findChildViewById(rootView, id);
      if (rateUsBtn == null) {
        break missingId;
      }
      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      id = R.id.description;
      AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }
      // The cast holds only while the layout's root element is a LinearLayout; any other root
      // throws ClassCastException here.
      return new ItemRateStarDialogBinding((LinearLayout) rootView, animRate, imgArrow, imgBlinkView, imgLike, tvTheBest, rateusStarsContainer, rateUsBtn, title, description);
    }
    // getResourceName gives the full package:type/name form, so a missing title view is reported
    // by its qualified id name rather than by a number.
    String missingName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}

/*
 * Gives typed access to the ConstraintLayout root of R.layout.item_onboarding and six children:
 * two AppCompatImageViews, a plain View, two AppCompatTextViews and a media3 PlayerView. inflate
 * builds the layout and passes its root to bind, which may also be called directly on a view
 * inflated elsewhere. bind checks the children in lookup order and throws a NullPointerException
 * naming the first id it cannot find, so every field of a returned binding is set.
 */
package com.raltevo.all.language.translate.camera.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.raltevo.all.language.translate.camera.voice.R;

/** Binding of layout/item_onboarding.xml, written by hand with just the views the code uses. */
public final class ItemOnboardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imvOnboarding;

  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * Typed only as View, so bind accepts any view class under this id, and callers must cast it if
   * they need more.
   */
  @NonNull
  public final View shimmerView;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The binding only holds this PlayerView and never attaches a player to it; that is the caller's
   * job.
   */
  @NonNull
  public final PlayerView videoOnboarding;

  public ItemOnboardingBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView imvOnboarding, @NonNull AppCompatImageView ivClose, @NonNull View shimmerView, @NonNull AppCompatTextView tvDescription, @NonNull AppCompatTextView tvTitle, @NonNull PlayerView videoOnboarding) {
    this.rootView = rootView;
    this.imvOnboarding = imvOnboarding;
    this.ivClose = ivClose;
    this.shimmerView = shimmerView;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.videoOnboarding = videoOnboarding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnboardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnboardingBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, and each failed check breaks out with it still set. The
    // single throw after the block therefore reports the right view, for example tvTitle when only
    // that child is absent.
    int id = 0;
    missingId: {
      id = R.id.imvOnboarding;
      AppCompatImageView imvOnboarding = ViewBindings.findChildViewById(rootView, id);
      if (imvOnboarding == null) {
        break missingId;
      }
      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }
      id = R.id.shimmerView;
      View shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }
      id = R.id.tvDescription;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }
      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }
      id = R.id.videoOnboarding;
      PlayerView videoOnboarding = ViewBindings.findChildViewById(rootView, id);
      if (videoOnboarding == null) {
        break missingId;
      }
      // Runs only after all six children are found. The root must be a ConstraintLayout, or the
      // cast throws.
      return new ItemOnboardingBinding((ConstraintLayout) rootView, imvOnboarding, ivClose, shimmerView, tvDescription, tvTitle, videoOnboarding);
    }
    String missingName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}

/*
 * Binds the app-language screen's views. inflate builds the layout, bind looks up each required
 * child by id, and the constructor keeps the views it finds as fields. bind stops at the first
 * view it cannot find and throws with that view's resource name. A layout edit that drops or
 * renames one of these ids therefore fails when the screen is created, not later on a null view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.raltevo.all.language.translate.camera.voice.R;

/** Binding of layout/fragment_app_language.xml, written by hand with just the views the code uses. */
public final class FragmentAppLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animTutorial;

  @NonNull
  public final FrameLayout flContainerAds;

  @NonNull
  public final FrameLayout flContainerTopAds;

  @NonNull
  public final AppCompatImageView imvBack;

  @NonNull
  public final RecyclerView rvLanguage;

  @NonNull
  public final AppCompatTextView tvDone;

  public FragmentAppLanguageBinding(@NonNull ConstraintLayout rootView, @NonNull LottieAnimationView animTutorial, @NonNull FrameLayout flContainerAds, @NonNull FrameLayout flContainerTopAds, @NonNull AppCompatImageView imvBack, @NonNull RecyclerView rvLanguage, @NonNull AppCompatTextView tvDone) {
    this.rootView = rootView;
    this.animTutorial = animTutorial;
    this.flContainerAds = flContainerAds;
    this.flContainerTopAds = flContainerTopAds;
    this.imvBack = imvBack;
    this.rvLanguage = rvLanguage;
    this.tvDone = tvDone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root, which bind needs to cast,
    // while parent still supplies the layout params. When attaching is requested, the root is
    // added to parent by hand so that the same root still reaches bind.
    View root = inflater.inflate(R.layout.fragment_app_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppLanguageBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it names the view that was missing.
    int id = 0;
    // The labelled block lets each failed lookup jump straight to the throw below; a binding is
    // returned only when all six views were found.
    missingId: {
      id = R.id.animTutorial;
      // findChildViewById searches the descendants of rootView and gives null when no view has
      // that id.
      LottieAnimationView animTutorial = ViewBindings.findChildViewById(rootView, id);
      if (animTutorial == null) {
        break missingId;
      }
      id = R.id.flContainerAds;
      FrameLayout flContainerAds = ViewBindings.findChildViewById(rootView, id);
      if (flContainerAds == null) {
        break missingId;
      }
      id = R.id.flContainerTopAds;
      FrameLayout flContainerTopAds = ViewBindings.findChildViewById(rootView, id);
      if (flContainerTopAds == null) {
        break missingId;
      }
      id = R.id.imvBack;
      AppCompatImageView imvBack = ViewBindings.findChildViewById(rootView, id);
      if (imvBack == null) {
        break missingId;
      }
      id = R.id.rvLanguage;
      RecyclerView rvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (rvLanguage == null) {
        break missingId;
      }
      id = R.id.tvDone;
      AppCompatTextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }
      // The cast requires the layout's top element to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new FragmentAppLanguageBinding((ConstraintLayout) rootView, animTutorial, flContainerAds, flContainerTopAds, imvBack, rvLanguage, tvDone);
    }
    // getResourceName gives the full name in the form package:id/name, so the message names the
    // exact view, for example tvDone when it was removed from the layout.
    String missingName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}

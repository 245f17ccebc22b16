/*
 * Binds the language screen's layout: back and done controls, a title, a tutorial animation, a
 * loading container, the language list and an ads container. bind resolves the seven required
 * children one after another under the root and builds the holder only when all exist; otherwise
 * it throws with the first missing id. The inflate overloads only inflate the layout, optionally
 * attach it, and defer to bind.
 */
package com.raltevo.all.language.translate.camera.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.raltevo.all.language.translate.camera.voice.R;

/** Binding of layout/fragment_language.xml, written by hand with just the views the code uses. */
public final class FragmentLanguageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imvBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final LottieAnimationView animTutorial;

  @NonNull
  public final FrameLayout clLoading;

  @NonNull
  public final RecyclerView rvLanguage;

  @NonNull
  public final FrameLayout flContainerAds;

  /**
   * Plain assignment of the already-found views; nothing here inspects or changes them.
   */
  public FragmentLanguageBinding(@NonNull LinearLayout rootView, @NonNull ImageView imvBack, @NonNull TextView tvTitle, @NonNull TextView tvDone, @NonNull LottieAnimationView animTutorial, @NonNull FrameLayout clLoading, @NonNull RecyclerView rvLanguage, @NonNull FrameLayout flContainerAds) {
    this.rootView = rootView;
    this.imvBack = imvBack;
    this.tvTitle = tvTitle;
    this.tvDone = tvDone;
    this.animTutorial = animTutorial;
    this.clLoading = clLoading;
    this.rvLanguage = rvLanguage;
    this.flContainerAds = flContainerAds;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams because attachToRoot is false; the optional attach
    // comes next so the inflated root, not the parent, is bound.
    View root = inflater.inflate(R.layout.fragment_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLanguageBinding bind(@NonNull View rootView) {
    // Set to the current lookup's id before each search, so the error path always names a real id.
    // The initial 0 is overwritten before the first search.
    int id = 0;
    missingId: {
      id = R.id.imvBack;
      // Order of lookups: imvBack, tvTitle, tvDone, animTutorial, clLoading, rvLanguage,
      // flContainerAds. The first null stops the sequence.
      ImageView imvBack = ViewBindings.findChildViewById(rootView, id);
      if (imvBack == null) {
        break missingId;
      }
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }
      id = R.id.tvDone;
      TextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }
      id = R.id.animTutorial;
      LottieAnimationView animTutorial = ViewBindings.findChildViewById(rootView, id);
      if (animTutorial == null) {
        break missingId;
      }
      id = R.id.clLoading;
      FrameLayout clLoading = ViewBindings.findChildViewById(rootView, id);
      if (clLoading == null) {
        break missingId;
      }
      id = R.id.rvLanguage;
      RecyclerView rvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (rvLanguage == null) {
        break missingId;
      }
      id = R.id.flContainerAds;
      FrameLayout flContainerAds = ViewBindings.findChildViewById(rootView, id);
      if (flContainerAds == null) {
        break missingId;
      }
      return new FragmentLanguageBinding((LinearLayout) rootView, imvBack, tvTitle, tvDone, animTutorial, clLoading, rvLanguage, flContainerAds);
    }
    // Example: if only rvLanguage is missing, the six earlier lookups succeed, id stays
    // R.id.rvLanguage, and its resource name goes into the message.
    String missingName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}

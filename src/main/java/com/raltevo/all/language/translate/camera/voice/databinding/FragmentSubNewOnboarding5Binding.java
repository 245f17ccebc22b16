/*
 * Gives typed access to the single required child of the fragment_sub_new_onboarding5 layout,
 * ivBanner, a LottieAnimationView inside a LinearLayout root. Both inflate overloads end in bind.
 * bind returns a binding when the view is found and otherwise throws a NullPointerException
 * carrying the ID's resource name.
 */
package com.raltevo.all.language.translate.camera.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.raltevo.all.language.translate.camera.voice.R;

/** Binding of layout/fragment_sub_new_onboarding5.xml, written by hand with just the views the code uses. */
public final class FragmentSubNewOnboarding5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Cast to LottieAnimationView during lookup, so another widget class with this ID throws
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final LottieAnimationView ivBanner;

  public FragmentSubNewOnboarding5Binding(@NonNull LinearLayout rootView, @NonNull LottieAnimationView ivBanner) {
    this.rootView = rootView;
    this.ivBanner = ivBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubNewOnboarding5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubNewOnboarding5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attachment happens through addView, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_sub_new_onboarding5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubNewOnboarding5Binding bind(@NonNull View rootView) {
    // The initial 0 never reaches the error path, because the first statement in the block assigns
    // R.id.ivBanner.
    int id = 0;
    missingId: {
      id = R.id.ivBanner;
      LottieAnimationView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }
      // Reached only when ivBanner exists. The root is cast to LinearLayout.
      return new FragmentSubNewOnboarding5Binding((LinearLayout) rootView, ivBanner);
    }
    // Only reached by the break, so the message always names ivBanner's ID.
    String missingName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}

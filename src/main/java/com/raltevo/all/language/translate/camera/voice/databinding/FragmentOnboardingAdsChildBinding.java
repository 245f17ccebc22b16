/*
 * Inflates or wraps the fragment_onboarding_ads_child layout and gives typed access to three of
 * its children and its LinearLayout root. Both inflate methods end in bind, which checks each
 * required view in turn and throws if any is absent, so a built binding holds no null views.
 */
package com.raltevo.all.language.translate.camera.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.raltevo.all.language.translate.camera.voice.R;

/** Binding of layout/fragment_onboarding_ads_child.xml, written by hand with just the views the code uses. */
public final class FragmentOnboardingAdsChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCancel;

  /**
   * Typed as plain View, so a view of any class with the loading id satisfies the lookup.
   */
  @NonNull
  public final View loading;

  @NonNull
  public final FrameLayout flContainerAds;

  public FragmentOnboardingAdsChildBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgCancel, @NonNull View loading, @NonNull FrameLayout flContainerAds) {
    this.rootView = rootView;
    this.imgCancel = imgCancel;
    this.loading = loading;
    this.flContainerAds = flContainerAds;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingAdsChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is called on it.
   */
  @NonNull
  public static FragmentOnboardingAdsChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_onboarding_ads_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingAdsChildBinding bind(@NonNull View rootView) {
    // The starting 0 is replaced before the first lookup, so the failure path always reports an id
    // that was actually searched.
    int id = 0;
    // The lookup order of imgCancel, loading, then flContainerAds decides which name the exception
    // reports when several views are absent.
    missingId: {
      id = R.id.imgCancel;
      ImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }
      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      id = R.id.flContainerAds;
      FrameLayout flContainerAds = ViewBindings.findChildViewById(rootView, id);
      if (flContainerAds == null) {
        break missingId;
      }
      // The root is cast to LinearLayout, and any other root class throws ClassCastException.
      return new FragmentOnboardingAdsChildBinding((LinearLayout) rootView, imgCancel, loading, flContainerAds);
    }
    String missingName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}

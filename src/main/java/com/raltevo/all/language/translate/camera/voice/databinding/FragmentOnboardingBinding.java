/*
 * Inflates or wraps the fragment_onboarding layout and exposes five child views plus its
 * LinearLayout root as final fields. Both inflate methods pass the new tree to bind. bind resolves
 * viewPager, vpOnBoarding, tvNext, lNativeAds and flContainerAds in that order. It either returns
 * a complete binding or throws, naming the first absent view. No state is shared beyond the views
 * the fields reference.
 */
package com.raltevo.all.language.translate.camera.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.raltevo.all.language.translate.camera.voice.R;

/** Binding of layout/fragment_onboarding.xml, written by hand with just the views the code uses. */
public final class FragmentOnboardingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * viewPager and vpOnBoarding are two distinct ids, both resolved as ViewPager2, and each must be
   * present for bind to succeed.
   */
  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final ViewPager2 vpOnBoarding;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final FrameLayout lNativeAds;

  @NonNull
  public final FrameLayout flContainerAds;

  public FragmentOnboardingBinding(@NonNull LinearLayout rootView, @NonNull ViewPager2 viewPager, @NonNull ViewPager2 vpOnBoarding, @NonNull TextView tvNext, @NonNull FrameLayout lNativeAds, @NonNull FrameLayout flContainerAds) {
    this.rootView = rootView;
    this.viewPager = viewPager;
    this.vpOnBoarding = vpOnBoarding;
    this.tvNext = tvNext;
    this.lNativeAds = lNativeAds;
    this.flContainerAds = flContainerAds;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * inflater.inflate is given false so that the returned view is the layout root. Attaching is
   * done afterwards by addView, which needs a non-null parent.
   */
  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so when the labeled block is left early it still holds
    // the id of the missing view.
    int id = 0;
    missingId: {
      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }
      id = R.id.vpOnBoarding;
      ViewPager2 vpOnBoarding = ViewBindings.findChildViewById(rootView, id);
      if (vpOnBoarding == null) {
        break missingId;
      }
      id = R.id.tvNext;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }
      id = R.id.lNativeAds;
      FrameLayout lNativeAds = ViewBindings.findChildViewById(rootView, id);
      if (lNativeAds == null) {
        break missingId;
      }
      id = R.id.flContainerAds;
      FrameLayout flContainerAds = ViewBindings.findChildViewById(rootView, id);
      if (flContainerAds == null) {
        break missingId;
      }
      return new FragmentOnboardingBinding((LinearLayout) rootView, viewPager, vpOnBoarding, tvNext, lNativeAds, flContainerAds);
    }
    // For example, a tree lacking only tvNext fails at the third lookup, and the message carries
    // tvNext's resource name.
    String missingName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}

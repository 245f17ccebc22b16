/*
 * Holds the views of the full-screen native ad page in sub-onboarding: a loading overlay, a close
 * image and the ad widget, under a ConstraintLayout root. It has no inflate or bind of its own, so
 * whoever builds it must find the views and pass them to the constructor.
 */
package unnamed;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.dortalor.android.sdk.widgets.IkmWidgetAdView;

/** Binding of layout/fragment_sub_onboarding_native_full.xml, written by hand with just the views the code uses. */
public final class FragmentSubOnboardingNativeFullBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLoading;

  @NonNull
  public final AppCompatImageView closeAd;

  @NonNull
  public final IkmWidgetAdView nativeFull;

  /**
   * Stores the four views exactly as passed; nothing here checks that they belong to the same
   * layout or are non-null at runtime.
   */
  public FragmentSubOnboardingNativeFullBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clLoading, @NonNull AppCompatImageView closeAd, @NonNull IkmWidgetAdView nativeFull) {
    this.rootView = rootView;
    this.clLoading = clLoading;
    this.closeAd = closeAd;
    this.nativeFull = nativeFull;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}

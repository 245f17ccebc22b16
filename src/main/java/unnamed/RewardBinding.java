/*
 * Wraps the reward popup's root frame and its loading animation. Both are passed in by whoever
 * inflated the layout.
 */
package unnamed;

import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.airbnb.lottie.LottieAnimationView;

/** Binding of layout/activity_reward.xml (the bubble's watch-reward popup), written by hand. */
public final class RewardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView lottieLoading;

  /**
   * Both views must already exist; the constructor only stores them.
   */
  public RewardBinding(@NonNull FrameLayout rootView, @NonNull LottieAnimationView lottieLoading) {
    this.rootView = rootView;
    this.lottieLoading = lottieLoading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same FrameLayout on every call.
    return rootView;
  }
}

/*
 * Forwards each frame of a ValueAnimator to one of two static update methods on HomeFragment2,
 * passing along both the fragment and the animator; the mode fixed at construction picks which
 * method runs.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.raltevo.all.language.translate.camera.voice.presentation.home.HomeFragment2;

/**
 * Listener cho ValueAnimator của HomeFragment2.
 *
 * mode chọn hàm được gọi:
 *   mode=0    → updateScrollViewAnimation()
 *   còn lại   → updateScrollToTopAnimation()
 */
public final class HomeAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
  public final int mode;

  /**
   * The fragment stays referenced for as long as the animator keeps this listener, since the
   * static methods need it passed explicitly.
   */
  public final HomeFragment2 fragment;

  public HomeAnimatorListener(HomeFragment2 fragment, int mode) {
    this.mode = mode;
    this.fragment = fragment;
  }

  @Override
  public final void onAnimationUpdate(ValueAnimator animator) {
    switch (mode) {
      case 0:
        HomeFragment2.updateScrollViewAnimation(fragment, animator);
        return;
      case 1:
      default:
        HomeFragment2.updateScrollToTopAnimation(fragment, animator);
    }
  }
}
